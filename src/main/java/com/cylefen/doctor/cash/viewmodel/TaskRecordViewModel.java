/*
 * Loads the point log for one month through TaskRequest.getPointLogs and publishes it in record,
 * which the screen reads through the field or getRecord. The loading state is created in the
 * constructor and started before each request.
 */
package com.cylefen.doctor.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.cash.bean.TaskRecordBean;
import com.cylefen.doctor.cash.request.TaskRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

public class TaskRecordViewModel extends BaseViewModel {

    /**
     * Changed only on success; a failed request leaves the earlier value in place.
     */
    public MutableLiveData<TaskRecordBean> record = new MutableLiveData<>();

    public TaskRecordViewModel() {
        loadingState = new MutableLiveData<>();
    }

    public MutableLiveData<TaskRecordBean> getRecord() {
        return record;
    }

    /**
     * month is passed unchanged to getPointLogs. On success loadingState is stopped before record is
     * set.
     */
    public void loadRecord(int month) {
        startLoading();
        TaskRequest.getTaskInstance()
                .getPointLogs(month)
                .subscribe(new BaseObserver<TaskRecordBean>() {
                    @Override
                    public void onSuccess(TaskRecordBean result) {
                        stopLoading();
                        record.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The server code and message go to finishWithError, then the message is
                        // shown as a toast.
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }

                });

    }

}
