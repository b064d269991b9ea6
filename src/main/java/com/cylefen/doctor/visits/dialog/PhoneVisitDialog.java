/*
 * Asks for a mobile number, checks its format and reports confirm, invalid number or cancel to an
 * optional OnClickPhoneListener that the caller sets. Separately, initData observes the view
 * model's user info. When a non-null user arrives, handleUser opens one of three screens based on
 * the is_new and is_patient flags, then dismisses the dialog. Those screens receive the number
 * stored in mobile at the last confirm tap, so handleUser relies on a confirm having happened
 * first. Each onStart clears the input, centers the dialog at the screen width minus 70 dp and
 * stops outside touches from closing it.
 */
package com.cylefen.doctor.visits.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.activity.PhoneVisitActivity;
import com.app.doctor.visits.databinding.DialogPhoneVisitBinding;
import com.cylefen.doctor.visits.viewmodel.PhoneVisitViewModel;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ContactBean;

import java.math.BigDecimal;

public class PhoneVisitDialog extends BaseBindingDialogFragment<DialogPhoneVisitBinding, PhoneVisitViewModel> {

    /**
     * Written on every confirm tap, whether valid or not, and read in handleUser; it is null until
     * the first confirm.
     */
    private String mobile;

    /**
     * The Bundle is empty; this dialog takes no arguments.
     */
    public static PhoneVisitDialog newInstance() {
        PhoneVisitDialog fragment = new PhoneVisitDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Cancel only notifies the listener and does not dismiss the dialog, so the listener has
        // to do that if it is wanted.
        binding.tvCancel.setOnClickListener(this::onCancelClicked);

        binding.tvConfirm.setOnClickListener(new NoDoubleClickListener(1600) {
            @Override
            public void onNoDoubleClick(View view) {
                // Trimmed first, so spaces typed or pasted around a number don't fail the format
                // check.
                mobile = binding.etMobile.getText().toString().trim();
                // On failure the toast shows even when no listener is set. On success with no
                // listener, only a log line is written.
                if (!RegexUtils.isMobileSimple(mobile)) {
                    MyToastUtil.showToastRes(R.string.str_phone_number_error);
                    if (onClickPhoneListener != null) {
                        onClickPhoneListener.onInvalidNumber();
                    }
                } else {
                    if (onClickPhoneListener != null) {
                        onClickPhoneListener.onConfirm(mobile);
                        LogUtil.logLongError("PhoneVisitDialog:", "onClickPhoneListener!=null");
                    } else {
                        LogUtil.logLongError("PhoneVisitDialog:", "onClickPhoneListener==null");
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        viewModel.getUserInfo().observe(PhoneVisitDialog.this, userBean -> handleUser(userBean));
    }

    private void handleUser(ContactBean.UserBean userBean) {
        if (userBean != null) {
            // is_new is checked before is_patient, so a user with both flags at 1 takes the
            // new-user path.
            if (userBean.getIs_new() == 1) {
                //为新用户直接建档
                LogUtil.logLongError("userBean", "如果是新用户");
                // Unlike the third branch, this one passes only the typed mobile and no user_id or
                // userBean.
                Intent intent = new Intent(getContext(), PhoneVisitActivity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("from", 9);
                intent.putExtra("prescription_type", 10);
                startActivity(intent);
            } else if (userBean.getIs_patient() == 1) {
                //老用户并且是我的病人
                LogUtil.logLongError("userBean", "老用户并且是我的患者");
                // The -1, -1 and the three nulls are passed as they stand. The final 10 is the
                // same value the new-user branch sends as prescription_type.
                ARouterUtils.navigateToVisitingPerson(getContext(), userBean.getId(), -1, -1, null, null, null, 10);
            } else {
                //老用户但不是我的病人
                LogUtil.logLongError("userBean", "老用户但不是我的患者");
                // The from value 11 differs from the new-user branch's 9. The cast to Parcelable
                // selects that putExtra overload and throws ClassCastException if the bean does
                // not implement Parcelable.
                Intent intent = new Intent(getContext(), PhoneVisitActivity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("from", 11);
                intent.putExtra("user_id", userBean.getId());
                intent.putExtra("userBean", (Parcelable) userBean);
                startActivity(intent);
            }
            // The dialog is dismissed after whichever screen is opened; a null user leaves it
            // showing.
            dismiss();
        } else {
            LogUtil.logLongError("userBean", "userBean==null");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_phone_visit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    private void onCancelClicked(View view) {
        if (onClickPhoneListener != null) {
            onClickPhoneListener.onCancel();
            LogUtil.logLongError("PhoneVisitDialog:", "onClickPhoneListener!=null");
        } else {
            LogUtil.logLongError("PhoneVisitDialog:", "onClickPhoneListener==null");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        // Example: on a 1080 px wide screen at density 3, 70 dp is 210 px, so the dialog is 870 px
        // wide. BigDecimal.intValue drops any fraction.
        float width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(70);
        windowParams.width = new BigDecimal(width).intValue();
        window.setAttributes(windowParams);
        Drawable mDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(mDrawable);
        // Touches outside no longer close the dialog, and the cancel button only informs the
        // listener.
        getDialog().setCanceledOnTouchOutside(false);
        // Clearing here empties the field every time this instance is started again.
        binding.etMobile.setText("");
    }

    /**
     * Public and may be null; every callback site checks it before use.
     */
    public OnClickPhoneListener onClickPhoneListener;

    public void setOnClickPhoneListener(OnClickPhoneListener onClickPhoneListener) {
        this.onClickPhoneListener = onClickPhoneListener;
    }

    /**
     * Confirm taps end in onConfirm or onInvalidNumber, and cancel taps end in onCancel. None of
     * them is called while the listener is null.
     */
    public interface OnClickPhoneListener {
        void onConfirm(String mobile);

        void onInvalidNumber();

        void onCancel();
    }
}
