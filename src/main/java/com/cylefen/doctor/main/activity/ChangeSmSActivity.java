/*
 * First step of changing the phone number: an SMS code is sent to the doctor's current number,
 * which is shown masked in the prompt, and the typed code is checked through the view model. When
 * verification succeeds, the screen closes and opens ChangeMobileActivity, where the new number is
 * entered. The same 60-second countdown as in that second step locks the code button after each
 * send.
 */
package com.cylefen.doctor.main.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityChangeSmsBinding;
import com.cylefen.doctor.usermodule.viewmodel.LoginViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

public class ChangeSmSActivity extends BaseBindingActivity<ActivityChangeSmsBinding, LoginViewModel> {
    /**
     * Current number from DoctorInfoManager. Both the send and verify calls use it, and it stays
     * empty if no doctor is stored.
     */
    public String mobile = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_sms;
    }

    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // 计时过程显示
            mBinding.tvGetAuthCode.setText((millisUntilFinished + 1000) / 1000 + " s");
        }

        @Override
        public void onFinish() {
            mBinding.tvGetAuthCode.setEnabled(true);
            mBinding.tvGetAuthCode.setText(R.string.str_re_get_auth_code);
        }
    };

    private void startCountDown(Boolean hasSent) {
        // The button is disabled only while counting; onFinish re-enables it and switches its
        // label to the re-send text.
        if (hasSent != null && hasSent) {
            mBinding.tvGetAuthCode.setEnabled(false);
            // 开始计时
            countDownTimer.start();
        }
    }

    @Override
    public void initData() {
        mViewModel.getAuthCodeSent().observe(this, this::startCountDown);
        mViewModel.getVerifySuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Calling finish() before startActivity takes this screen off the back stack, so
                // pressing back on the next step does not return to verification.
                finish();
                startActivity(ChangeMobileActivity.class);
            }
        });
    }

    @Override
    public void initView() {

        mBinding.titleLayout.setVisibility(View.VISIBLE);
        ImageView iv_back = mBinding.titleLayout.getmLeftImageView();
        iv_back.setImageResource(R.mipmap.back);
        iv_back.setOnClickListener(this::onTitleBackClick);
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
        if (doctor != null) {
            mobile = doctor.getMobile();
        }
        // An empty number passes through maskPhone unchanged, so the prompt then shows no digits.
        String str_mobile = maskPhone(mobile);
        mBinding.tvOldNum.setText("请输入" + str_mobile + "收到的短信验证码");
        mBinding.tvGetAuthCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The code always goes to the stored number, never to typed input.
                mViewModel.sendAuthCode(mobile, 999);
            }
        });
        mBinding.tvSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String authCode = mBinding.etAuthCode.getText().toString().trim();
                // The typed code is trimmed here before verification.
                mViewModel.verifyCode(mobile, authCode);
            }
        });
    }
    /**
     * Same masking as in CancelAccountActivity: 12345678901 becomes 123****8901. Null, empty, or
     * seven characters or fewer pass through unchanged.
     */
    public String maskPhone(String phone) {
        if (phone == null || phone.equals("") || phone.length() <= 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());
    }
    @Override
    public void onDestroy() {
        // Cancels the timer so it cannot update the binding after destruction.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void onNetRefresh() {

    }

    private void onTitleBackClick(View view) {
        finish();
    }
}
