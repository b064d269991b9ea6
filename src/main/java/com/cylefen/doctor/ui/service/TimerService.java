/*
 * Enforces a time limit on an accepted one-to-one call and reports when the call reaches a minimum
 * length. onCreate observes the call timer of a SingleCallViewModel, and every tick runs two
 * independent checks. The first hangs up and stops the service once elapsed time reaches the
 * stored limit. The second sends a consult record once the count equals the minimum duration. The
 * observer is kept in a field so that onDestroy can detach it.
 */
package com.cylefen.doctor.ui.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cylefen.doctor.visits.request.VisitsRequest;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.tencent.qcloud.tuicore.util.TuiSPUtils;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.Observer;
import com.tencent.qcloud.tuikit.tuicallkit.viewmodel.root.SingleCallViewModel;

/**
 * @描述 计时器
 */
public class TimerService extends Service {

    private SingleCallViewModel singleCallViewModel;
    private Observer<Integer> timeObserver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.logLongError("TimerService","onCreate");
        // Read once at creation. The default of -1 means the record check can never match, because
        // that check also needs a positive count.
        int minDuration= TuiSPUtils.getInstance().getInt("video_consultc_min_duration",-1);
        LogUtil.logLongError("TimerService","min_duration="+minDuration);
        singleCallViewModel=new SingleCallViewModel();
        singleCallViewModel.getTimeCount().observe(timeObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                int singleVideoDuration = TuiSPUtils.getInstance().getInt("TIMsingleVideoDuration", 0);
                // Any tick without an accepted call, with a zero count or with no stored duration
                // stops the service. stopSelf does not return early, so the record check below
                // still runs on that tick.
                if (singleCallViewModel.getCallStatus().get() == TUICallDefine.Status.Accept && integer > 0 && singleVideoDuration > 0) {
                         //检查是否需要关闭
                        int addTime = TuiSPUtils.getInstance().getInt("TIMsingleVideoAddTime", 0);
                        // With a duration of 15 and an add time of 120, total is 1020, and the
                        // call is hung up at a count of 1020 or more.
                        int total = singleVideoDuration*60 + addTime;
                        int diff = total - integer;
                        if (diff <= 0) {
                            LogUtil.logLongError("TimerService","=挂电话=");
                            MyToastUtil.showToast("超时已自动挂断视频");
                            singleCallViewModel.hangup();
                            stopSelf();
                        }
                }else {
                    LogUtil.logLongError("TimerService","=没有通话状态=");
                    stopSelf();
                }

                if(minDuration-integer==0&&integer>0){
                    //发记录
                    LogUtil.logLongError("TimerService","发记录任务执行了");
                    long callTime = TuiSPUtils.getInstance().getLong("TIMtotalCallTime", -1);
                    LogUtil.logLongError("TimerService","发记录callTime="+callTime);
                    // A callTime of -1 means none was stored. With a minimum of 60, a stored 90
                    // sends the record and a stored 45 does not.
                    if(callTime==-1||callTime>minDuration){
                        LogUtil.logLongError("TimerService","发记录");
                        // Falls back to consult id 0 when none is stored.
                        int consultc_id = TuiSPUtils.getInstance().getInt("TIMtotalCallConsultcId",0);
                        VisitsRequest.getVisitsInstance().startVideoConsultcSecond(consultc_id).subscribe(new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                LogUtil.logLongError("TimerService","发记录请求成功");
                            }

                            @Override
                            public void onFail(int status, String msg) {
                                LogUtil.logLongError("TimerService","发记录请求失败");
                            }
                        });
                    }else{
                        LogUtil.logLongError("TimerService","不发记录");
                    }
                }
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.logLongError("TimerService","onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Detaching the observer stops ticks from reaching this destroyed service.
        singleCallViewModel.getTimeCount().removeObserver(timeObserver);
        super.onDestroy();
        LogUtil.logLongError("TimerService","onDestroy");
    }
}
