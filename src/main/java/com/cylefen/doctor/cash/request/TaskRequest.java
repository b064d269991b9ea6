/*
 * Wraps the daily sign-in and points-task calls, each posting to a path under
 * HttpUrlB.getBaseUrl() through the inherited post helper. Every returned Observable subscribes on
 * the io scheduler and delivers on the Android main thread. A shared instance comes from
 * getTaskInstance.
 */
package com.cylefen.doctor.cash.request;

import com.cylefen.doctor.cash.bean.TaskBean;
import com.cylefen.doctor.cash.bean.TaskRecordBean;
import com.nornenix.baselibrary.network.BaseRequest;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.commonlibrary.bean.TaskPointInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TaskRequest extends BaseRequest {

    /**
     * Shared instance handed out by getTaskInstance; it is public, so other code can replace it.
     */
    public static TaskRequest taskInstance;

    /**
     * Lazily builds the instance on the first call and returns the same object afterwards.
     */
    public static TaskRequest getTaskInstance() {
        if (taskInstance == null) {
            taskInstance = new TaskRequest();
        }
        return taskInstance;
    }

    /**
     * Posts with no parameter map and parses the reply as a plain Object, so subscribers mainly
     * learn success or failure.
     */
    public Observable<Object> signIn() {
        return post(HttpUrlB.getBaseUrl() + "api/daily_signin", null).getObjectObservable(Object.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TaskPointInfoBean> getPointInfo() {
        return post(HttpUrlB.getBaseUrl() + "api/point_info", null).getObjectObservable(TaskPointInfoBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TaskBean> getTaskInfo() {
        return post(HttpUrlB.getBaseUrl() + "api/task_info", null).getObjectObservable(TaskBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages through point records with a fixed page size of 10.
     */
    public Observable<TaskRecordBean> getPointLogs(int page) {
        Map hashMap = new HashMap();
        hashMap.put("page", page);
        hashMap.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/point_logs", hashMap).getObjectObservable(TaskRecordBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
