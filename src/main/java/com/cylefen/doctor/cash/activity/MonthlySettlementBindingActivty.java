/*
 * Lets the user bind monthly settlement as their withdrawal method. initView hides the form,
 * registers for EventBus events, shows a loading dialog and asks the view model for the exchange
 * config and the doctor's basic info. When the basic info arrives, refreshBasicInfo fills in the
 * masked phone number, the bank card tail and the bound state from DoctorBasiceManager, then shows
 * the form. Requesting a code starts a 60-second countdown. Saving needs a code and a bank card,
 * then goes through a confirm dialog to selectPayType with type 1. String events can close or
 * reload the screen, and onDestroy unregisters the screen and stops the timer.
 */
package com.cylefen.doctor.cash.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.CashExchangeListBean;
import com.cylefen.doctor.cash.databinding.ActivityBindingMonthlySettlementBinding;
import com.cylefen.doctor.cash.viewmodel.BindingZfBViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.BankCardBean;
import com.nornenix.commonlibrary.bean.DoctorBasicsBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorBasiceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 钱包提现页-绑定月结帐务
 */
public class MonthlySettlementBindingActivty extends BaseBindingActivity<ActivityBindingMonthlySettlementBinding, BindingZfBViewModel> {
    /**
     * Set by refreshBasicInfo. It is null until the basic info loads, so the get-code click does
     * nothing before then; selectPayType also sends it.
     */
    public String mobile;
    /**
     * Holds at most one live timer: startCountDown cancels the previous one before replacing it,
     * and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Body text of the confirm dialog. It comes from the last config entry with type 4, and stays
     * empty if there is no such entry or the list has not loaded yet.
     */
    public String inputExplain = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_monthly_settlement;
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initData() {
        mViewModel.getSelectedType().observe(this, this::handleBindResult);

        mViewModel.getCashExchangeList().observe(this, new Observer<CashExchangeListBean>() {
            @Override
            public void onChanged(CashExchangeListBean cashExchangeListBean) {
                String other_tips = "";
                // If several entries have type 4, the last one wins for both the tips and
                // inputExplain.
                for (CashExchangeListBean.ConfigListBean config : cashExchangeListBean.config_list) {
                    if (config.type == 4) {
                        other_tips = config.other_tips;
                        inputExplain = config.input_explain;
                    }
                }
                String operateExplain = cashExchangeListBean.settlement_operate_explain;
                String explain_ther = cashExchangeListBean.settlement_tax_explain_other;
                // Empty values keep whatever text the layout already holds.
                if (!TextUtils.isEmpty(other_tips)) {
                    mBinding.tvMTips.setText(other_tips);
                }
                if (!TextUtils.isEmpty(explain_ther)) {
                    mBinding.tvExplainOther.setText(explain_ther);
                }

                // The listener is set again on each emission, so the unbind screen always gets the
                // latest operateExplain.
                mBinding.tvMonthlyCancel.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        LogUtil.logLongError(TAG, "取消月结");
                        startActivity(MonthlySettlementUnbundlingActivty.class, new Object[]{"operate_explain", operateExplain});
                    }
                });

            }
        });

        mViewModel.getCodeSent().observe(this, this::onAuthCodeSent);

        mViewModel.getDoctorBasics().observe(this, new Observer<DoctorBasicsBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(DoctorBasicsBean doctorBasicsBean) {
                // Ends the loading dialog shown in initView. refreshBasicInfo reads the cached
                // basics from DoctorBasiceManager, not the bean passed in here.
                hideLoadingDialog();
                refreshBasicInfo();
            }
        });

    }

    @Override
    public void initView() {
        // Kept hidden until refreshBasicInfo has data, so a half-filled form is never shown.
        mBinding.scrollView.setVisibility(View.INVISIBLE);

        // Must be paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        showLoadingDialog();

        mViewModel.loadCashExchangeList();
        mViewModel.loadDoctorBasics();
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);

        mBinding.titleLayout.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.navigate("/cash/CashRecordActivityNew");
            }
        });

        mBinding.etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // An empty field disables save and uses the faded background; deleting every
                // character disables it again.
                if (TextUtils.isEmpty(sequence)) {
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
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "绑定");
                // A failed check only shows a toast, and no dialog appears.
                if (!checkInput()) {
                    return;
                }
                showConfirmDialog();
            }
        });

        mBinding.llMonthlySee.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "对账月结");
                // 去月结账单对账
                startActivity(MonthlyAccountActivity.class, new Object[]{});
            }
        });

        mBinding.tvGetAuthCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Type 1 is passed as the code purpose. The click is ignored until basic info has
                // supplied a mobile number.
                if (!TextUtils.isEmpty(mobile)) {
                    mViewModel.sendVerifyCode(mobile, 1);
                }
            }
        });
    }

    /**
     * The countdown starts on every emission, whatever the boolean says.
     */
    private void onAuthCodeSent(Boolean success) {
        startCountDown();
    }

    /**
     * 表单校验
     */
    public final boolean checkInput() {
        // Trimmed here only for the emptiness check, so a code made only of spaces is rejected.
        String authCode = mBinding.etAuthCode.getText().toString().trim();
        if (TextUtils.isEmpty(authCode)) {
            MyToastUtil.showToast(R.string.str_p_input_authentication_code);
            return false;
        }

        // Binding needs a saved bank card with an account number, taken from the cached basics.
        DoctorBasicsBean doctorBasicsBean = DoctorBasiceManager.getInstance().getBasics();
        BankCardBean bankCardBean = doctorBasicsBean.bank_card;
        if (bankCardBean == null || TextUtils.isEmpty(bankCardBean.getAccount_number())) {
            MyToastUtil.showToast(R.string.str_binding_bank_card_tips);
            return false;
        }

        return true;
    }

    /**
     * Runs when the view model reports a selected pay type. Both refresh events let other screens
     * reload the doctor data.
     */
    private void handleBindResult(Integer payType) {
        MyToastUtil.showSuccessToast(R.string.str_save_succeed);
        EventBus.getDefault().post("refreshDoctorBasics");
        EventBus.getDefault().post("refreshIndexBasics");
        // Type 1 is the monthly settlement type sent by confirmBinding. It also closes the
        // cash-type screen, and this screen finishes in either case.
        if (payType == 1) {
            mBinding.setBinding(true);
            mBinding.rlBankBinding.setEnabled(false);
            EventBus.getDefault().post("finishCashTypeActivity");
        } else {
            mBinding.setBinding(false);
            mBinding.rlBankBinding.setEnabled(true);
        }
        finish();
    }

    /**
     * 弹出操作确认框
     */
    public final void showConfirmDialog() {
        // If the config list has not loaded, the dialog opens with an empty message.
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_tips), inputExplain);
        dialog.setOnSureClickListener(view -> confirmBinding(dialog, view));
        dialog.show(getSupportFragmentManager(), "commonDialog");
    }

    /**
     * 确认绑定
     */
    private void confirmBinding(CommonDialog dialog, View view) {
        // The dialog is dismissed first. Type 1 matches the type that handleBindResult treats as
        // bound.
        dialog.dismiss();

        String authCode = mBinding.etAuthCode.getText().toString();
        mViewModel.selectPayType(mobile, authCode, 1);
    }

    /**
     * 刷新基础信息
     */
    public final void refreshBasicInfo() {
        DoctorBasicsBean doctorBasicsBean = DoctorBasiceManager.getInstance().getBasics();
        // Without cached basics the form keeps its old values and stays hidden.
        if (doctorBasicsBean == null) {
            return;
        }
        mobile = doctorBasicsBean.mobile;
        mBinding.tvMobile.setText(maskPhone(mobile));
        BankCardBean bankCardBean = doctorBasicsBean.bank_card;
        if (bankCardBean != null) {
            // Only a card with is_self equal to 1 is displayed; otherwise the label is cleared.
            if (bankCardBean.getIs_self() == 1) {
                LogUtil.logLongError(TAG, "设置卡号");

                // Shows the bank name plus the last four digits, e.g. account 6222021234567890
                // gives the tail label followed by "(7890)". The account number needs at least
                // four characters.
                String tail_text = getResources().getString(R.string.str_tail_number) + "(" + bankCardBean.getAccount_number().substring(bankCardBean.getAccount_number().length() - 4) + ")";
                mBinding.tvBankCard.setText(bankCardBean.getBank() + tail_text);
            } else {
                mBinding.tvBankCard.setText("");
            }
        }

        // Set again on every refresh. It is inert while the row is disabled in the bound state.
        mBinding.rlBankBinding.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //跳转到绑定银行卡
                ARouter.getInstance()
                        .build("/cash/BankCardActivity")
                        .navigation();
            }
        });

        // When settlement is 1 the bound layout shows and the bank row is locked, so the card
        // cannot change while settlement is bound.
        if (doctorBasicsBean.settlement == 1) {
            mBinding.setBinding(true);
            mBinding.rlBankBinding.setEnabled(false);
        } else {
            mBinding.setBinding(false);
            mBinding.rlBankBinding.setEnabled(true);
        }

        mBinding.scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * 手机号脱敏
     */
    public static String maskPhone(String phone) {
        // Numbers longer than seven characters keep the first three and last four, e.g.
        // 13812345678 becomes 138****5678. Null, empty or shorter values come back unchanged.
        if (phone != null && !phone.equals("") && phone.length() > 7) {
            phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }
        return phone;
    }


    /**
     * 开启倒计时
     */
    public final void startCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        // Runs 60,000 ms with a tick every 500 ms. Integer division gives whole seconds, e.g.
        // 59,600 ms shows "59s", and the half-second tick keeps the label from skipping a second.
        countDownTimer = new CountDownTimer(1000 * 60, 500) {
            public void onTick(long millisUntilFinished) {
                int val = (int) (millisUntilFinished / 1000);
                mBinding.tvGetAuthCode.setText(val + "s");
                mBinding.tvGetAuthCode.setEnabled(false);
            }

            public void onFinish() {
                // Re-enables the button and switches its text to the re-get prompt.
                countDownTimer.cancel();
                mBinding.tvGetAuthCode.setEnabled(true);
                mBinding.tvGetAuthCode.setText(R.string.str_re_get_authentication_code);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops events from reaching this screen once it is destroyed, and the timer is cancelled
        // so no tick touches the views afterwards.
        EventBus.getDefault().unregister(this);

        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Subscribe
    public void onEvent(String action) {
        LogUtil.logLongError(TAG, "refresh4=" + action);
        // Only these two actions are handled; any other string is just logged. The refresh reloads
        // both sources, and the form stays visible while it does.
        if ("finishMonthlySettlementBindingActivty".equals(action)){
            finish();
        }else if ("refreshMonthlySettlementBindingActivty".equals(action)){
            mViewModel.loadCashExchangeList();
            mViewModel.loadDoctorBasics();
        }
    }

    /**
     * Back simply closes the screen without saving anything.
     */
    private void onBackClick(View view) {
        finish();
    }


}
