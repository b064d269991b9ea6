/*
 * Saves doctor replies to a consultation and reports each result through its own LiveData: the
 * saved content from loadReply, the list position from updateReplyStatus, and a ReEditBean from
 * editReply. Each method starts loading, stops it and publishes only on success. Failures go to
 * finishWithError plus a toast, and nothing is published.
 */
package com.nornenix.commonlibrary.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ReplyBean;
import com.nornenix.commonlibrary.network.CommonRequest;

public class ReplyViewModel extends BaseViewModel {
    public MutableLiveData<ReplyBean.ContentBean> replyContent;
    /**
     * Starts at -1 in the constructor, so an observer sees a value that is not a valid position
     * until updateReplyStatus succeeds.
     */
    public MutableLiveData<Integer> replyIndex;
    public MutableLiveData<ReEditBean> reEdit;

    public ReplyViewModel() {
        loadingState = new MutableLiveData<>();
        replyContent = new MutableLiveData<>();
        replyIndex = new MutableLiveData<>();
        reEdit = new MutableLiveData<>();
        replyIndex.setValue(-1);
    }

    public MutableLiveData<Integer> getReplyIndex() {
        return replyIndex;
    }

    public MutableLiveData<ReEditBean> getReEdit() {
        return reEdit;
    }

    public MutableLiveData<ReplyBean.ContentBean> getReplyContent() {
        return replyContent;
    }

    /**
     * The four arguments go to saveReplyContent, and the returned content bean is published after
     * loading stops.
     */
    public void loadReply(int consultationId, int cid, String content, int kind) {
        startLoading();
        CommonRequest.getCommonInstance().saveReplyContent(consultationId, cid, content, kind).subscribe(
                new BaseObserver<ReplyBean.ContentBean>() {
            @Override
            public void onSuccess(ReplyBean.ContentBean bean) {
                stopLoading();
                replyContent.setValue(bean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * position is not sent to the server. It is published only after saveReply succeeds, so
     * observers know which row the update belongs to.
     */
    public void updateReplyStatus(int position, int consultationId, int cid, String content, int kind) {
        startLoading();
        CommonRequest.getCommonInstance().saveReply(consultationId, cid, content, kind).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object public_CodeBean) {
                stopLoading();
                replyIndex.setValue(position);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * came, index, replyText and type are sent to saveReply; cid is never sent and only labels the
     * published result. For example, cid 12 with text "ok" publishes replyId 12 and content "ok".
     */
    public void editReply(int cid, int came, int index, String replyText, int type) {
        startLoading();
        CommonRequest.getCommonInstance().saveReply(came, index, replyText, type).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object public_CodeBean) {
                stopLoading();
                ReEditBean reEditBean = new ReEditBean();
                reEditBean.replyId = cid;
                reEditBean.content = replyText;
                reEdit.setValue(reEditBean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * Holds the id of the edited reply and its new text. As a non-static inner class, each
     * instance is tied to the ReplyViewModel that created it.
     */
    public class ReEditBean {
        public int replyId;
        public String content;
    }
}
