package com.cylefen.doctor.cash.viewmodel;

import com.cylefen.doctor.cash.bean.CouponBean;
import com.cylefen.doctor.cash.request.CashRequest;
import com.nornenix.baselibrary.ui.list.BaseListViewModel;

import java.util.Map;

public class CouponViewModel extends BaseListViewModel<CouponBean> {

    @Override
    public void fetchList(int page, Map<String, Object> args) {
        // The filter args go through unchanged, and the base class's shared listObserver handles
        // the response.
        CashRequest.getCashInstance().getCouponList(page, args).subscribe(listObserver);
    }
}
