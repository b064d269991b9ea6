/* Stand-in for TUIKit TIMCommon 7.x (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.timcommon.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnUiThread(Runnable runnable) {
        if (isOnMainThread()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void postOnUiThread(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
