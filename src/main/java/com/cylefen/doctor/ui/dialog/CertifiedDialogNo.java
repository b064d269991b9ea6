/*
 * Status-driven certification prompt without top images or the failure icon. newInstance stores
 * status, reason, name and sex in the arguments, onCreate copies them into fields, initView sets
 * the texts and button action for the status, and onStart sizes the window. The rejected and
 * stopped states reopen the certification screen with isReAuth, and the unknown state opens it
 * without that flag.
 */
package com.cylefen.doctor.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.DialogCertifiedNoBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 认证状态未成功的提示
 */
public class CertifiedDialogNo extends BaseBindingDialogFragment<DialogCertifiedNoBinding, BaseViewModel> {
    /**
     * Stays null unless setOnCLickGoLoginListener is called before the view is built; in that case
     * the switch-accounts view is given a null listener.
     */
    public View.OnClickListener goLoginListener;
    public String status;
    public String reason;
    public String name;
    public int sex;

    /**
     * Creating the dialog through this method keeps the values in the fragment arguments, where
     * onCreate reads them again after the fragment is recreated.
     */
    public static CertifiedDialogNo newInstance(String status, String reason,String name,int sex) {
        CertifiedDialogNo fragment = new CertifiedDialogNo();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putString("reason", reason);
        args.putString("name", name);
        args.putInt("sex", sex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_certified_no;
    }

    @Override
    public void initView() {
        binding.tvSwitchAccounts.setOnClickListener(goLoginListener);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // status must not be null, because a String switch on null throws NullPointerException.
        switch (status) {
            case "0":
                //认证中
                binding.tvResult.setText(R.string.str_review_ing_text);
                binding.tvReason.setText(R.string.str_info_submit_under_review);
                binding.tvReReview.setText(R.string.str_return);
                // While the request is in review, the button only dismisses the dialog and posts
                // no event.
                binding.tvReReview.setOnClickListener(this::onReturnClick);
                break;
            case "2":
                //审核不通过
                binding.tvResult.setText(R.string.str_review_no_pass_text);
                // A non-empty reason replaces the default text; a null or empty reason shows the
                // not-conforming message.
                if (!TextUtils.isEmpty(reason)) {
                    binding.tvReason.setText(reason);
                } else {
                    binding.tvReason.setText(R.string.str_not_conform_to_info);
                }
                binding.tvReReview.setText(R.string.str_re_review);
                binding.tvReReview.setOnClickListener(this::onReSubmitClick);
                break;
            case "3":
                //终止审核
                binding.tvResult.setText(R.string.str_review_stop_text);
                if (!TextUtils.isEmpty(reason)) {
                    // Same fallback rule, with the complete-your-information text as the default.
                    binding.tvReason.setText(reason);
                } else {
                    binding.tvReason.setText(R.string.str_fast_perfect_info);
                }
                binding.tvReReview.setText(R.string.str_re_review);
                binding.tvReReview.setOnClickListener(this::onReReviewClick);
                break;
            // Unmatched statuses, such as "1", fall through to the not-yet-certified state.
            case "-1":
            default:
                //未认证
                binding.tvResult.setText(R.string.str_certified_now);
                binding.tvReason.setText(R.string.str_have_studio_right_away);
                binding.tvReReview.setText(R.string.str_ok_go_certified);
                binding.tvReReview.setOnClickListener(this::onCertifyClick);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
            reason = bundle.getString("reason");
            name = bundle.getString("name");
            // sex defaults to 1 when its key is missing; without arguments, the fields stay null
            // and 0.
            sex = bundle.getInt("sex",1);
        }
    }

    //点击关闭
    private void onCloseClick(View v) {
        dismiss();
    }

    //提示审核中
    private void onReturnClick(View v) {
        dismiss();
    }

    //重新认证
    private void onReReviewClick(View v) {
        dismiss();
        // The dialog dismisses before it navigates. The name goes under "neme" together with sex,
        // and isReAuth is true.
        ARouter.getInstance().build("/user/CertifiedOneActivityNew")
                .withString("neme", name)
                .withInt("sex", sex)
                .withBoolean("isReAuth",true)
                .navigation();
    }

    //重新提交
    private void onReSubmitClick(View v) {
        dismiss();
        // Uses the same route and extras as onReReviewClick.
        ARouter.getInstance().build("/user/CertifiedOneActivityNew")
                .withString("neme", name)
                .withInt("sex", sex)
                .withBoolean("isReAuth",true)
                .navigation();
    }

    private void onCertifyClick(View v) {
        dismiss();
        // Sends no isReAuth flag, only the "neme" and "sex" extras.
        ARouter.getInstance().build("/user/CertifiedOneActivityNew")
                .withString("neme", name)
                .withInt("sex", sex)
                .navigation();
    }

    @Override
    public void onStart() {
        super.onStart();
        //1.得到当前的窗口对象，
        Window window = getDialog().getWindow();
        //2.得到当前窗口的布局属性
        WindowManager.LayoutParams wl = window.getAttributes();
        //3.设置窗口要显示的位置
        wl.gravity = Gravity.CENTER;
        // The window is centred at a fixed 310dp width, and a transparent background replaces the
        // default dialog frame.
        wl.width = QMUIDisplayHelper.dp2px(getContext(), 310);
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnCLickGoLoginListener(View.OnClickListener listener) {
        this.goLoginListener = listener;
    }
}
