/* Stand-in for TUICallKit / TUICallEngine (not served): calls are a service not rebuilt here; a call is refused and says so. */
package com.tencent.qcloud.tuikit.tuicallkit.viewmodel.root;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.LiveData;

/** The state of the one call: as no call is ever made, it stays None and its time 0. */
public class SingleCallViewModel {
    private static final LiveData<TUICallDefine.Status> CALL_STATUS = new LiveData<>(TUICallDefine.Status.None);
    private static final LiveData<Integer> TIME_COUNT = new LiveData<>(0);

    public static LiveData<TUICallDefine.Status> callStatus() {
        return CALL_STATUS;
    }

    public LiveData<TUICallDefine.Status> getCallStatus() {
        return CALL_STATUS;
    }

    public LiveData<Integer> getTimeCount() {
        return TIME_COUNT;
    }

    public void hangup() {
        CALL_STATUS.set(TUICallDefine.Status.None);
        TIME_COUNT.set(0);
    }
}
