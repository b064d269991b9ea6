/*
 * Serves a paged circle list fetched with getCircleList and deletes single entries from it. Each
 * result or completion flag is published through live data for the screen to observe.
 */
package com.cylefen.doctor.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.main.bean.MassBeanList;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

public class MassViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> actionSuccess = new MutableLiveData<>();

    public MutableLiveData<MassBeanList> massList = new MutableLiveData<>();

    /**
     * Only removal drives the loading indicator. actionSuccess is set to true after the delete
     * succeeds; a failure leaves it unchanged and is reported through finishWithError and a toast.
     */
    public void removeMass(int id) {
        startLoading();

        AppRequest.getAppInstance().deleteCircle(id).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                stopLoading();
                actionSuccess.setValue(true);
            }

            @Override
            public void onFail(int code, String message) {
                finishWithError(code,message);
                MyToastUtil.showToast(message);
            }
        });
    }

    /**
     * A failed page load writes null with no toast or finishWithError, so the observer must treat
     * null as the failure signal. The error code and message are dropped.
     */
    public void loadMass(int page) {
        AppRequest.getAppInstance().getCircleList(page).subscribe(new BaseObserver<MassBeanList>() {
            @Override
            public void onSuccess(MassBeanList massBeanList) {
                massList.setValue(massBeanList);
            }

            @Override
            public void onFail(int code, String msg) {
                massList.setValue(null);
            }
        });
    }

    public MutableLiveData<Boolean> getActionSuccess() {
        return actionSuccess;
    }

    public MutableLiveData<MassBeanList> getMassList() {
        return massList;
    }
}
