package com.nornenix.baselibrary.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.qmuiteam.qmui.util.QMUIDeviceHelper;

/**
 * 设备判断 (MIUI / Flyme / vendor checks): QMUI's QMUIDeviceHelper, which StatusBarHelper reads
 * through this class, plus the preparation done before a new page is opened.
 */
public class DeviceHelper extends QMUIDeviceHelper {

    /**
     * Closes the soft keyboard of the screen on top, so it does not stay over the page that opens
     * next.
     */
    public static void prepareDevice() {
        Activity top = ActivityUtils.getTopActivity();
        if (top != null && !top.isFinishing()) {
            KeyboardUtils.hideSoftInput(top);
        }
    }
}
