/*
 * Loads cash application records page by page for the shared list base class and publishes each
 * page to listLiveData.
 */
package com.cylefen.doctor.cash.viewmodel;

import com.cylefen.doctor.cash.bean.CashBean;
import com.cylefen.doctor.cash.request.CashRequest;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.list.BaseListViewModel;
import com.nornenix.baselibrary.utils.MyToastUtil;

public class CashRecordViewModel extends BaseListViewModel<CashBean> {

    @Override
    public void fetchPage(int pageNum) {
        CashRequest.getCashInstance().getCashAppList(pageNum).subscribe(new BaseObserver<BaseListBean<CashBean>>() {
            @Override
            public void onSuccess(BaseListBean<CashBean> data) {
                stopLoading();
                // The records arrive under getCashes, so they are copied into the list field with
                // setList before the page is published.
                data.setList(data.getCashes());
                listLiveData.setValue(data);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                // A failed page publishes null to listLiveData after ending loading.
                listLiveData.setValue(null);
                MyToastUtil.showText(msg);
            }
        });
    }
}
