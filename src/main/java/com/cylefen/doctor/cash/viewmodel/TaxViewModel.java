/*
 * Loads pages of tax records for a paged list by forwarding each page request to the cash request
 * layer.
 */
package com.cylefen.doctor.cash.viewmodel;

import com.cylefen.doctor.cash.bean.TaxBean;
import com.cylefen.doctor.cash.request.CashRequest;
import com.nornenix.baselibrary.ui.list.BaseListViewModel;

public class TaxViewModel extends BaseListViewModel<TaxBean> {

    @Override
    public void fetchPage(int nowPage) {
        // nowPage passes through unchanged; the inherited listObserver receives the page's result.
        CashRequest.getCashInstance().getTaxList(nowPage).subscribe(listObserver);
    }
}
