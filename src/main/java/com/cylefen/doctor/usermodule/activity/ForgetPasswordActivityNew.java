/*
 * Lets the user request a verification code for a phone number and then reset the password with
 * that code. Taps in onClick pass the typed values to LoginViewModel, and the two LiveData
 * observers registered in initData handle the results. A true code-sent result disables the code
 * button and starts a 60-second countdown, and a reset result closes the screen. The countdown
 * timer is the shared state: it re-enables the button when it ends and is cancelled in onDestroy.
 */
package com.cylefen.doctor.usermodule.activity;

import android.os.Build;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityForgetPasswordNewBinding;
import com.cylefen.doctor.usermodule.viewmodel.LoginViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/*
 * 忘记密码
 * */
@Route(path = "/user/ForgetPasswordActivityNew")
public class ForgetPasswordActivityNew extends BaseBindingActivity<ActivityForgetPasswordNewBinding, LoginViewModel> {

    /**
     * Only a non-null true starts the countdown, and the null check avoids unboxing a null
     * Boolean. Disabling the button blocks another request until onFinish enables it again.
     */
    private void startAuthCodeCountdown(Boolean sent) {
        if (sent != null && sent) {
            mBinding.tvGetAuthCode.setEnabled(false);
            authCodeTimer.start();
        }
    }

    private void onPasswordVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mBinding.etPassword.postInvalidate();
        // Swapping the transformation can move the cursor, so it is put back at the end of the
        // text.
        mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
    }

    /**
     * Closes the screen on any emitted reset result, without reading its value.
     */
    private void onResetSucceeded(Boolean success) {
        finish();
    }

    /**
     * Counts down 60 seconds and ticks once a second. It is created with the activity, so the same
     * instance is restarted for each code request.
     */
    public CountDownTimer authCodeTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long l) {
            // Rounds the remaining time up to whole seconds so the label never shows 0 while time
            // remains: 59,990 ms gives 60,990 / 1000 = 60 s, and 400 ms gives 1,400 / 1000 = 1 s.
            mBinding.tvGetAuthCode.setText((l + 1000) / 1000 + " s");
        }

        @Override
        public void onFinish() {
            mBinding.tvGetAuthCode.setEnabled(true);
            mBinding.tvGetAuthCode.setText(R.string.str_re_get_auth_code);
        }

    };

    @Override
    public void initData() {
        mViewModel.getAuthCodeSent().observe(this, this::startAuthCodeCountdown);
        mViewModel.getResetSuccess().observe(this, this::onResetSucceeded);
    }

    @Override
    public void initView() {
        translucent(true);
        // Dark status bar icons need API 23 (M), so light mode is set only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.setTitleText(getString(R.string.str_forget_pas));
        mBinding.titleLayout.getTitleTextView().setTextColor(ContextCompat.getColor(this, R.color.color_333333));//设置字体颜色
        ImageView mLeftImageView = mBinding.titleLayout.getmLeftImageView();
        mLeftImageView.setImageResource(R.mipmap.back);
        mLeftImageView.setOnClickListener(this::onBackClick);
        mBinding.cbEye.setOnCheckedChangeListener(this::onPasswordVisibilityChanged);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password_new;
    }

    @Override
    public void onNetRefresh() {

    }

    /**
     * Routes taps on the code and submit views by id, and ignores other ids. The phone number is
     * trimmed, while the password and code are sent exactly as typed.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_get_auth_code) {
            String phoneNum = mBinding.etPhone.getText().toString().trim();
            mViewModel.requestAuthCode(phoneNum);
        } else if (v.getId() == R.id.tv_submit) {
            String phoneNum = mBinding.etPhone.getText().toString().trim();
            String pas = mBinding.etPassword.getText().toString();
            String code = mBinding.etAuthCode.getText().toString();
            mViewModel.resetPassword(phoneNum, pas, code);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops later ticks from updating the binding after the screen is gone.
        super.onDestroy();
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
    }

}
