/*
 * Decides whether a Context may still be used for image loading by checking whether the Activity
 * behind it is finishing or destroyed.
 */
package com.nornenix.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 判断当前Context 是否有效
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isActivityDestroyed((Activity) contextWrapper.getBaseContext());
            }
        }
        // Non-Activity contexts count as alive. This includes the application context and any
        // wrapper whose direct base is not an Activity, because only one wrapper level is
        // unwrapped.
        return true;
    }

    /**
     * 判断Activity是否Destroy
     */
    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null){
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
