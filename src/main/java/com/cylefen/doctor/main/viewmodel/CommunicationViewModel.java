/*
 * Backs a patient conversation screen: ending a consultation, loading quick replies, sending a
 * notice for a given id, and fetching chat messages, history and a group display flag. It extends
 * ContactBaseViewModel and adds one LiveData per result, each exposed by a getter. submitUpdate
 * and loadReplies show loading and toast failures. pushNotice reports failure only through
 * finishWithError. The three fetches ignore failures entirely and leave their LiveData at the
 * previous value.
 */
package com.cylefen.doctor.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.bean.GroupConfigBean;
import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.main.bean.HistoryMessagesBean;
import com.cylefen.doctor.main.bean.RongMessagesBean;
import com.cylefen.doctor.usermodule.viewmodel.ContactBaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ReplyBean;

import java.util.ArrayList;

public class CommunicationViewModel extends ContactBaseViewModel {

    private MutableLiveData<Boolean> updated;
    private MutableLiveData<ArrayList<ReplyBean>> replies;
    private MutableLiveData<RongMessagesBean> rongMessages;
    private MutableLiveData<HistoryMessagesBean> historyMessages;
    private MutableLiveData<Boolean> configShow;

    public CommunicationViewModel() {
        loadingState = new MutableLiveData<>();
        updated = new MutableLiveData<>();
        replies = new MutableLiveData<>();
        rongMessages = new MutableLiveData<>();
        historyMessages = new MutableLiveData<>();
        configShow = new MutableLiveData<>();
    }

    /**
     * Sends message_id with the new status; updated receives true or false, so an observer always
     * gets an answer, unlike most calls here.
     */
    public void submitUpdate(int message_id, int status) {
        startLoading();
        AppRequest.getAppInstance().haltConsult(message_id, status).subscribe(new BaseObserver<Object>() {

            @Override
            public void onSuccess(Object s) {
                stopLoading();
                updated.postValue(true);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
                updated.postValue(false);
            }
        });
    }

    /**
     * On success the whole reply list is replaced by the server's list; a failure keeps the
     * previous list.
     */
    public void loadReplies() {
        startLoading();
        AppRequest.getAppInstance().getReplyList().subscribe(new BaseObserver<ArrayList<ReplyBean>>() {
            @Override
            public void onSuccess(ArrayList<ReplyBean> replyBeans) {
                stopLoading();
                replies.postValue(replyBeans);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }
    /**
     * Fire-and-forget: nothing is published on success, and a failure calls finishWithError with
     * no toast and no startLoading before it.
     */
    public void pushNotice(int bf_id){
        LogUtil.logLongError("通知推送给患者","6");
        AppRequest.getAppInstance().sendWechatMessage(bf_id).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
            }
        });
    }
    public MutableLiveData<Boolean> getUpdated() {
        return updated;
    }

    public MutableLiveData<ArrayList<ReplyBean>> getReplies() {
        return replies;
    }

    /**
     * Passes the target id and both last-id values through unchanged; no loading state is shown
     * and a failure is silently dropped.
     */
    public void loadRongMessages(String patientTargetId, int last_msu_id, int last_hfs_id) {
        AppRequest.getAppInstance().getRongMessages(patientTargetId, last_msu_id, last_hfs_id).subscribe(new BaseObserver<RongMessagesBean>() {

            @Override
            public void onSuccess(RongMessagesBean bean) {
                rongMessages.postValue(bean);
            }

            @Override
            public void onFail(int code, String errorStr) {

            }
        });
    }

    public MutableLiveData<RongMessagesBean> getRongMessages() {
        return rongMessages;
    }

    /**
     * Follows the same pattern as loadRongMessages: the result replaces historyMessages, and
     * failures are ignored.
     */
    public void loadHistory(String circleId, String targetId, int allConsultingId) {
        AppRequest.getAppInstance().getHistoryMessages(circleId, targetId, allConsultingId).subscribe(new BaseObserver<HistoryMessagesBean>() {

            @Override
            public void onSuccess(HistoryMessagesBean bean) {
                historyMessages.postValue(bean);
            }

            @Override
            public void onFail(int code, String errorStr) {

            }
        });
    }

    public MutableLiveData<HistoryMessagesBean> getHistoryMessages() {
        return historyMessages;
    }

    /**
     * Publishes only the config_show flag, not the whole bean. It uses setValue, so this callback
     * must run on the main thread, unlike the postValue calls above.
     */
    public void loadConfig(String id) {
        AppRequest.getAppInstance().getGroupConfig(id).subscribe(new BaseObserver<GroupConfigBean>() {

            @Override
            public void onSuccess(GroupConfigBean bean) {
                configShow.setValue(bean.config_show);
            }

            @Override
            public void onFail(int code, String errorStr) {

            }
        });
    }

    public MutableLiveData<Boolean> getConfigShow() {
        return configShow;
    }
}
