/*
 * Loads the cash withdrawal options and the doctor's profile and publishes each to LiveData;
 * BindingZfBViewModel and CaseViewModel extend it to reuse both loaders. Neither request starts a
 * loading state, and failures go to finishWithError with a toast.
 */
package com.cylefen.doctor.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.CashExchangeListBean;
import com.cylefen.doctor.cash.request.CashRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

public class CashExchangeViewModel extends BaseViewModel {

    /**
     * Holds the last doctor loaded by loadDoctorInfo; it is not cleared when a later load fails.
     */
    public MutableLiveData<DoctorInfoBean.DoctorBean> doctorLive = new MutableLiveData<>();
    public MutableLiveData<CashExchangeListBean> cashExchangeList = new MutableLiveData<>();// 提现可选列表

    /**
     * 提现类型
     */
    public void loadCashExchangeList() {
        // The option list from getCashConfigList is published as is, with no stopLoading call on
        // success.
        CashRequest.getCashInstance().getCashConfigList().subscribe(new BaseObserver<CashExchangeListBean>() {
            @Override
            public void onFail(int code, String message) {
                finishWithError(code, message);
                MyToastUtil.showText(message);
            }

            @Override
            public void onSuccess(CashExchangeListBean data) {
                cashExchangeList.setValue(data);
            }
        });
    }

    public MutableLiveData<CashExchangeListBean> getCashExchangeList() {
        return cashExchangeList;
    }

    // 加载医生信息
    public void loadDoctorInfo() {
        CashRequest.getCashInstance().getDoctorInfo().subscribe(new BaseObserver<DoctorInfoBean>() {
            @Override
            public void onSuccess(DoctorInfoBean doctorInfoBean) {
                stopLoading();
                // The doctor is stored in DoctorInfoManager before doctorLive changes, so code
                // reading the manager from an observer sees the new value. A null body or missing
                // doctor shows a failure toast and leaves doctorLive unchanged.
                if (doctorInfoBean != null && doctorInfoBean.getDoctor() != null) {
                    DoctorInfoBean.DoctorBean doctor = doctorInfoBean.getDoctor();
                    DoctorInfoManager.getInstance().setDoctor(doctor);
                    doctorLive.setValue(doctor); // 发出数据变化通知

                } else {
                    MyToastUtil.showRes(R.string.str_get_doctor_info_fail);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }
        });
    }

    public MutableLiveData<DoctorInfoBean.DoctorBean> getDoctorLive() {
        return doctorLive;
    }
}
