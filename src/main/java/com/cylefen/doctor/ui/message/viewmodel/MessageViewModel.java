/*
 * Drives the system message screen: fetchList loads a page into listLiveData, and two actions mark
 * messages as read, one for a whole category and one for a single id. Each action starts the
 * loading state. On success it stops loading and posts true to its own LiveData. On failure it
 * ends loading with the error, shows a toast and posts nothing, so observers of those two fields
 * only ever see true.
 */
package com.cylefen.doctor.ui.message.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.ui.message.bean.SystemMessagesBean;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.list.BaseListViewModel;
import com.nornenix.baselibrary.utils.MyToastUtil;

import java.util.Map;

/**
 * 系统消息
 */
public class MessageViewModel extends BaseListViewModel<SystemMessagesBean> {

    /**
     * 全部已读是否成功通知
     */
    public MutableLiveData<Boolean> allReadResult = new MutableLiveData<>();

    /**
     * 删除消息都成功通知
     */
    public MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();

    /**
     * Unlike the two actions, this does not start the loading state, though success still calls
     * stopLoading.
     */
    @Override
    public void fetchList(int paramsLimit, Map<String, Object> params) {
        AppRequest.getAppInstance().getSystemMessageList(paramsLimit, params)
                .subscribe(new BaseObserver<BaseListBean<SystemMessagesBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<SystemMessagesBean> bean) {
                        stopLoading();
                        // Items arrive in system_messages and are copied into the bean's list
                        // field before the bean is published.
                        bean.setList(bean.getSystem_messages());
                        listLiveData.setValue(bean);
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        finishWithError(status, msg);
                        // A null value marks a failed load, so observers of listLiveData must
                        // handle null.
                        listLiveData.setValue(null);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 标记全部已读
     *
     * @param type 消息分类
     */
    public void markAllRead(int type) {
        startLoading();
        AppRequest.getAppInstance().readAllSystemMessages(type)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        stopLoading();
                        MyToastUtil.showToastRes(R.string.str_all_read_succeed_tips);
                        allReadResult.setValue(true);
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        finishWithError(status, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 单条消息已读
     *
     * @param id 消息id
     */
    public void deleteMessage(int id) {
        // Sends a read request for this one message id and reports success through deleteResult.
        startLoading();
        AppRequest.getAppInstance().readSystemMessage(id)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        stopLoading();
                        deleteResult.setValue(true);
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        finishWithError(status, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * The getters return the same public LiveData fields, so observing through either path gives
     * the same notifications.
     */
    public MutableLiveData<Boolean> getAllReadResult() {
        return allReadResult;
    }

    public MutableLiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }

}
