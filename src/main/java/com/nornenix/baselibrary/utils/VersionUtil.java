package com.nornenix.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.blankj.utilcode.util.Utils;

/**
 * 版本信息：the app's version name and code, and whether the device keeps to its own keyboard.
 */
public class VersionUtil {

    /**
     * versionName, "" when the package can't be read.
     */
    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * versionCode, 0 when the package can't be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when the device has a hardware keyboard: input then comes from it, not from the app's
     * on-screen keyboard (KeyboardViewManager).
     */
    public static boolean isKeyboardUnsupported() {
        Configuration config = Utils.getApp().getResources().getConfiguration();
        return config.keyboard == Configuration.KEYBOARD_QWERTY
                && config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO;
    }

    public static boolean isNoKeyboardDevice() {
        return isKeyboardUnsupported();
    }
}
