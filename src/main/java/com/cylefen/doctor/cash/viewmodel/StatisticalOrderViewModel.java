/*
 * Fetches one page of order statistics for an order type, offset and keyword and publishes it in
 * orders. A failure also publishes null, so observers of orders are notified of both outcomes.
 */
package com.cylefen.doctor.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.cash.bean.StatisticalOrderBean;
import com.cylefen.doctor.cash.request.CashRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

public class StatisticalOrderViewModel extends BaseViewModel {

    public MutableLiveData<BaseListBean<StatisticalOrderBean>> orders = new MutableLiveData<>();

    public StatisticalOrderViewModel() {
        loadingState = new MutableLiveData<>();
    }

    public MutableLiveData<BaseListBean<StatisticalOrderBean>> getOrders() {
        return orders;
    }

    /**
     * No startLoading is called before the request. On success stopLoading runs before the page is
     * set.
     */
    public void loadOrders(int order_type, int offset, String keyword) {
        CashRequest.getCashInstance()
                .getOrderStatisticsList(order_type, offset, keyword)
                .subscribe(new BaseObserver<BaseListBean<StatisticalOrderBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<StatisticalOrderBean> result) {
                        stopLoading();
                        orders.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        // Setting null after finishWithError gives observers a signal on failure,
                        // so every observer of orders has to accept a null value.
                        orders.setValue(null);
                        MyToastUtil.show(msg);
                    }
                });
    }
}
