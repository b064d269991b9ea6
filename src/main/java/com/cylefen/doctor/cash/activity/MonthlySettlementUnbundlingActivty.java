/*
 * Runs the unbind screen for monthly settlement: it shows the doctor's masked mobile number, asks
 * the view model for a verification code and submits that code to save. The mobile comes from the
 * cached doctor in initView, and every request on this screen reads it from that field. A
 * code-sent result from the view model starts a 60-second countdown that locks the get-code
 * button. A saved result posts refresh and finish events on the EventBus and closes the screen.
 */
package com.cylefen.doctor.cash.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.databinding.ActivityMonthlySettlementUnbindingBinding;
import com.cylefen.doctor.cash.viewmodel.BindingZfBViewModel;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import org.greenrobot.eventbus.EventBus;

public class MonthlySettlementUnbundlingActivty extends BaseBindingActivity<ActivityMonthlySettlementUnbindingBinding, BindingZfBViewModel> {
    /**
     * Set only when a cached doctor exists; otherwise it stays null and isInputValid rejects every
     * save.
     */
    public String mobile;
    public DoctorInfoBean.DoctorBean doctorBean;
    public CountDownTimer timer;

    /**
     * A missing mobile fails with no tip, so the user sees nothing; an empty or all-blank code
     * shows a prompt. The code is trimmed here, so whitespace alone counts as empty.
     */
    public final boolean isInputValid() {
        String authCode = mBinding.etAuthCode.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {
            return false;
        } else if (TextUtils.isEmpty(authCode)) {
            MyToastUtil.showTip(R.string.str_p_input_authentication_code);
            return false;
        }
        return true;
    }

    /**
     * The boolean is ignored, so any value the view model emits restarts the countdown.
     */
    private void onAuthCodeSent(Boolean sent) {
        startCountDown();
    }

    /**
     * Besides a refresh, it broadcasts finish requests for the cash type and binding screens, so
     * the whole bind/unbind flow closes with this one.
     */
    private void onSaveSucceed(Integer value) {
        MyToastUtil.showSuccess(R.string.str_save_succeed);
        EventBus.getDefault().post("refreshDoctorBasics");
        EventBus.getDefault().post("finishCashTypeActivity");
        EventBus.getDefault().post("finishMonthlySettlementBindingActivty");
        finish();
    }

    /**
     * An earlier timer is cancelled first so two countdowns never write to the same button.
     */
    public final void startCountDown() {
        final int interval = 1000;
        //时间按1秒递减
        if (null != timer) {
            timer.cancel();
        }
        // It ticks every 500 ms but shows whole seconds. Because the division truncates, the label
        // moves smoothly and never shows a stale value for long.
        timer = new CountDownTimer(60000, interval >> 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 59,600 ms left gives 59 and shows "59s".
                int s = (int) (millisUntilFinished / interval);
                mBinding.tvGetAuthCode.setText(s + "s");
                mBinding.tvGetAuthCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                timer.cancel();
                // Re-enabling the button here is the only way it becomes clickable again after a
                // code request.
                mBinding.tvGetAuthCode.setEnabled(true);
                mBinding.tvGetAuthCode.setText(R.string.str_re_get_authentication_code);
            }
        }.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthly_settlement_unbinding;
    }

    @Override
    public void initData() {
        // Both observers are tied to this activity's lifecycle, so results arriving after destroy
        // are not delivered.
        mViewModel.getSelectedType().observe(this, this::onSaveSucceed);
        mViewModel.getCodeSent().observe(this, this::onAuthCodeSent);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String operateExplain = intent.getStringExtra("operate_explain");
        // Stored text replaces the layout default only when it is non-empty; the same rule applies
        // to the intent's explanation text.
        String servicePhoneText = SPUtils.getInstance().getString("servicePhoneText");

        if (!TextUtils.isEmpty(servicePhoneText)) {
            mBinding.tvPhone.setText(servicePhoneText);
        }

        if (!TextUtils.isEmpty(operateExplain)) {
            mBinding.tvOperateExplain.setText(operateExplain);
        }

        // The mobile is taken once, when the view is built; later changes to the cached doctor are
        // not picked up.
        doctorBean = DoctorInfoManager.getInstance().getDoctor();
        if (null != doctorBean) {
            mobile = doctorBean.getMobile();
            mBinding.tvMobile.setText(maskMobile(mobile));
        }

        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);

        mBinding.etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Save starts disabled only through this watcher, so it becomes enabled on the
                // first typed character and disabled again when the field is cleared.
                if (TextUtils.isEmpty(charSequence)) {
                    mBinding.tvSave.setBackgroundResource(R.drawable.shape_btn_main_5dp_50);
                    mBinding.tvSave.setEnabled(false);
                } else {
                    mBinding.tvSave.setBackgroundResource(R.drawable.shape_btn_main_5dp);
                    mBinding.tvSave.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinding.tvSave.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                LogUtil.logLongError(TAG, "绑定");
                if (isInputValid()) {
                    String authCode = mBinding.etAuthCode.getText().toString();
                    // This sends the untrimmed text, while validation checked the trimmed form.
                    mViewModel.selectPayType(mobile, authCode, 0);
                }
            }
        });
        mBinding.tvGetAuthCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                mViewModel.sendVerifyCode(mobile, 1);
            }
        });
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from touching the binding after the activity is gone.
        if (null != timer) {
            timer.cancel();
        }
    }

    /**
     * Numbers of 7 characters or fewer, null or empty are returned unchanged. Otherwise the first
     * 3 and last 4 are kept, e.g. "12345678901" becomes "123****8901".
     */
    public static String maskMobile(String mobile) {
        if (null == mobile || mobile.equals("") || mobile.length() <= 7) {
            return mobile;
        } else {
            return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
