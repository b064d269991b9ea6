/*
 * Drives an image-visit order screen: a paged order list plus two actions on a single order.
 * loadOrder uses the loading flag so only one list request is in flight at a time. The flag is
 * cleared in both callbacks, so a failed request does not block the next page. The two actions
 * publish their outcome into separate LiveData, and every result here is sent with postValue.
 */
package com.cylefen.doctor.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.main.bean.CameraOrderBean;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

public class CameraOrderViewModel extends BaseViewModel {

    // Guards against overlapping order list requests
    boolean loading = false;
    private MutableLiveData<CameraOrderBean> order;
    private MutableLiveData<Integer> intResult;
    private MutableLiveData<Boolean> boolResult;

    public CameraOrderViewModel() {
        loadingState = new MutableLiveData<>();
        order = new MutableLiveData<>();
        intResult = new MutableLiveData<>();
        boolResult = new MutableLiveData<>();
    }

    /**
     * Confirms visit id; on success the same type is posted back, so the observer can tell which
     * kind of confirmation finished. A failure posts nothing.
     */
    public void submitOrder(int id, int type) {
        startLoading();
        AppRequest.getAppInstance().confirmVisit(id, type).subscribe(new BaseObserver<Object>() {

            @Override
            public void onSuccess(Object s) {
                stopLoading();
                intResult.postValue(type);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * Goes through refuseVisit on the visits request instead of AppRequest, and reports success as
     * true in boolResult.
     */
    public void submitVisitOrder(int id, int type) {
        startLoading();
        VisitsRequest.getVisitsInstance().refuseVisit(id, type).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                stopLoading();
                boolResult.postValue(true);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });

    }

    /**
     * A call made while a request is pending returns at once and is dropped, not queued; for
     * example, a second request for page 2 while page 2 is still loading does nothing.
     */
    public void loadOrder(int page, int businessType) {
        if (loading) {
            return;
        }
        loading = true;
        AppRequest.getAppInstance().getImageVisitList(page, businessType).subscribe(new BaseObserver<CameraOrderBean>() {

            @Override
            public void onSuccess(CameraOrderBean orderBean) {
                loading = false;
                stopLoading();
                order.postValue(orderBean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                loading = false;
                MyToastUtil.showToast(errorStr);
                // Posting null means observers get a value even on failure, so they must handle a
                // null order.
                order.postValue(null);
            }
        });
    }

    public MutableLiveData<Integer> getIntResult() {
        return intResult;
    }

    public MutableLiveData<CameraOrderBean> getOrder() {
        return order;
    }

    public MutableLiveData<Boolean> getBoolResult() {
        return boolResult;
    }
}
