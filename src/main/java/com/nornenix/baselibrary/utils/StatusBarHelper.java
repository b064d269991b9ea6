/*
 * Switches status-bar icons between dark and light on MIUI, Flyme and stock Android 6.0+, and sets
 * the status bar color or translucency. setDarkMode probes MIUI reflection, then Flyme reflection,
 * then the API 23 system UI flag, and records the first that succeeds in the static statusBarType,
 * so later setDarkMode and clearDarkMode calls go straight to that approach through a switch. The
 * vendor paths reach fields and methods present only in vendor builds through reflection and treat
 * any reflection failure as unsupported. statusBarType is unsynchronized static state shared by
 * the whole process.
 */
package com.nornenix.baselibrary.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 顶部状态栏白色字体适配工具
 */
public class StatusBarHelper {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_MIUI = 1;
    public static final int TYPE_FLYME = 2;
    public static final int TYPE_ANDROID_M = 3;
    public static final int SDK_N_MR1 = 25;
    public static float cachedFloatOne = -1.0f;
    public static float cachedFloatTwo = -1.0f;
    public static int cachedIntValue = -1;

    /**
     * TYPE_DEFAULT (0) means no approach has been chosen yet; only setDarkMode changes it, and
     * clearDarkMode leaves it set.
     */
    public static int statusBarType = 0;
    public static Integer cachedBoxedInt = null;

    /**
     * Reads the current visibility and flips only the LIGHT_STATUS_BAR bit, so flags such as
     * LAYOUT_FULLSCREEN set by applyStatusBarColor survive; light=true means dark icons. Always
     * returns true, so setDarkMode's API 23 branch cannot fail.
     */
    @TargetApi(23)
    public static boolean setLightStatusBarM(Window mWindow, boolean light) {
        int wmSysVis;
        final View decorView = mWindow.getDecorView();
        wmSysVis = decorView.getSystemUiVisibility();
        if (light) {
            wmSysVis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            wmSysVis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(wmSysVis);
        if (DeviceHelper.isMIUIV9()) {
            setMiuiDarkIcon(mWindow, light);
        }
        return true;
    }

    /**
     * The do/while(false) lets break jump to the single return. The stock flag is applied first on
     * every device; on Flyme below 7 the result is true only if the meizuFlags reflection
     * succeeds, on later Flyme it is true with the stock flag alone, and elsewhere it is false
     * although the stock flag was already set.
     */
    public static boolean setMeizuDarkIcon(Window window, boolean bDarkStatusBarIcon) {
        boolean bRet = false;
        do {
            if (null == window) {
                break;
            }
            setLightStatusBarM(window,bDarkStatusBarIcon);
            if(DeviceHelper.isFlymeLowerThan(7)) {
                try {
                    WindowManager.LayoutParams lp =
                            window.getAttributes();
                    Field darkFlag =
                            WindowManager.LayoutParams.class
                                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags =
                            WindowManager.LayoutParams.class
                                    .getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The dark-icon flag is a static field, so no receiver object is passed.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    if (bDarkStatusBarIcon) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    window.setAttributes(lp);
                    bRet = true;
                } catch (Exception e) {
                    break;
                }
            }else if (DeviceHelper.isFlyme()) {
                bRet = true;
            }
        } while (false);
        return bRet;
    }

    /**
     * setExtraFlags takes (value, mask): dark passes the flag as both, clearing passes 0 with the
     * flag as mask so only that bit changes. Off MIUI, Class.forName throws, the exception is
     * swallowed and false is returned.
     */
    public static boolean setMiuiDarkIcon(Window window, boolean bDarkStatusBarIcon) {
        boolean bRet = false;
        if (null != window) {
            Class<?> clazz = window.getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (bDarkStatusBarIcon) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                bRet = true;
            } catch (Exception e) {

            }
        }
        return bRet;
    }

    public static boolean isDarkModeSupported() {
        // The DeviceHelper.isMIUIV9() clause counts only below API 23. From 23 on, setLightStatusBarM
        // applies the same reflection itself.
        return (DeviceHelper.isMIUIV9() && Build.VERSION.SDK_INT< Build.VERSION_CODES.M)
                || DeviceHelper.isMIUIV5()
                || DeviceHelper.isMIUIV6()
                || DeviceHelper.isMIUIV7()
                || DeviceHelper.isMIUIV8();
    }

    /**
     * Undoes whichever approach statusBarType recorded; with TYPE_DEFAULT nothing was applied, so
     * there is nothing to clear and true is returned.
     */
    public static boolean clearDarkMode(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (statusBarType == TYPE_DEFAULT) {
            return true;
        }
        boolean result = true;
        switch (statusBarType) {
            case TYPE_MIUI:
                result = setMiuiDarkIcon(activity.getWindow(), false);
                break;
            case TYPE_FLYME:
                result = setMeizuDarkIcon(activity.getWindow(), false);
                break;
            case TYPE_ANDROID_M:
                result = setLightStatusBarM(activity.getWindow(), false);
                break;
        }
        return result;
    }


    /**
     * Order matters because setMeizuDarkIcon sets the stock flag even when it returns false.
     * Example: on MIUI V9 at API 23+, isDarkModeSupported is false, the Flyme probe sets the flag
     * and the MIUI extra flag but returns false, and the M branch then records TYPE_ANDROID_M.
     */
    public static  boolean setDarkMode(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (DeviceHelper.isZTKC2016()) {
            return false;
        }
        if (statusBarType != TYPE_DEFAULT) {
            return setDarkModeByType(activity, statusBarType);
        }
        int apiLevel = Build.VERSION.SDK_INT;
        if (isDarkModeSupported() && setMiuiDarkIcon(activity.getWindow(), true)) {
            statusBarType = TYPE_MIUI;
            return true;
        }
        if (setMeizuDarkIcon(activity.getWindow(), true)) {
            statusBarType = TYPE_FLYME;
            return true;
        }
        if (apiLevel >= Build.VERSION_CODES.M) {
            setLightStatusBarM(activity.getWindow(), true);
            statusBarType = TYPE_ANDROID_M;
            return true;
        }
        return false;
    }

    /**
     * Any other type, including TYPE_DEFAULT, changes nothing and returns false.
     */
    public static boolean setDarkModeByType(Activity activity, int type) {
        boolean result = false;
        switch (type) {
            case TYPE_MIUI:
                result = setMiuiDarkIcon(activity.getWindow(), true);
                break;
            case TYPE_FLYME:
                result = setMeizuDarkIcon(activity.getWindow(), true);
                break;
            case TYPE_ANDROID_M:
                result = setLightStatusBarM(activity.getWindow(), true);
                break;
        }
        return result;
    }


    public static boolean supportsStatusBarColor() {
        int apiLevel = Build.VERSION.SDK_INT;
        // False only when DeviceHelper.isEssentialPhone() is true below API 26.
        return !DeviceHelper.isEssentialPhone() || apiLevel >= Build.VERSION_CODES.O;
    }


    /**
     * Returns without changes when supportsStatusBarColor is false. Flyme 8 or later, or any
     * non-Flyme device that is either not Meizu or on API 23+, gets a drawn bar with content laid
     * out beneath it; older Flyme and Meizu below API 23 fall back to a translucent status bar,
     * ignoring color.
     */
    @TargetApi(19)
    public static void applyStatusBarColor(Window window, @ColorInt int color) {
        if (!supportsStatusBarColor()) {
            return;
        }
        if (!DeviceHelper.isFlymeLowerThan(8) && (!DeviceHelper.isMeizu() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            int flags;
            int apiLevel = Build.VERSION.SDK_INT;
            flags = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(flags);
            // Here the bar becomes fully transparent and the color argument is ignored; the given
            // color is used only below API 23 or on ZUK Z1 and ZTKC2016.
            if (apiLevel >= Build.VERSION_CODES.M && isStatusBarColorAllowed()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static boolean isStatusBarColorAllowed() {
        return  !DeviceHelper.isZUKZ1() && !DeviceHelper.isZTKC2016();
    }


    public static void setActivityStatusBarTransparent(Activity activity) {
        setStatusBarTransparent(activity.getWindow());
    }


    public static void setStatusBarTransparent(Window window) {
        // An ARGB color int: alpha 0x40 out of 0xFF over black, applied only where the else branch
        // of applyStatusBarColor uses the color.
        applyStatusBarColor(window, 0x40000000);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusBarType {}


}
