/*
 * Shows a centered dialog where the user types a phone number and a verification code. Tapping the
 * get-code view sends the trimmed number with the type from the fragment arguments to
 * AuthCodeViewModel. Each value the view model posts on its code-sent LiveData starts a 60-second
 * countdown that disables that view and shows the seconds left. The confirm view checks both
 * fields and passes them to the registered onSureClickListener, and cancel dismisses the dialog.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.DialogGetCodeBinding;
import com.nornenix.commonlibrary.viewmodel.AuthCodeViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class GetCodeDialog extends BaseBindingDialogFragment<DialogGetCodeBinding, AuthCodeViewModel> {
    /**
     * Key under which newInstance stores the code type in the argument Bundle and onCreate reads
     * it back.
     */
    public static final String AUTH_CODE_TYPE = "type";

    /**
     * Stays 0 when there are no arguments or the key is absent; it is sent with every code
     * request.
     */
    public int authCodeType = 0;

    /**
     * Only one timer is live at a time: startCountDown cancels the previous one, and onDestroy
     * cancels it and clears the field.
     */
    public CountDownTimer countDownTimer;
    public onSureClickListener sureClickListener;

    /**
     * 创建一个新的实例
     * @param authCodeType   获取验证码的类型
     */
    public static GetCodeDialog newInstance(int authCodeType){
        GetCodeDialog dialog=new GetCodeDialog();
        // Keeping the type in the arguments rather than only in a field lets the system restore it
        // when it recreates the fragment.
        Bundle bundle=new Bundle();
        bundle.putInt(AUTH_CODE_TYPE,authCodeType);
        dialog.setArguments(bundle);
        return dialog;
    }

    public final void startCountDown(){
        // Disabling the view first blocks a second request while the countdown runs; cancelling
        // the old timer keeps two timers from both writing the label.
        binding.tvGetAuthCode.setEnabled(false);
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        // Runs 60000 ms with a tick every 500 ms; the label uses integer division, so 59600 ms
        // left shows "59s", and half-second ticks keep the shown second from skipping.
        countDownTimer=new CountDownTimer(60000,500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks keep arriving until the timer is cancelled, so the label is only updated
                // while the dialog is present and showing.
                if (getDialog()!=null&&getDialog().isShowing()){
                    binding.tvGetAuthCode.setText((int)(millisUntilFinished/1000)+"s");
                }
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                binding.tvGetAuthCode.setEnabled(true);
                binding.tvGetAuthCode.setText(R.string.str_re_get_authentication_code);
            }
        }.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_get_code;
    }

    @Override
    public void initView() {
        binding.tvGetAuthCode.setOnClickListener(view -> onClick(view));
        binding.tvSure.setOnClickListener(view -> onClick(view));
        binding.tvCancel.setOnClickListener(view -> onClick(view));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments!=null){
            authCodeType=arguments.getInt(AUTH_CODE_TYPE,0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks and onFinish from touching the binding after the fragment is destroyed.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    private void onClick(View v){
        int id = v.getId();
        if (id==R.id.tv_get_auth_code){
            // Trimming makes a number of only spaces count as empty, so it shows the prompt and
            // sends no request.
            String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)){
                MyToastUtil.showToast(R.string.str_input_phone_number);
                return;
            }
            // The countdown is not started here but by the observer in initData, once the view
            // model posts a value.
            viewModel.sendAuthCode(phone,authCodeType);
        }
        else if (id==R.id.tv_sure){
            String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)){
                MyToastUtil.showToast(R.string.str_input_phone_number);
                return;
            }
            // The phone is checked before the code, so when both are empty only the phone prompt
            // appears.
            String authCode = binding.etAuthCode.getText().toString().trim();
            if (TextUtils.isEmpty(authCode)){
                MyToastUtil.showTip(R.string.str_verification_code_empty);
                return;
            }
            // Without a listener, confirm does nothing; the dialog never dismisses itself on
            // confirm.
            if (sureClickListener!=null){
                sureClickListener.onSure(phone,authCode);
            }
        }
        else if (id==R.id.tv_cancel){
            dismiss();
        }
    }

    public void setOnSureClickListener(onSureClickListener listener){
        this.sureClickListener=listener;
    }

    public onSureClickListener getOnSureClickListener(){
        return this.sureClickListener;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The width is fixed at 300 dp, converted to pixels for the device density.
        layoutParams.width = QMUIDisplayHelper.dp2px(getContext(),300);//dp
        window.setAttributes(layoutParams);

        // The transparent background means only what the layout itself draws is visible around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface onSureClickListener{
        /**
         * 手机号和验证码都获取成功后调用
         * @param phoneNumber   电话号码的String
         * @param authCode      验证码的String
         */
        void onSure(String phoneNumber,String authCode);
    }

    @Override
    public void initData() {
        // The observer follows this fragment's lifecycle and ignores the value, so true, false or
        // null all restart the countdown.
        viewModel.getCodeSent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                startCountDown();
            }
        });
    }
}
