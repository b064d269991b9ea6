/*
 * Screen for binding or changing the doctor's Alipay withdrawal account. initView picks labels
 * from the "type" extra and pre-fills the mobile and account fields from DoctorInfoManager, while
 * initData subscribes to the view model's code-sent and bind-result LiveData. Tapping the code
 * button sends a verification code to the stored mobile, and its emission starts a 60-second
 * countdown on that button. Tapping save runs checkInput, then bindAccount; its emission shows a
 * toast, posts "refreshDoctorInfo" on EventBus, sets RESULT_OK and finishes. The countdown timer
 * field is shared by startCountDown and onDestroy.
 */
package com.cylefen.doctor.cash.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.databinding.ActivityBindingZfbBinding;
import com.cylefen.doctor.cash.viewmodel.BindingZfBViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述 绑定支付宝
 */
@Route(path = "/cash/BindingZFBActivty")
public class BindingZFBActivty extends BaseBindingActivity<ActivityBindingZfbBinding, BindingZfBViewModel> {


    /**
     * 页面类型 1 修改支付宝，其他为绑定支付宝
     */
    public int type;
    /**
     * mobile is set in initView, and checkInput re-reads all four from the doctor and the edit
     * fields just before onClick submits them, so the request uses the text present at tap time.
     */
    public String mobile, authCode, accountNumber, accountName;
    public DoctorInfoBean.DoctorBean doctorBean;
    /**
     * Kept so a new countdown can cancel the running one and onDestroy can stop ticks once the
     * screen is gone.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_zfb;
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initData() {
        // The Boolean is ignored, so any emission starts the countdown.
        mViewModel.getCodeSent().observe(this, result -> onAuthCodeSent(result));
        // Any emission, true or false, is handled as a successful save.
        mViewModel.getBindResult().observe(this, result -> onSaveSuccess(result));
    }

    @Override
    public void initView() {

        // A missing extra gives 0, which selects bind mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mBinding.tvTips.setVisibility(View.GONE);
            mBinding.tvSave.setText(getString(R.string.str_save_btn));
            mBinding.titleLayout.setTitleText(getString(R.string.str_modify_zfn_title));
        } else {
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.tvSave.setText(getString(R.string.str_binding_btn));
            mBinding.titleLayout.setTitleText(getString(R.string.str_bind_zfn_title));
        }


        mBinding.titleLayout.setOnLeftImageClickListener(view -> onBackClick(view));
        doctorBean = DoctorInfoManager.getInstance().getDoctor();
        if (doctorBean != null) {
            mobile = doctorBean.getMobile();
            // Only the displayed text is masked; the raw mobile stays in the field used for
            // requests.
            mBinding.tvMobile.setText(maskPhone(mobile));
            DoctorInfoBean.BankAlipayBean bankAlipayBean = doctorBean.getBank_alipay();
            if (bankAlipayBean != null) {
                LogUtil.logLongError(TAG, "bankAlipayBean!=null");
                mBinding.etAccountNumber.setText(bankAlipayBean.account_number);
                mBinding.etAccountName.setText(bankAlipayBean.account_holder);
            } else {
                LogUtil.logLongError(TAG, "bankAlipayBean==null");
            }

        }
    }

    private void onAuthCodeSent(Boolean result) {
        startCountDown();
    }

    /**
     * Posting "refreshDoctorInfo" lets other subscribers reload doctor data, and setResult must
     * precede finish so the caller receives RESULT_OK.
     */
    private void onSaveSuccess(Boolean result) {
        MyToastUtil.showToast(R.string.str_save_succeed);
        EventBus.getDefault().post("refreshDoctorInfo");
        setResult(RESULT_OK);
        finish();

    }

    public final void startCountDown() {
        // 创建一个计时器，设置总时间和时间间隔
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60 000 ms total with 500 ms ticks; onTick truncates by integer division, e.g. 59 750 ms
        // left shows "59s", so a second label can repeat across two ticks.
        countDownTimer = new CountDownTimer(60 * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每次计时器触发时的操作
                int seconds = (int) (millisUntilFinished / 1000);
                mBinding.tvGetAuthCode.setText(seconds + "s");
                // Keeps the button disabled for the whole countdown so no second code request can
                // be sent.
                mBinding.tvGetAuthCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // 计时器结束时的操作
                // 销毁计时器
                countDownTimer.cancel();
                // Re-enables sending only after the full 60 seconds.
                mBinding.tvGetAuthCode.setEnabled(true);
                mBinding.tvGetAuthCode.setText(R.string.str_re_get_authentication_code);
            }
        };
        countDownTimer.start();
    }

    /**
     * Fails on the first empty field, in the order account number, account name, code, with a
     * matching toast. Only the code is trimmed, so a number or name of spaces passes.
     */
    public final boolean checkInput() {
        mobile = doctorBean.getMobile();
        authCode = mBinding.etAuthCode.getText().toString().trim();
        accountNumber = mBinding.etAccountNumber.getText().toString();
        accountName = mBinding.etAccountName.getText().toString();
        if (TextUtils.isEmpty(accountNumber)) {
            MyToastUtil.showToast(R.string.str_zfn_input_tips);
            return false;
        }

        if (TextUtils.isEmpty(accountName)) {
            MyToastUtil.showToast(R.string.str_zfn_name_tips);
            return false;
        }

        if (TextUtils.isEmpty(authCode)) {
            MyToastUtil.showToast(R.string.str_verification_code_empty);
            return false;
        }
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * null, empty or up to 7 characters is returned unchanged; otherwise first three + "****" +
     * last four, e.g. "12345678901" gives "123****8901".
     */
    public static String maskPhone(String phone) {
        if (null == phone || phone.equals("") || phone.length() <= 7) {
            return phone;
        } else {
            return phone.substring(0, 3)
                    + "****"
                    + phone.substring(phone.length() - 4);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_get_auth_code) {
            // Sends to the mobile captured in initView, which stays null when no doctor was
            // cached.
            mViewModel.sendVerifyCode(mobile,  1);
        } else if (view.getId() == R.id.tv_save) {
            if (checkInput()) {
                // Reached only after checkInput has refreshed and validated the four values.
                mViewModel.bindAccount(accountName, accountNumber, mobile, authCode);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在 Activity 销毁时取消计时器
        if (countDownTimer != null) {
            // Stops the timer so onTick and onFinish no longer write to mBinding after
            // destruction.
            countDownTimer.cancel();
        }
    }
}
