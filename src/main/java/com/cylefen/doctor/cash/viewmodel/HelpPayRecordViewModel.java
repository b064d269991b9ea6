/*
 * Fetches one page of order pay records from getOrderPayList and publishes it, or null on failure,
 * to helpPayRecords.
 */
package com.cylefen.doctor.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.cash.bean.HelpPayBean;
import com.cylefen.doctor.cash.request.CashRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

public class HelpPayRecordViewModel extends BaseViewModel {

    // 代付记录
    public MutableLiveData<BaseListBean<HelpPayBean>> helpPayRecords;


    public HelpPayRecordViewModel() {
        super();
        // Replaces the inherited loadingState with a new instance, so observers must attach after
        // construction.
        loadingState = new MutableLiveData<>();
        helpPayRecords = new MutableLiveData<>();
    }

    public void loadHelpPayRecords(int page, int pageSize, String type) {
        // page, pageSize and type are passed through unchanged; no loading state is started here,
        // but stopLoading runs on success.
        CashRequest.getCashInstance().getOrderPayList(page, pageSize, type).subscribe(new BaseObserver<BaseListBean<HelpPayBean>>() {
            @Override
            public void onSuccess(BaseListBean<HelpPayBean> helpPayBeanBaseListBean) {
                // 提交数据到 LiveData
                stopLoading();
                helpPayRecords.setValue(helpPayBeanBaseListBean);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                // Null tells observers the page failed, after the error has already been reported
                // through finishWithError.
                helpPayRecords.setValue(null);
                MyToastUtil.showText(msg);
            }
        });
    }

    public MutableLiveData<BaseListBean<HelpPayBean>> getHelpPayRecords() {
        return helpPayRecords;
    }
}
