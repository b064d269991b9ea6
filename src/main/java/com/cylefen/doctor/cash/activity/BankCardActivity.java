/*
 * Edits the doctor's bank card: it loads the stored card from DoctorInfoManager into the form,
 * checks a typed card number through the view model, lets the user pick the bank from
 * BankListActivity and the address from a picker, then validates and submits. View-model LiveData
 * drive the results: a code-sent event starts a 60-second resend countdown, a card check result
 * fills the bank field and feeds validateInput, and a saved card is written back to
 * DoctorInfoManager before the screen closes. Both back paths go through hasUnsavedChanges, which
 * asks for confirmation when the form differs from the stored card.
 */
package com.cylefen.doctor.cash.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.BankListBean;
import com.cylefen.doctor.cash.databinding.ActivityBankCardBinding;
import com.cylefen.doctor.cash.viewmodel.BankCardViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.bean.BaseBean;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.bean.BankCardBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.OptionsPickerAreaUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/cash/BankCardActivity")
public class BankCardActivity extends BaseBindingActivity<ActivityBankCardBinding, BankCardViewModel> {


    /**
     * Created on first need by showEditDialog and reused for every later prompt.
     */
    public CommonDialog editDialog;
    public DoctorInfoBean.DoctorBean doctor;
    /**
     * Account mobile of the cached doctor: shown masked, used as the target of the verification
     * code, and refreshed from doctor again in validateInput.
     */
    public String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initData() {
        // The Boolean carried by the code-sent event is ignored, so every emission restarts the
        // countdown.
        mViewModel.getCodeSent().observe(this, this::onAuthCodeSent);
        mViewModel.getBaseBean().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean mBaseBean) {
                LogUtil.logLongError(TAG, "银行卡号变化");
                // A result for a number the field no longer holds is stale and dropped.
                if (!mBinding.etCardNumber.getText().toString().equals(mViewModel.checkedCardNumber)) {
                    return;
                }
                // Kept so validateInput can judge validity from the result's code and show its
                // message; the text watcher clears it on every edit, so a result only counts while
                // the field still holds the checked number.
                cardCheckResult = mBaseBean;
                if (mBaseBean != null) {
                    // A null result or empty data clears the bank field, so a bank name found for
                    // an earlier number does not linger.
                    if (TextUtils.isEmpty(mBaseBean.getData())) {
                        mBinding.etBank.setText("");
                    } else {
                        mBinding.etBank.setText(mBaseBean.getData());
                    }
                } else {
                    mBinding.etBank.setText("");
                }
            }
        });
        mViewModel.getBankCard().observe(this, this::saveBankCard);
    }

    /**
     * Runs when the submit succeeds: stores the returned card on the cached doctor, posts the
     * EventBus string event, and closes with RESULT_OK for the caller.
     */
    private void saveBankCard(BankCardBean bean) {
        doctor.setBank_card(bean);
        DoctorInfoManager.getInstance().setDoctor(doctor);
        MyToastUtil.showToast(R.string.str_save_succeed);
        EventBus.getDefault().post("refreshMonthlySettlementBindingActivty");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initView() {
        // When no service phone is stored, tvPhone keeps whatever text the layout gives it.
        String servicePhone = SPUtils.getInstance().getString("servicePhoneText");
        if (!TextUtils.isEmpty(servicePhone)) {
            mBinding.tvPhone.setText(servicePhone);
        }
        mBinding.titleLayout.setOnLeftImageClickListener(this::onTitleBackClick);

        mBinding.etCardNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit invalidates the previous check, so validateInput rejects the card until
                // a fresh result for the current text arrives.
                cardCheckResult = null;
                String content = s.toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    // Numbers shorter than 12 characters are never checked; the 100 ms delay lets
                    // the check skip intermediate keystrokes.
                    if (content.length() >= 12) {
                        mBinding.etCardNumber.postDelayed(() -> checkCard(content), 100);
                    }
                }
            }

            // Compares the text captured at the keystroke with the field's current, untrimmed
            // text. For example, typing 123456789012 and then a 3 within 100 ms makes the first
            // check see 1234567890123 and skip, so only the final value is sent. Text with
            // surrounding spaces never equals its trimmed copy and is not checked.
            private void checkCard(String content) {
                String mobile = mBinding.etCardNumber.getText().toString();
                if (content.equals(mobile)) {//如果还能等于上一个输入字符，那么也是可以调用接口的
                    mViewModel.loadBaseBean(mobile);
                }
            }
        });
        doctor = DoctorInfoManager.getInstance().getDoctor();
        if (doctor != null) {
            // maskNumber keeps only the first three and last four characters visible.
            mobile = doctor.getMobile();
            mBinding.tvMobile.setText(maskNumber(mobile));
            BankCardBean bankCardBean = doctor.getBank_card();
            if (bankCardBean != null) {
                // Only a card whose is_self is 1 is bound into the form; any other card leaves the
                // form empty and shows a tip instead.
                if (bankCardBean.getIs_self() == 1) {
                    mBinding.setBankcard(bankCardBean);
                    List<AreasBean> accountAddress = bankCardBean.getAccount_address();
                    if (accountAddress != null) {
                        String result = "";
                        for (AreasBean areasBean : accountAddress) {
                            if (areasBean != null) {
                                // Area names are joined with no separator, giving one continuous
                                // address string.
                                result += areasBean.getName();
                            }
                        }
                        mBinding.tvAddress.setText(result);
                        // A list with fewer than two entries leaves province, city and district as
                        // they were, though its names are still shown in tvAddress.
                        if (accountAddress.size() >= 3) {
                            province = accountAddress.get(0);
                            city = accountAddress.get(1);
                            district = accountAddress.get(2);
                        } else if (accountAddress.size() == 2) {
                            province = accountAddress.get(0);
                            city = accountAddress.get(1);
                            district = null;
                        }
                    }
                } else {//他行卡
                    MyToastUtil.showTipsToast(R.string.str_other_card_tips);
                }

            }
        }
        mBinding.etBank.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Request code 8 ties this pick to the branch in onActivityResult.
                startActivityForResult(BankListActivity.class, 8);
            }
        });
    }

    public BankListBean.ListBean mSelectedBank;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 8 && resultCode == RESULT_OK) {
                // Only the name is copied into the field; validateInput reads the bank from that
                // text, not from mSelectedBank.
                mSelectedBank = data.getParcelableExtra("dataBean");
                if (mSelectedBank != null) {
                    mBinding.etBank.setText(mSelectedBank.name);
                }
            }
        }
    }


    /**
     * The title back arrow and the system back button share the same unsaved-changes check.
     */
    private void onTitleBackClick(View view) {
        if (hasUnsavedChanges()) {
            showEditDialog();
        } else {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges()) {
            showEditDialog();
        } else {
            super.onBackPressed();
        }
    }

    public String bankName, cardNumber, accountName, bankAddress, bankBranch, authCode;

    public BaseBean cardCheckResult;

    public boolean cardValid = false;

    public void onClick(View view) {

        if (view.getId() == R.id.tv_get_auth_code) {
            // The code goes to the doctor's account mobile, not to the bank mobile typed in the
            // form; the countdown starts only when the view model reports the code as sent.
            mViewModel.sendVerifyCode(mobile, 2);
        } else if (view.getId() == R.id.tv_save) {
            if (validateInput()) {
                // Submits only after validateInput has copied every form value into the instance
                // fields passed here.
                mViewModel.submitBankCard(bankName, accountName, cardNumber, bankBranch, mobile, authCode, 1, bankMobile, province, city, district);
            }
        } else if (view.getId() == R.id.tv_address) {
            showAddressPicker();
        }
    }

    /**
     * Copies the form text into fields and derives cardValid from the latest card check. It then
     * tests the conditions in a fixed order and shows the toast for the first one that fails,
     * returning true only when all pass.
     */
    public final boolean validateInput() {
        bankName = mBinding.etBank.getText().toString();
        cardNumber = mBinding.etCardNumber.getText().toString();
        accountName = mBinding.etAccountName.getText().toString();
        bankAddress = mBinding.tvAddress.getText().toString();
        bankBranch = mBinding.etBankBranch.getText().toString();
        authCode = mBinding.etAuthCode.getText().toString().trim();
        mobile = doctor.getMobile();
        bankMobile = mBinding.etBankMobileNumber.getText().toString();
        String cardTistText = getString(R.string.str_card_number_can_not_tips);
        // cardValid is true only when the result's code equals "000000". A failed check's own
        // message becomes the toast, while a missing result uses the default tip.
        if (cardCheckResult != null) {
            cardTistText = cardCheckResult.getMessage();
            if ("000000".equals(cardCheckResult.getCode())) {
                cardValid = true;
            } else {
                cardValid = false;
            }
            LogUtil.logLongError(TAG, "mBaseBean==" + cardCheckResult.toString());
        } else {
            LogUtil.logLongError(TAG, "mBaseBean==null");
            cardValid = false;
        }

        // The card check comes right after the emptiness test, so a number without a passing check
        // blocks saving even when every other field is filled.
        if (cardNumber.length() <= 0) {
            MyToastUtil.showToast(R.string.str_card_number_can_not_empty_tips);
            return false;
        } else if (!cardValid) {
            MyToastUtil.showTextToast(cardTistText);
            return false;
        } else if (TextUtils.isEmpty(bankName)) {
            MyToastUtil.showToast(R.string.str_input_opening_bank_hint);
            return false;
        } else if (bankAddress.length() <= 0) {
            MyToastUtil.showToast(R.string.str_choose_bank_branch_address_tips);
            return false;
        } else if (bankBranch.length() <= 0) {
            MyToastUtil.showToast(R.string.str_bank_branch_can_not_empty_tips);
            return false;
        } else if (accountName.length() <= 0) {
            MyToastUtil.showToast(R.string.str_account_holder_can_not_empty_tips);
            return false;
        } else if (TextUtils.isEmpty(bankMobile)) {
            MyToastUtil.showToast(R.string.str_mobile_cannot_empty_tips);
            return false;
        } else if (!OtherUtils.isPhoneNumber(bankMobile)) {
            MyToastUtil.showToast(R.string.str_number_can_not_tips);
            return false;

        } else if (TextUtils.isEmpty(authCode)) {
            MyToastUtil.showToast(R.string.str_verification_code_empty);
            return false;
        }
        return true;
    }


    public String bankMobile;

    /**
     * Also overwrites bankName, cardNumber and accountName with the current field text. Only these
     * three values are compared, so edits to address, branch, bank mobile or code never count as
     * unsaved.
     */
    public final boolean hasUnsavedChanges() {
        bankName = mBinding.etBank.getText().toString();
        cardNumber = mBinding.etCardNumber.getText().toString();
        accountName = mBinding.etAccountName.getText().toString();
        boolean hasUnsavedChanges;
        if (doctor != null) {
            final BankCardBean bankCardBean = doctor.getBank_card();
            if (bankCardBean != null) {
                // A null saved holder or number counts as empty; for example, a saved number of
                // null against an empty field gives no change.
                hasUnsavedChanges = !bankName.equals(bankCardBean.getBank())
                        || !accountName.equals(TextUtils.isEmpty(bankCardBean.getAccount_holder()) ? "" : bankCardBean.getAccount_holder())
                        || !cardNumber.equals(!TextUtils.isEmpty(bankCardBean.getAccount_number()) ? bankCardBean.getAccount_number() : "");
            } else {
                hasUnsavedChanges = !TextUtils.isEmpty(bankName) || !TextUtils.isEmpty(cardNumber)
                        || !TextUtils.isEmpty(accountName);
            }
        } else {
            // Without a cached doctor nothing counts as changed, and back closes directly.
            hasUnsavedChanges = false;
        }
        return hasUnsavedChanges;
    }

    public final void showEditDialog() {
        if (editDialog == null) {
            editDialog = CommonDialog
                    .newInstance(getString(R.string.str_warm_tips), getString(R.string.str_edit_save_tips));
            editDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_confirm));
            editDialog.setOnSureClickListener(this::onLeaveConfirmed);
        }
        editDialog.show(getSupportFragmentManager(), "editDialog");
    }

    private void onLeaveConfirmed(View view) {
        editDialog.dismiss();
        finish();
    }

    private void onAuthCodeSent(Boolean aBoolean) {
        startAuthCountdown();
    }

    public CountDownTimer authCodeTimer;
    public AreasBean province;
    public AreasBean city;
    public AreasBean district;

    /**
     * Cancels any running timer first so repeated sends never leave two timers writing to the
     * button.
     */
    public final void startAuthCountdown() {
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
        // Runs 60 s with 500 ms ticks. onTick shows the whole seconds left (59500 ms gives 59s)
        // and keeps the button disabled until onFinish re-enables it.
        authCodeTimer = new CountDownTimer(60000L, 500) {
            @Override
            public void onFinish() {
                authCodeTimer.cancel();
                mBinding.tvGetAuthCode.setEnabled(true);
                mBinding.tvGetAuthCode.setText(R.string.str_re_get_authentication_code);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                mBinding.tvGetAuthCode.setText(seconds + "s");
                mBinding.tvGetAuthCode.setEnabled(false);
            }
        };
        authCodeTimer.start();
    }

    public final void showAddressPicker() {
        OptionsPickerAreaUtils.newInstance(this).showPicker(new OptionsPickerAreaUtils.OnMyAddressSelectListener() {
            @Override
            public void onAddressSelected(AreasBean provinceBean, AreasBean cityBean, AreasBean districtBean) {
                province = provinceBean;
                city = cityBean;
                district = districtBean;
                // City and district are null for a province or city without children; only the
                // province name is read directly.
                String cityName = cityBean == null ? "" : cityBean.getName();
                String districtName = districtBean == null ? "" : districtBean.getName();

                String addressText = provinceBean.getName() + cityName + districtName;
                mBinding.tvAddress.setText(addressText);
            }
        });
    }


    @Override
    public void onNetRefresh() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks do not update views of a destroyed activity.
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
    }

    /**
     * Null, empty and strings of up to 7 characters are returned unchanged. Longer ones keep their
     * first 3 and last 4 characters around four asterisks, e.g. 12345678901 becomes 123****8901.
     */
    public static String maskNumber(String accountNumber) {
        String masked = accountNumber;
        if (accountNumber != null && !accountNumber.equals("")) {
            int length = accountNumber.length();
            if (length > 7) {
                masked = accountNumber.substring(0, 3);
                masked += "****";
                String last4 = accountNumber.substring(length - 4);
                masked += last4;
            }
        }
        return masked;
    }
}
