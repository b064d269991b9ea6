/*
 * Drives the task screen. loadTask and loadTaskPoint fetch task info and point info through
 * TaskRequest into task and taskPoint, and submitTask calls signIn and flags success in
 * submitResult. Each method starts loading before its request and stops it on success. On failure
 * it calls finishWithError, toasts the message and leaves its field unchanged.
 */
package com.cylefen.doctor.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.cash.bean.TaskBean;
import com.cylefen.doctor.cash.request.TaskRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.TaskPointInfoBean;

/**
 * The three loaders share one loadingState. If two run at once, the first to finish calls stopLoading
 * while the other is still pending.
 */
public class TaskViewModel extends BaseViewModel {

    public MutableLiveData<TaskBean> task = new MutableLiveData<>();
    public MutableLiveData<TaskPointInfoBean> taskPoint = new MutableLiveData<>();
    /**
     * Only ever set to true, by a successful submitTask. A failed sign-in writes nothing here, so
     * failure shows only through the toast and finishWithError.
     */
    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

    public TaskViewModel() {
        loadingState = new MutableLiveData<>();
    }

    public MutableLiveData<TaskPointInfoBean> getTaskPoint() {
        return taskPoint;
    }

    public MutableLiveData<Boolean> getSubmitResult() {
        return submitResult;
    }

    public MutableLiveData<TaskBean> getTask() {
        return task;
    }

    public void loadTask() {
        startLoading();
        TaskRequest.getTaskInstance()
                .getTaskInfo()
                .subscribe(new BaseObserver<TaskBean>() {
                    @Override
                    public void onSuccess(TaskBean result) {
                        stopLoading();
                        task.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }

                });

    }

    public void loadTaskPoint() {
        startLoading();
        TaskRequest.getTaskInstance()
                .getPointInfo()
                .subscribe(new BaseObserver<TaskPointInfoBean>() {
                    @Override
                    public void onSuccess(TaskPointInfoBean result) {
                        stopLoading();
                        taskPoint.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }

                });

    }

    /**
     * The response body of signIn is ignored. Each success sets true again, and LiveData notifies
     * observers on every setValue, so an observer is told once per successful sign-in even though
     * the value never changes.
     */
    public void submitTask() {
        startLoading();
        TaskRequest.getTaskInstance()
                .signIn()
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        stopLoading();
                        submitResult.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }

                });

    }
}
