/*
 * Runs the withdrawal screen: on resume the view model reloads the doctor's account and the list
 * of withdrawal-method configs, and their LiveData updates drive the balance, the selected method
 * row and the tips. withdrawType, available and exchangeList are shared by the watchers, the click
 * handlers and the validation, and hasChosenType keeps a user's pick from being overwritten by the
 * config's default_type. Typing an amount asks the view model for a tax estimate, shown by
 * showTaxResult. Submitting runs checkWithdrawValid, then an optional confirmation for type 1,
 * then the auth-code dialog whose code triggers withdraw; a success emission closes the screen
 * with RESULT_OK. EventBus is registered in initView and unregistered in onDestroy.
 */
package com.cylefen.doctor.cash.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.CashExchangeListBean;
import com.cylefen.doctor.cash.bean.TaxInfo;
import com.cylefen.doctor.cash.databinding.ActivityCashExchangeV2Binding;
import com.cylefen.doctor.cash.viewmodel.CaseViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.activity.WebViewX5Activity;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.dialog.AuthCodeDialog;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DecimalTextWatcher;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 提现第二版
 */
@Route(path = "/cash/CashExchangeV2Activity")
public class CashExchangeV2Activity extends BaseBindingActivity<ActivityCashExchangeV2Binding, CaseViewModel> {
    /**
     * Request code for opening CashExchangeListActivity; onActivityResult only reads the chosen
     * type when this code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE_WITHDRAW_TYPE = 8;
    /**
     * Filled from the doctor record in loadAccountInfo and sent with the withdraw request.
     */
    public String      mobile;
    /**
     * Raw amount text captured by checkWithdrawValid; showAuthCode sends this value, so it is only
     * current after a validation pass.
     */
    public String      moneyText;
    /**
     * Copied from the config entry whose type is 1 in updateWithdrawView, whichever type is
     * selected; used as the body of the type-1 confirmation dialog.
     */
    public String      inputExplain;
    /**
     * Balance parsed in loadAccountInfo; while it is 0 or less, typing only shows a toast and
     * "withdraw all" shows a tip instead of filling the field.
     */
    public double      available   = 0.00;
    /**
     * Set once the user returns from the method list, after which later list reloads keep
     * withdrawType instead of resetting it to default_type.
     */
    public boolean     hasChosenType = false;
    /**
     * Latest config list from the view model; null until the first emission arrives.
     */
    public CashExchangeListBean exchangeList;
    /**
     * Selected method, matched against ConfigListBean.type; 0 or below means no method is selected
     * and blocks submit, tax queries and "withdraw all".
     */
    public int withdrawType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_exchange_v2;
    }

    /**
     * Shows the tax text only when the result is non-null and cashtax_states is 1; a null result
     * or any other state hides the view.
     */
    private void showTaxResult(TaxInfo taxInfo) {
        if (taxInfo != null && taxInfo.cashtax_states == 1) {
            mBinding.tvTaxResult.setVisibility(View.VISIBLE);
            mBinding.tvTaxResult.setText(taxInfo.tax_explain);
        } else {
            mBinding.tvTaxResult.setVisibility(View.GONE);
        }
    }

    /**
     * Any value posted to the withdraw-success LiveData sets RESULT_OK and closes the screen.
     */
    private void finishWithResult(Boolean result) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Checks run in order (method chosen, amount entered, amount within balance, within the
     * selected type's min and max), and the first failure shows a tip dialog and returns false.
     * Example: with available 100.0 and input 150, the balance check fails and the field is reset
     * to "100.0".
     */
    public final boolean checkWithdrawValid() {
        moneyText = mBinding.etMoney.getText().toString();
        if (withdrawType <= 0) {
            showTipDialog(getString(R.string.str_please_choose_the_withdrawal_method));
            return false;
        }
        if (moneyText.length() == 0) {
            showTipDialog(getString(R.string.str_withdraw_money_hint));
            return false;
        }

        // The trimmed text is what gets parsed, while moneyText keeps the untrimmed input.
        String money = mBinding.etMoney.getText().toString().trim();

        if (!money.equals("") && money.length() > 0) {
            double moneyNumber = Double.parseDouble(money);
            if (moneyNumber > available) {
                String failStr = getString(R.string.str_withdraw_money_not_enough_tips1) + available + getString(R.string.str_withdraw_money_not_enough_tips2);
                showTipDialog(failStr);
                // Writing the balance back into the field also fires the amount watcher, which
                // requests a fresh tax estimate.
                mBinding.etMoney.setText(String.valueOf(available));
                return false;
            }

            // The per-type limits are only enforced once the config list has loaded.
            if (exchangeList != null) {
                String minWithdraw = "0";
                String maxWithdraw = "0";

                // Takes the limits of the entry matching withdrawType, and the last match wins;
                // with no match both limits stay "0".
                for (CashExchangeListBean.ConfigListBean item : exchangeList.config_list) {
                    if (withdrawType == item.type) {
                        minWithdraw = item.min_cash_amount;
                        maxWithdraw = item.max_cash_amount;
                    }
                }

                // Compares as BigDecimal strings, treating a null minimum as "0". Example: amount
                // 50 and min "100" give -50, so the minimum tip is shown.
                String subtract1 = BigDecimalUtils.subtract(String.valueOf(moneyNumber), minWithdraw != null ? minWithdraw : "0");

                if (new BigDecimal(subtract1).compareTo(new BigDecimal(0)) < 0) {
                    showTipDialog(StringUtils.getString(R.string.str_min_withdraw, minWithdraw));
                    return false;
                }
                // Example: amount 6000 and max "5000" give 1000, which is above zero, so the
                // maximum tip is shown.
                String subtract2 = BigDecimalUtils.subtract(String.valueOf(moneyNumber), maxWithdraw);
                if (new BigDecimal(subtract2).compareTo(new BigDecimal(0)) > 0) {
                    showTipDialog(StringUtils.getString(R.string.str_max_withdraw, maxWithdraw));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Strings longer than 7 characters keep their first 3 and last 4 characters around "****", so
     * "abcdefghijk" becomes "abc****hijk". Null, empty or shorter strings are returned unchanged.
     */
    public String maskAccount(String account) {
        if (account != null && !account.equals("")) {
            if (account.length() > 7) {
                String mask = "****";
                String substring = account.substring(0, 3);
                String startStr = account.substring(account.length() - 4);
                return substring + mask + startStr;
            }
        }
        return account;
    }

    public final void setupListeners() {
        // 设置金额输入框
        mBinding.etMoney.addTextChangedListener(new DecimalTextWatcher(mBinding.etMoney, 2));
        mBinding.etMoney.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable v) {
                // With no balance, every edit only shows the toast and sends no tax query.
                if (available <= 0) {
                    MyToastUtil.showToast(R.string.str_my_income_null);
                } else {
                    LogUtil.logLongError(TAG, "available=" + available);
                    String inputMoney = v.toString().trim();
                    if (!inputMoney.equals("") && inputMoney.length() > 0) {
                        double moneyNumber = Double.parseDouble(inputMoney);

                        // No tax query is sent until a withdrawal method is selected.
                        if (withdrawType <= 0) {
                            return;
                        }

                        // Normalises the amount to two decimals before the query, so "12.5" is
                        // sent as "12.50".
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        String moneyStr = decimalFormat.format(moneyNumber);

                        mViewModel.loadTaxInfo(moneyStr, withdrawType);
                    } else {
                        // Clearing the field hides any earlier tax result.
                        mBinding.tvTaxResult.setVisibility(View.GONE);
                    }
                }
            }
        });

        // 提交按钮
        mBinding.tvSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Type 1 first shows a confirmation with inputExplain and only opens the auth-code
                // dialog on confirm; every other type goes straight to the auth code.
                if (checkWithdrawValid()) {
                    if (withdrawType == 1) {
                        CommonDialog dialog = CommonDialog.newInstance(getString(
                          R.string.str_warm_tips), inputExplain);
                        dialog.setButtonTexts(getString(R.string.str_exchange_cancellation),
                                getString(R.string.str_exchange_confirmation));
                        dialog.setOnSureClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                dialog.dismiss();
                                showAuthCode();
                            }
                        });
                        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                    } else {
                        showAuthCode();
                    }
                }
            }
        });

        // 提现所有按钮
        mBinding.tvExchangeAll.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (available <= 0) {
                    showTipDialog(getString(R.string.str_my_income_null));
                    return;
                }
                if (withdrawType <= 0) {
                    showTipDialog(getString(R.string.str_please_choose_the_withdrawal_method));
                    return;
                }
                // setText fires the amount watcher, so filling in the balance also refreshes the
                // tax estimate.
                mBinding.etMoney.setText(String.valueOf(available));
            }
        });

        mBinding.rlDui.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The chosen type comes back through onActivityResult.
                startActivityForResult(CashExchangeListActivity.class, REQUEST_CODE_WITHDRAW_TYPE);
            }
        });
    }

    /**
     * Switches between the "no method" message and the selected-method row, then fills the row
     * from the matching config entry: name, HTML tips, icon and an account suffix. For type 1 the
     * suffix is "(" + bank + last 4 digits + ")", so account "6222001234" ends in "1234", and
     * accounts of 4 or fewer characters are shown whole. For type 3 it is the masked holder name,
     * and any other type gets an empty suffix.
     */
    @SuppressLint("SetTextI18n")
    public final void updateWithdrawView() {
        LogUtil.logLongError(TAG,"withdrawType="+withdrawType);
        if (withdrawType <= 0) {
            mBinding.llDui.setVisibility(View.GONE);
            mBinding.tvDuiMsg.setVisibility(View.VISIBLE);
            mBinding.llTips.setVisibility(View.GONE);
            mBinding.tvDuiMsg.setText(exchangeList.extra_str);
        } else {
            mBinding.llDui.setVisibility(View.VISIBLE);
            mBinding.tvDuiMsg.setVisibility(View.GONE);
            mBinding.llTips.setVisibility(View.VISIBLE);
        }
        if (exchangeList != null) {
            String duiTips = "";
            String typeTips = "";
            String duiUrl = "";
            String duiNumStr = "";
            for (CashExchangeListBean.ConfigListBean item : exchangeList.config_list) {
                if (item.type == 1) {
                    inputExplain = item.input_explain;
                }
                if (withdrawType == item.type) {
                    typeTips = item.name;
                    duiTips = item.other_tips;
                    duiUrl = item.icon_url;
                    if (withdrawType == 1) {
                        String account_number = item.bind_info.getAccount_number();

                        if (!TextUtils.isEmpty(account_number)) {
                            if (account_number.length() > 4) {
                                duiNumStr = "(" + item.bind_info.getBank() + account_number.substring(account_number.length() - 4) + ")";
                            } else {
                                duiNumStr = "(" + item.bind_info.getBank() + account_number + ")";
                            }
                        } else {
                            duiNumStr = "";
                        }
                    } else if (withdrawType == 3) {
                        String account_holder = item.bind_info.getAccount_holder();
                        duiNumStr = "(" + maskAccount(account_holder) + ")";
                    }
                }
            }
            ImageUtil.displayImageDefault(this, duiUrl, mBinding.imDui);
            mBinding.tvDui.setText(typeTips);
            mBinding.tvDuiNum.setText(duiNumStr);
            // other_tips is rendered as HTML.
            mBinding.tvTips.setText(Html.fromHtml(duiTips));
        }
    }

    @Override
    public void initData() {
        // Reuses the loadAccountInfo path for every doctor update instead of reading the emitted
        // bean.
        mViewModel.getDoctorLive().observe(this, this::onDoctorInfoChanged);

        mViewModel.getCashExchangeList().observe(this, new Observer<CashExchangeListBean>() {
            @Override
            public void onChanged(CashExchangeListBean cashExchangeListBean) {
                exchangeList = cashExchangeListBean;
                // default_type is applied only until the user has picked a method in the list
                // screen.
                if (!hasChosenType) {
                    withdrawType = exchangeList.default_type;
                }
                updateWithdrawView();

                // The card entry is visible only when doctor_jdcard_status is 1; its click handler
                // is set again on every emission and opens doctor_jdcard_url in the web view.
                if (exchangeList.doctor_jdcard_status == 1) {
                    mBinding.llJdc.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llJdc.setVisibility(View.GONE);
                }
                mBinding.llJdc.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        startActivity(WebViewX5Activity.class, "url", exchangeList.doctor_jdcard_url);
                    }
                });
            }
        });

        // 查询税费结果
        mViewModel.getTaxInfo().observe(this, this::showTaxResult);
        // 是否提交完成
        mViewModel.getWithdrawSuccess().observe(this, this::finishWithResult);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy so that onEvent receives tags only while the
        // screen exists.
        EventBus.getDefault().register(this);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.titleLayout.setOnRightTextClickListener(CashExchangeV2Activity::onRecordClick);
        setupListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK
                && requestCode == REQUEST_CODE_WITHDRAW_TYPE) {
            hasChosenType = true;
            // A missing extra yields 0, which updateWithdrawView renders as the "no method" state.
            withdrawType = data.getIntExtra("withdrawType", 0);
            updateWithdrawView();
        }
    }

    /**
     * Sends the moneyText captured by the last checkWithdrawValid together with mobile, the
     * entered code and the current type.
     */
    public final void showAuthCode() {
        AuthCodeDialog authCodeDialog = AuthCodeDialog.newInstance(2);
        authCodeDialog.setSureClickListener(code -> {
            authCodeDialog.dismiss();
            mViewModel.withdraw(moneyText, mobile, code, withdrawType);
        });
        authCodeDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    public final void showTipDialog(String msg) {
        CommonDialog commonDialog = CommonDialog.newInstance(
          getString(R.string.str_warm_tips), msg);

        // The empty first text and the confirm text leave a single acknowledge button, and the
        // dialog can also be cancelled.
        commonDialog.setButtonTexts("", getString(R.string.str_confirm));
        commonDialog.applyCancelable(true);
        commonDialog.setOnSureClickListener(v -> {
            commonDialog.dismiss();
        });

        commonDialog.show(getSupportFragmentManager(), "tipsCommonDialog");
    }

    private void onDoctorInfoChanged(DoctorInfoBean.DoctorBean doctorBean) {
        refreshAccount();
    }

    /**
     * Reads the cached doctor from DoctorInfoManager. available changes only when the balance
     * string is non-empty, so otherwise the previous value stays; mobile is updated whenever the
     * account exists.
     */
    public final void loadAccountInfo() {
        DoctorInfoBean.DoctorBean doctorBean = DoctorInfoManager.getInstance().getDoctor();
        if (doctorBean != null
                && doctorBean.getAccount() != null) {
            if (doctorBean.getAccount().getAvailable() != null
                    && doctorBean.getAccount().getAvailable().length() > 0) {
                available = Double.parseDouble(doctorBean.getAccount().getAvailable());
                mBinding.tvAvailableIncome.setText(doctorBean.getAccount().getAvailable());
            }
            mobile = doctorBean.getMobile();
        }

    }

    public final void refreshAccount() {
        loadAccountInfo();
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void onRecordClick(View v) {
        ARouterUtils.navigate("/cash/CashRecordActivityNew");
    }

    @Subscribe(
      threadMode = ThreadMode.MAIN
    )
    public void onEvent(String tag) {
        if ("finishCashTypeActivity".equals(tag)) {
            this.finish();
        } else if ("refreshMyFragment".equals(tag)) {
            refreshAccount();
        } else if ("unboundAlipay".equals(tag)) {
            withdrawType = 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Retry reloads the same two sources as onResume.
     */
    @Override
    public void onNetRefresh() {
        mViewModel.loadDoctorInfo();
        mViewModel.loadCashExchangeList();

    }

    @Override
    public void onResume() {
        // Reloading on every resume keeps the balance and bind info current after returning from
        // other screens, such as the method list.
        super.onResume();
        mViewModel.loadDoctorInfo();
        mViewModel.loadCashExchangeList();
    }
}
