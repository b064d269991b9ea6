/*
 * Adds to ComViewModel a request that creates a complaint log through UserRequest. It returns the
 * result through a callback interface instead of LiveData, and subclasses such as ContactViewModel
 * inherit it.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import com.cylefen.doctor.usermodule.bean.CreateComplaintLogBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

public class ContactBaseViewModel extends ComViewModel {
    public interface OnCreateComplaintLog {
        void onLogCreated(CreateComplaintLogBean logBean);
    }

    /**
     * listener may be null, in which case the result is dropped. On failure the listener is never
     * called, so callers learn of errors only through the loading state and the toast.
     */
    public void createComplaintLog(String userId, int state, int objectId, OnCreateComplaintLog listener) {
        startLoading();
        UserRequest.getUserInstance().createComplaintLog(userId, state, objectId)
                .subscribe(new BaseObserver<CreateComplaintLogBean>() {
                    @Override
                    public void onSuccess(CreateComplaintLogBean data) {
                        stopLoading();
                        if (listener != null) {
                            listener.onLogCreated(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }
}
