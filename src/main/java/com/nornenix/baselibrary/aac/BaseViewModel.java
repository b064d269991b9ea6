/*
 * Gives screens two LiveData channels: one for loading state, the other for the outcome of a
 * request. startLoading posts 1; stopLoading and finishWithError post 2 and then an error bean. On
 * success that bean has code 200 and an empty message, and on failure it has the caller's values.
 * sendRequest reports an id only when a "token" key is stored in SPUtils' default store.
 */
package com.nornenix.baselibrary.aac;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.bean.NetErrorMsgBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.network.BaseRequest;
import com.nornenix.baselibrary.utils.LogUtil;

/**
 * Aac 中的 ViewModel
 */

public class BaseViewModel extends ViewModel {

    /**
     * 加载状态的 observable
     * start时为1
     * stop时为2
     */
    public MutableLiveData<Integer> loadingState = new MutableLiveData<>();

    /**
     * 错误信息响应码int，200为请求成功
     */
    public MutableLiveData<NetErrorMsgBean> errorMessage = new MutableLiveData<>();

    /**
     * Posts both values with postValue, so this may be called off the main thread; the values are
     * delivered on the main thread later.
     */
    public void stopLoading() {
        loadingState.postValue(2);
        LogUtil.logLongError("Loding", "发送stop");
        NetErrorMsgBean netErrorMsgBean = new NetErrorMsgBean();
        netErrorMsgBean.errorCode = 200;
        netErrorMsgBean.errorMsg = "";
        // Observers treat code 200 as success, so a 200 bean reaches them even when nothing
        // failed.
        errorMessage.postValue(netErrorMsgBean);
    }

    /**
     * Same order as stopLoading (state 2 first, then the bean), but the caller's code and message
     * are passed through unchanged.
     */
    public void finishWithError(int errorCode, String errorMsg) {
        loadingState.postValue(2);
        LogUtil.logLongError("Loding", "发送completeErr");
        NetErrorMsgBean netErrorMsgBean = new NetErrorMsgBean();
        netErrorMsgBean.errorCode = errorCode;
        netErrorMsgBean.errorMsg = errorMsg;
        errorMessage.postValue(netErrorMsgBean);
    }

    /**
     * 上报 reportId
     * @param reportId
     */
    public void sendRequest(String reportId) {
        //有登录后才会去请求接口
        if (SPUtils.getInstance().contains("token")) {
            // Both callbacks are empty, so neither the report's result nor its error reaches
            // loadingState or errorMessage.
            BaseRequest.getInstance().reportRoute(reportId).subscribe(new BaseObserver<Object>() {
                @Override
                public void onFail(int code, String msg) {

                }

                @Override
                public void onSuccess(Object data) {

                }
            });
        }
    }

    public void startLoading() {
        loadingState.postValue(1);
        LogUtil.logLongError("Loding", "发送start");
    }

    public MutableLiveData<NetErrorMsgBean> getErrorMessage() {
        return this.errorMessage;
    }

    public MutableLiveData<Integer> getLoadingState() {
        return loadingState;
    }
}
