/*
 * Extends CashExchangeViewModel with the Alipay account binding flow: sending an SMS code, saving
 * the account with that code, choosing a settlement type and loading the doctor's basic details.
 * Each request publishes its outcome to a LiveData field, and every failure goes to
 * finishWithError plus a toast. The inherited cash option list and doctor info loaders stay
 * available to the same screen.
 */
package com.cylefen.doctor.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.request.CashRequest;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorBasicsBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorBasiceManager;

public class BindingZfBViewModel extends CashExchangeViewModel {
    /**
     * Set to true after sendVerifyCode succeeds and never reset here.
     */
    public MutableLiveData<Boolean> codeSent = new MutableLiveData<>();
    public MutableLiveData<Boolean> bindResult = new MutableLiveData<>();// 绑定结果通知

    /**
     * Holds the type argument of the last selectPayType call the server accepted, not a value read
     * from the response.
     */
    public MutableLiveData<Integer> selectedType = new MutableLiveData<>(); // 提现类型
    public MutableLiveData<JSONObject> bindingInfo = new MutableLiveData<>();// 支付宝绑定信息

    public MutableLiveData<Boolean> getBindResult() {
        return bindResult;
    }

    // 医生基础信息
    public MutableLiveData<DoctorBasicsBean> doctorBasics = new MutableLiveData<>();

    /**
     * 获取医生基础信息
     */
    public void loadDoctorBasics() {
        // This request starts no loading state, yet stopLoading runs on success, so any loading
        // started by the caller ends here.
        CommonRequest.getCommonInstance().getDoctorBasics()
                .subscribe(new BaseObserver<DoctorBasicsBean>() {
                    @Override
                    public void onSuccess(DoctorBasicsBean data) {
                        stopLoading();
                        // A null body ends loading but publishes nothing and shows no message;
                        // otherwise the singleton is updated before observers are notified through
                        // postValue.
                        if (data != null) {
                            // 保存到单例
                            DoctorBasiceManager.getInstance().setBasics(data);
                            doctorBasics.postValue(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showText(msg);
                    }
                });
    }

    public MutableLiveData<DoctorBasicsBean> getDoctorBasics() {
        return doctorBasics;
    }

    // 获取绑定信息
    public MutableLiveData<JSONObject> getBindingInfo() {
        return bindingInfo;
    }

    public void bindAccount(String str_alipay_name, String str_alipay_account, String smsCode, String mobile) {
        // The name, account, SMS code and mobile go to saveAlipayAccount; only a successful
        // response sets bindResult to true, and a failure leaves it unchanged.
        CashRequest.getCashInstance().saveAlipayAccount(str_alipay_name, str_alipay_account, smsCode, mobile)
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        LogUtil.logLongError("绑定成功", "data=" + data.toJSONString());
                        // 通知绑定成功
                        bindResult.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showText(msg);
                    }
                });
    }

    public void selectPayType(String alipayAccount, String alipayName, int type) {
        // The settlement is saved with the account and name first; selectedType changes only once
        // the server confirms it.
        CashRequest.getCashInstance()
                .saveSettlement(alipayAccount,alipayName,type)
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showText(msg);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        selectedType.setValue(type); // 更新 UI
                    }
                });
    }

    public void sendVerifyCode(String mobile, int type) {
        // Same SMS flow as the bank card screen: mobile and type are passed through, and success
        // sets codeSent and shows a confirmation toast.
        CashRequest.getCashInstance().sendSmsCode(mobile, type).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFail(int code, String message) {
                finishWithError(code, message);
                MyToastUtil.showText(message);
            }

            @Override
            public void onSuccess(Object data) {
                codeSent.setValue(true);
                MyToastUtil.showRes(R.string.str_verification_code_sent);
            }
        });
    }

    // Getter
    public MutableLiveData<Boolean> getCodeSent() {
        return codeSent;
    }

    public MutableLiveData<Integer> getSelectedType() {
        return selectedType;
    }
}
