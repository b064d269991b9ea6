/*
 * Drives the withdrawal screen on top of CashExchangeViewModel: it loads an agreement text and
 * Alipay-related results, estimates tax for an amount, sends SMS codes and submits the withdrawal
 * itself. Every LiveData field is created in the constructor, and each request publishes into one
 * of them. A successful withdrawal also posts a refreshDoctorInfo event on the default EventBus,
 * while failures go to finishWithError and a toast.
 */
package com.cylefen.doctor.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.TaxInfo;
import com.cylefen.doctor.cash.request.CashRequest;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.bean.SimpleBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.network.CommonRequest;

import org.greenrobot.eventbus.EventBus;

public class CaseViewModel extends CashExchangeViewModel {
    /**
     * Null means no tax data: loadTaxInfo sets null for an empty body, a body without cashtax and
     * a failed request.
     */
    public MutableLiveData<TaxInfo> taxInfo;
    // 提现成功事件
    public MutableLiveData<Boolean> withdrawSuccess;

    public MutableLiveData<Boolean> codeSent;

    public MutableLiveData<String> agreementText;


    public MutableLiveData<SimpleBean> actionResult;
    public MutableLiveData<SimpleBean> detailResult;

    public CaseViewModel() {
        super();
        // Replaces the loadingState inherited from the base class with a fresh instance, so
        // observers must attach to it after construction.
        loadingState = new MutableLiveData<>();
        taxInfo = new MutableLiveData<>();
        withdrawSuccess = new MutableLiveData<>();
        codeSent = new MutableLiveData<>();
        agreementText = new MutableLiveData<>();
        actionResult = new MutableLiveData<>();
        detailResult = new MutableLiveData<>();
    }

    public void loadDetailById(int id) {
        startLoading(); // 触发加载状态
        // The id is sent through unbindAlipay, and the returned SimpleBean becomes detailResult.
        CommonRequest.getCommonInstance().unbindAlipay(id).subscribe(new BaseObserver<SimpleBean>() {
            @Override
            public void onSuccess(SimpleBean simpleBeans) {
                stopLoading();
                detailResult.setValue(simpleBeans);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }
        });
    }


    public void loadActionResult(String action) {
        startLoading(); // 触发加载状态
        // action is passed to getAlipayUserInfo unchanged; the SimpleBean reply goes to
        // actionResult.
        CommonRequest.getCommonInstance().getAlipayUserInfo(action).subscribe(new BaseObserver<SimpleBean>() {
            @Override
            public void onSuccess(SimpleBean simpleBeans) {
                stopLoading();
                actionResult.setValue(simpleBeans);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }
        });
    }


    public void loadAgreement() {
        startLoading(); // 触发加载状态
        // The reply is published as a raw string with no parsing or null check.
        CommonRequest.getCommonInstance().getAuthInfo().subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String agreementBean) {
                stopLoading();
                agreementText.setValue(agreementBean);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }
        });
    }


    public MutableLiveData<SimpleBean> getDetailResult() {
        return detailResult;
    }

    public MutableLiveData<SimpleBean> getActionResult() {
        return actionResult;
    }

    public MutableLiveData<Boolean> getCodeSent() {
        return codeSent;
    }

    public MutableLiveData<String> getAgreementText() {
        return agreementText;
    }

    public MutableLiveData<Boolean> getWithdrawSuccess() {
        return withdrawSuccess;
    }

    public MutableLiveData<TaxInfo> getTaxInfo() {
        return taxInfo;
    }

    public void withdraw(String str_alipay_name, String str_alipay_account, String smsCode, int amount) {
        // Unlike the other loaders here, this starts no loading state itself, yet stopLoading runs
        // on success.
        CashRequest.getCashInstance()
                .applyCash(str_alipay_name, str_alipay_account, smsCode, amount)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showText(msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        stopLoading();
                        MyToastUtil.showSuccessRes(R.string.str_apply_withdraw_succeed);
                        // 通知提现刷新余额
                        EventBus.getDefault().post("refreshDoctorInfo");
                        withdrawSuccess.setValue(true);
                    }
                });
    }

    /**
     * type and money are passed through as is; no loading state is started here, but stopLoading
     * runs on success.
     */
    public void loadTaxInfo(String type, int money) {
        CashRequest.getCashInstance().getCashTax(type, money).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                stopLoading();
                if (data != null) {
                    // For a body like {cashtax:{tax_explain:x}, cashtax_states:1} this yields a
                    // TaxInfo with tax_explain x and cashtax_states 1; if cashtax is absent the
                    // states value is read but discarded and null is published.
                    JSONObject cashtaxJson = data.getJSONObject("cashtax");
                    // cashtax_states is read before cashtax is checked and is read as int. A
                    // missing value reads as 0.
                    int cashtaxStates = data.getIntValue("cashtax_states");
                    if (cashtaxJson != null) {
                        String taxExplain = cashtaxJson.getString("tax_explain");
                        TaxInfo info = new TaxInfo();
                        info.tax_explain = taxExplain;
                        info.cashtax_states = cashtaxStates;

                        taxInfo.setValue(info);
                    } else {
                        // 无税费数据
                        taxInfo.setValue(null);
                    }
                } else {
                    taxInfo.setValue(null);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
                // Failure also clears taxInfo, so an estimate for an earlier amount does not stay
                // published.
                taxInfo.setValue(null);
            }
        });

    }

    public void sendVerifyCode(String mobile, int type) {
        CashRequest.getCashInstance().sendSmsCode(mobile, type).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFail(int code, String message) {
                finishWithError(code, message);
                MyToastUtil.showText(message);
            }

            @Override
            public void onSuccess(Object data) {
                // Only success sets codeSent; it is never reset to false here.
                codeSent.setValue(true);
                MyToastUtil.showRes(R.string.str_verification_code_sent);
            }
        });
    }
}
