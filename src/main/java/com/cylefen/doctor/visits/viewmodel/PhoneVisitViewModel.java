/*
 * Looks up a user by contact mobile number. requestUser calls startLoading, sends checkUser
 * through VisitsRequest, and on success calls stopLoading and sets userInfo, which the screen
 * observes. On failure it goes through finishWithError and shows the server message instead.
 */
package com.cylefen.doctor.visits.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.visits.request.VisitsRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ContactBean;

public class PhoneVisitViewModel extends BaseViewModel {


    public MutableLiveData<ContactBean.UserBean> userInfo;

    public PhoneVisitViewModel() {
        loadingState = new MutableLiveData<>();
        userInfo = new MutableLiveData<>();
    }


    /**
     * userInfo receives whatever checkUser returns, null included, and keeps its old value when
     * the request fails.
     */
    public void requestUser(String contactMobile) {
        startLoading();
        VisitsRequest.getVisitsInstance().checkUser(contactMobile)
                .subscribe(new BaseObserver<ContactBean.UserBean>() {
                    @Override
                    public void onFail(int code, String msg) {
                        handleUserError(PhoneVisitViewModel.this, code, msg);
                        MyToastUtil.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(ContactBean.UserBean data) {
                        hideUserLoading(PhoneVisitViewModel.this);
                        userLiveDataOf(PhoneVisitViewModel.this).setValue(data);
                    }
                });
    }

    public static void hideUserLoading(PhoneVisitViewModel model) {
        model.stopLoading();
    }

    /**
     * The raw return type means the value passed to setValue is not type-checked against
     * ContactBean.UserBean.
     */
    public static MutableLiveData userLiveDataOf(PhoneVisitViewModel model) {
        return model.userInfo;
    }

    public static void handleUserError(PhoneVisitViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }


    public MutableLiveData<ContactBean.UserBean> getUserInfo() {
        return userInfo;
    }

}
