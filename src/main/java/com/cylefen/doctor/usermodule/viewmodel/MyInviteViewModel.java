/*
 * Supplies pages of invite records to the generic list machinery. fetchPage requests one page and
 * publishes it to listLiveData, or publishes null on failure.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import com.cylefen.doctor.usermodule.bean.InviteBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.list.BaseListViewModel;
import com.nornenix.baselibrary.utils.MyToastUtil;

public class MyInviteViewModel extends BaseListViewModel<InviteBean> {

    /**
     * 获取数据
     *
     * @param currentPage
     */
    @Override
    public void fetchPage(int currentPage) {
        UserRequest.getUserInstance().getInviteList(currentPage).subscribe(new BaseObserver<BaseListBean<InviteBean>>() {

            @Override
            public void onSuccess(BaseListBean<InviteBean> data) {
                stopLoading();
                // The server puts the records under invites, so they are copied into
                // BaseListBean's generic list before publishing.
                data.setList(data.getInvites());
               listLiveData.setValue(data);

            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code,msg);
                // Publishing null lets listLiveData observers learn that this page failed.
                listLiveData.setValue(null);
                MyToastUtil.showTip(msg);
            }
        });
    }
}
