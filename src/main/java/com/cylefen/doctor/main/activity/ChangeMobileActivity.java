/*
 * Second step of changing the phone number: the user types a new number, requests an SMS code to
 * it, and submits the code together with the stored old number. A 60-second CountDownTimer
 * disables the code button once the view model reports the code as sent. The view model's
 * change-success value posts a refresh event over EventBus and closes the screen.
 */
package com.cylefen.doctor.main.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityChangeMobileBinding;
import com.cylefen.doctor.usermodule.viewmodel.LoginViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import org.greenrobot.eventbus.EventBus;

public class ChangeMobileActivity extends BaseBindingActivity<ActivityChangeMobileBinding, LoginViewModel> {

    /**
     * Old number of the signed-in doctor, filled in initView; it stays empty when no doctor is
     * stored.
     */
    public String mobile = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    /**
     * Runs for 60 s with a tick each second. Adding 1000 before dividing rounds the label up, so a
     * tick with 59,400 ms left shows (59400+1000)/1000 = 60 s rather than 59 s.
     */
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
    /**
     * Only a non-null true starts the countdown, so false or null from getAuthCodeSent() leaves
     * the button enabled.
     */
    private void startCountDown(Boolean hasSent){
        if (hasSent != null && hasSent) {
            mBinding.tvGetAuthCode.setEnabled(false);
            // 开始计时
            countDownTimer.start();
        }
    }
    @Override
    public void initData() {
        mViewModel.getAuthCodeSent().observe(this, this::startCountDown);
        mViewModel.getChangeSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Posted as a plain String on the default bus before finish() closes the screen.
                EventBus.getDefault().post("refreshDoctorInfo");
                finish();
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
        mBinding.tvGetAuthCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The code goes to the number typed here, trimmed.
                String mobile = mBinding.etPhone.getText().toString().trim();
                // Passes the same 999 value that ChangeSmSActivity uses for its send.
                mViewModel.sendAuthCode(mobile, 999);
            }
        });
        mBinding.tvSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String mobile = mBinding.etPhone.getText().toString().trim();
                String authCode = mBinding.etAuthCode.getText().toString();
                // The local mobile is the new typed number and shadows the field, so the stored
                // old number is reached through ChangeMobileActivity.this.mobile. The auth code is
                // passed without trimming.
                mViewModel.changePassword(ChangeMobileActivity.this.mobile, mobile, authCode);
            }
        });
    }
    @Override
    public void onDestroy() {
        // Cancelling the timer stops later onTick/onFinish calls that would write to the binding
        // after the screen is destroyed.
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
