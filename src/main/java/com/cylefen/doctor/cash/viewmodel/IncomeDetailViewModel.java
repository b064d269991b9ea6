/*
 * Fetches one income record through CashRequest.getIncomeAppDetail and publishes it in detail,
 * which the screen reads through the field or getDetail (both give the same object); the screen
 * then calls loadDetail with the record's order and order_type.
 */
package com.cylefen.doctor.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.cash.bean.IncomeDetailBean;
import com.cylefen.doctor.cash.request.CashRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

/**
 * Holds the detail of one income record. The screen observes detail together with the loadingState
 * created in the constructor.
 */
public class IncomeDetailViewModel extends BaseViewModel {

    /**
     * Set only from the success callback, so a failed request leaves its earlier value in place.
     */
    public MutableLiveData<IncomeDetailBean> detail = new MutableLiveData<>();

    public IncomeDetailViewModel() {
        loadingState = new MutableLiveData<>();
    }

    public MutableLiveData<IncomeDetailBean> getDetail() {
        return detail;
    }

    /**
     * No startLoading precedes the request here. On success stopLoading runs before detail is set.
     * On failure detail is left untouched, and the server code and message go to finishWithError
     * before the message is toasted.
     */
    public void loadDetail(String order, int order_type) {

        CashRequest.getCashInstance()
                .getIncomeAppDetail(order, order_type)
                .subscribe(new BaseObserver<IncomeDetailBean>() {
                    @Override
                    public void onSuccess(IncomeDetailBean result) {
                        stopLoading();
                        detail.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }

                });
    }
}
