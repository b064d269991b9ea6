/*
 * Backs the contact screens. It loads the doctor's grouped patients, the active consultations, a
 * single patient and the home customization data, and sends a notification to a patient,
 * publishing each result on its own LiveData. Requests go through UserRequest or CommonRequest
 * with a BaseObserver. On failure the observer reports through finishWithError and a toast. The
 * contact and consultation loaders post null on failure so the list is cleared, which means their
 * observers must accept null. createComplaintLog is inherited from ContactBaseViewModel.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.EffectiveConsultcBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.CustomerServiceInfoBean;
import com.nornenix.commonlibrary.bean.HomeCustomizeBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.List;

public class ContactViewModel extends ContactBaseViewModel {
    public MutableLiveData<Boolean> successLiveData;

    public MutableLiveData<List<EffectiveConsultcBean>> effectiveConsultsLiveData;

    public MutableLiveData<List<ContactBean>> contactsLiveData;

    public MutableLiveData<ContactBean.UserBean> userLiveData;

    public MutableLiveData<List<CustomerServiceInfoBean>> customerServicesLiveData;

    public MutableLiveData<HomeCustomizeBean> customizeLiveData;

    {
        // Runs after the superclass constructors and replaces the inherited loadingState with a
        // new LiveData; the other fields are also created here rather than where they are
        // declared.
        loadingState = new MutableLiveData<>();
        contactsLiveData = new MutableLiveData<>();

        customerServicesLiveData = new MutableLiveData<>();
        successLiveData = new MutableLiveData<>();
        userLiveData = new MutableLiveData<>();
        effectiveConsultsLiveData = new MutableLiveData<>();
        customizeLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ContactBean.UserBean> getUserLiveData() {
        return userLiveData;
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    public MutableLiveData<List<CustomerServiceInfoBean>> getCustomerServicesLiveData() {
        return customerServicesLiveData;
    }

    /**
     * Delegates with an empty keyword, so the unfiltered load and keyword searches share one
     * request path and one LiveData.
     */
    public void loadContacts() {
        loadContactsByKeyword("");
    }

    public void loadContactsByKeyword(String keyWord) {
        UserRequest.getUserInstance().getMyGroupPatient(keyWord)
                .subscribe(new BaseObserver<List<ContactBean>>() {
                    @Override
                    public void onSuccess(List<ContactBean> data) {
                        stopLoading();
                        contactsLiveData.postValue(data);
                        // The two log lines only mark which branch ran; they carry no data.
                        LogUtil.logLongError("getContactList", "有数据");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        LogUtil.logLongError("getContactList", "无数据");
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                        // Posting null clears the previous list for observers, so a failed search
                        // does not leave old contacts showing.
                        contactsLiveData.postValue(null);
                    }
                });
    }

    public MutableLiveData<List<ContactBean>> getContactsLiveData() {
        return contactsLiveData;
    }

    public MutableLiveData<List<EffectiveConsultcBean>> getEffectiveConsultsLiveData() {
        return effectiveConsultsLiveData;
    }
    /**
     * id is forwarded unchanged. Success shows a localized toast and posts true; failure leaves
     * successLiveData untouched.
     */
    public void sendNotification(int id) {
        LogUtil.logLongError("通知推送给患者", "4");
        UserRequest.getUserInstance().sendWechatMessage(id)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        stopLoading();
                        MyToastUtil.showSuccessToast(R.string.str_send_succeed);
                        successLiveData.postValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 获取正在会话的Chatlist
     */
    public void loadEffectiveConsults() {
        UserRequest.getUserInstance().getEffectiveConsultc()
                .subscribe(new BaseObserver<List<EffectiveConsultcBean>>() {
                    @Override
                    public void onSuccess(List<EffectiveConsultcBean> data) {
                        LogUtil.logLongError("getFeeChatInfo", "有数据1=" + data.size());

                        // Logs the list size and each consultation's user id; the list itself is
                        // posted unchanged.
                        for (EffectiveConsultcBean need:data) {
                            LogUtil.logLongError("getFeeChatInfo", "正在咨询="+need.getUser_id());
                        }
                        effectiveConsultsLiveData.postValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        // Only a non-empty message is shown, whereas the other failure branches
                        // show the message without checking it.
                        if (!TextUtils.isEmpty(msg)) {
                            MyToastUtil.showToast(msg);
                        }
                        LogUtil.logLongError("getFeeChatInfo", "没有数据1=");
                        // null replaces any earlier list and tells observers that no consultation
                        // list is available.
                        effectiveConsultsLiveData.postValue(null);
                    }
                });
    }

    public MutableLiveData<HomeCustomizeBean> getCustomizeLiveData() {
        return customizeLiveData;
    }

    /**
     * Starts loading itself and publishes with setValue, which throws off the main thread, so the
     * success callback must arrive there.
     */
    public void loadHomeCustomize() {
        startLoading();
        CommonRequest.getCommonInstance().getHomeCustomize()
                .subscribe(new BaseObserver<HomeCustomizeBean>() {
                    @Override
                    public void onSuccess(HomeCustomizeBean data) {
                        stopLoading();
                        customizeLiveData.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Publishes the patient as a ContactBean.UserBean. On failure the toast is shown before
     * finishWithError, the reverse of the order in the other failure branches.
     */
    public void loadUser(int userId) {
        CommonRequest.getCommonInstance().getPatient(userId)
                .subscribe(new BaseObserver<ContactBean.UserBean>() {
                    @Override
                    public void onSuccess(ContactBean.UserBean data) {
                        stopLoading();
                        userLiveData.postValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        MyToastUtil.showToast(msg);
                        finishWithError(code, msg);
                    }
                });
    }
}
