/*
 * Rescales the display density so the screen width spans 360 dp divided by the "layoutSize" factor
 * stored in SPUtils, writing the result into both the application's and the activity's
 * DisplayMetrics. initSizeAdaptation is meant to run for each activity: the first call records the
 * original densities and registers a configuration callback that reapplies the scaling to the
 * latest activity, which is held weakly so a finished activity can still be collected.
 */
package com.nornenix.baselibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

import java.lang.ref.WeakReference;

public class UiSizeUtils {

    /**
     * font_size换算
     * xsmall   0.88
     * small    0.92
     * normal   1.0
     */
    public static final float FONT_SCALE_XSMALL = 0.88f;
    public static final float FONT_SCALE_SMALL = 0.92f;
    public static final float FONT_SCALE_NORMAL = 1.0f;
    public static final float FONT_SCALE_XLARGE = 1.15f;

    public static float defaultDensity = 0;
    public static float defaultScaledDensity = 0;
    public static final int DESIGN_WIDTH_DP = 360;
    private static WeakReference<Activity> sCurrentActivity;

    public static void applyLayoutSize(Activity activity, DisplayMetrics appDisplayMetrics) {
        float layoutScalesize = SPUtils.getInstance().getFloat("layoutSize", 1.0f);
        // Example: widthPixels 1080 with layoutSize 1.0 gives density 3.0 and densityDpi 480; with
        // layoutSize 1.2 it gives 2.5 and 400, so the screen holds 432 dp and every view draws
        // smaller.
        float targetDensity = appDisplayMetrics.widthPixels / layoutScalesize / DESIGN_WIDTH_DP;
        int targetDensityDpi = (int) (targetDensity * 160);

        appDisplayMetrics.density = targetDensity;
        // scaledDensity is set equal to density, so sp text ignores the system font scale here.
        appDisplayMetrics.scaledDensity = targetDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    public static void initSizeAdaptation(@NonNull Activity activity, @NonNull Application application) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        // Replaced on every call, so the configuration callback always targets the most recently
        // passed activity.
        sCurrentActivity = new WeakReference<>(activity);

        // Zero marks the first call. The callback is registered once per process and applies
        // sizes to the most recently passed activity, using the metrics from the first call.
        if (defaultDensity == 0) {
            defaultDensity = appDisplayMetrics.density;
            defaultScaledDensity = appDisplayMetrics.scaledDensity;

            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Records the application's current scaledDensity in defaultScaledDensity,
                    // then reapplies the scaling with the DisplayMetrics captured by the first
                    // call; applyLayoutSize does not read defaultScaledDensity.
                    if (null != newConfig && newConfig.fontScale > 0){
                        float scale = application.getResources().getDisplayMetrics().scaledDensity;
                        UiSizeUtils.setScaledDensity(scale);
                        Activity current = sCurrentActivity != null ? sCurrentActivity.get() : null;
                        if (current != null) {
                            reapplyLayoutSize(current, appDisplayMetrics);
                        }
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        applyLayoutSize(activity, appDisplayMetrics);

    }

    /**
     * Stores the value and returns it unchanged.
     */
    public static float setScaledDensity(float scale) {
        defaultScaledDensity = scale;
        return scale;
    }

    /**
     * 重新应用布局尺寸
     * @param activity
     */
    public static void reapplyLayoutSize(Activity activity,DisplayMetrics metrics) {
        applyLayoutSize(activity, metrics);
    }
}
