/*
 * Loads the settlement bills for an order type and the items of one settlement, and publishes each
 * response into its own LiveData field. Both loaders start and stop the inherited loading state.
 * Both report failures through finishWithError plus a toast, leaving the field unchanged.
 */
package com.cylefen.doctor.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.cash.bean.MonthlyAccounBean;
import com.cylefen.doctor.cash.bean.MonthlyAccounInfoBean;
import com.cylefen.doctor.cash.request.CashRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

/**
 * Unlike the sibling view models, this class does not assign loadingState itself.
 */
public class MonthSettlementViewModel extends BaseViewModel {

    public MutableLiveData<MonthlyAccounBean> monthlyAccount = new MutableLiveData<>();
    public MutableLiveData<MonthlyAccounInfoBean> monthlyAccountInfo = new MutableLiveData<>();

    public MutableLiveData<MonthlyAccounInfoBean> getMonthlyAccountInfo() {
        return monthlyAccountInfo;
    }

    public MutableLiveData<MonthlyAccounBean> getMonthlyAccount() {
        return monthlyAccount;
    }

    /**
     * Returns the same object as getMonthlyAccount; both getters expose the monthlyAccount field
     * itself, not its current value.
     */
    public MutableLiveData<MonthlyAccounBean> getMonthlyAccountValue() {
        return monthlyAccount;
    }

    public void loadMonthlyAccount(int order_type) {
        startLoading();
        CashRequest.getCashInstance()
                .getSettlementBills(order_type)
                .subscribe(new BaseObserver<MonthlyAccounBean>() {
                    @Override
                    public void onSuccess(MonthlyAccounBean result) {
                        stopLoading();
                        monthlyAccount.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }
                });
    }

    /**
     * All four arguments are forwarded unchanged to getSettlementItems. Here the value is
     * published before stopLoading, the reverse of loadMonthlyAccount. If both loaders run
     * together, whichever finishes first stops loading while the other is still pending.
     */
    public void loadMonthlyAccountInfo(int order_type, int month, String code_id, String code_nm) {
        startLoading();
        CashRequest.getCashInstance()
                .getSettlementItems(order_type, month, code_id, code_nm)
                .subscribe(new BaseObserver<MonthlyAccounInfoBean>() {
                    @Override
                    public void onSuccess(MonthlyAccounInfoBean result) {
                        monthlyAccountInfo.setValue(result);
                        stopLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }
                });
    }
}
