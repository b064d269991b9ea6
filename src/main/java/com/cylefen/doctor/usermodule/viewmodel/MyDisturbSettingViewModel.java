/*
 * Saves and loads consultation charge and availability settings. updateDisturbSetting sends the
 * full set of charge fields and checks the result code in the raw response before signalling
 * settingSaved. loadPrescriptionsConfig and setTextVisit go through CommonRequest to read or save
 * the prescription consultation config. Failures go through finishWithError with a toast or tip.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.request.UserRequest;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.PrescriptionsConfigBean;
import com.nornenix.commonlibrary.network.CommonRequest;

public class MyDisturbSettingViewModel extends BaseViewModel {


    public MyDisturbSettingViewModel() {
        // 加载状态
        loadingState = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getSettingSaved() {
        return settingSaved;
    }

    public MutableLiveData<Boolean> settingSaved = new MutableLiveData<>();

    /**
     * The thirteen arguments are forwarded in this exact order to saveConfigCharge, and the
     * response arrives as an unparsed string.
     */
    public void updateDisturbSetting(int visitId,String visitType,String feeType,int isFree,int freeCount,String freeEndDate,String freeEndTime,String openTime,String closeTime,int isOpen,int phoneIsOpen,String phonePrice,String phoneOpeningPrice) {
        startLoading();
        UserRequest.getUserInstance().saveConfigCharge(visitId,visitType,feeType,isFree,freeCount,freeEndDate,freeEndTime,openTime,closeTime,isOpen,phoneIsOpen,phonePrice,phoneOpeningPrice).subscribe(new BaseObserver<String>() {

            @Override
            public void onSuccess(String s) {
                stopLoading();
                // Only code 0 posts true. A missing code (null) or any other code posts nothing
                // and toasts a non-empty message: {"code":1,"message":"m"} shows "m", while
                // {"code":1} shows nothing.
                JSONObject jsonObject = JSON.parseObject(s);
                Integer code = jsonObject.getInteger("code");
                if(code != null && code==0) {
                    settingSaved.postValue(true);
                } else {
                    String message = jsonObject.getString("message");
                    if(!TextUtils.isEmpty(message)) {
                        MyToastUtil.showToast(message);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code,msg);
                MyToastUtil.showToast(msg);
            }
        });
    }



    public MutableLiveData<PrescriptionsConfigBean> getPrescriptionsConfig() {
        return prescriptionsConfig;
    }

    public MutableLiveData<PrescriptionsConfigBean> prescriptionsConfig = new MutableLiveData<>();

    /**
     * Runs without starting or stopping the loading state on success; failures are shown with
     * showTip instead of a toast.
     */
    public void loadPrescriptionsConfig() {
        CommonRequest.getCommonInstance().getPrescriptionsConfigForm().subscribe(new BaseObserver<PrescriptionsConfigBean>() {

            @Override
            public void onSuccess(PrescriptionsConfigBean data) {
                prescriptionsConfig.setValue(data);
            }

            @Override
            public void onFail(int errCode, String msg) {
                finishWithError(errCode, msg);
                MyToastUtil.showTip(msg);
            }
        });
    }

    /**
     * Here feeType is an int, unlike the String in updateDisturbSetting. On success the response
     * is only logged and no LiveData is updated.
     */
    public void setTextVisit(String visitType,int feeType,int isFree,int freeCount,String freeEndDate) {
        CommonRequest.getCommonInstance().savePrescriptionsConfig(visitType, feeType, isFree, freeCount, freeEndDate).subscribe(new BaseObserver<JSONObject>() {

            @Override
            public void onSuccess(JSONObject data) {
                LogUtil.logLongError("setTextVisit","data"+data.toJSONString());
            }

            @Override
            public void onFail(int errCode, String msg) {
                finishWithError(errCode, msg);
                MyToastUtil.showTip(msg);
            }
        });
    }

}
