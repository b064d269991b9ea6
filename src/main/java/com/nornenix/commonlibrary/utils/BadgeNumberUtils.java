/*
 * setBadgeNumber clamps the count to at least 0, looks up the app's launch activity, and then
 * picks a route by Build.MANUFACTURER. If the maker contains huawei or honor, it calls the
 * launcher's badge content provider with the package, the activity class and the count. On every
 * other maker it sends the BADGE_COUNT_UPDATE broadcast with the same three values. A
 * RuntimeException from either route is logged rather than thrown, so callers need no try block.
 */
package com.nornenix.commonlibrary.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.nornenix.baselibrary.utils.LogUtil;

/**
 * Shows the unread count on the launcher icon, for the launchers that take a count from apps
 * (Huawei/Honor through their launcher's provider, the others through the common
 * BADGE_COUNT_UPDATE broadcast). 0 clears the badge.
 */
public final class BadgeNumberUtils {

    private BadgeNumberUtils() {
    }

    public static void setBadgeNumber(Context context, int count) {
        // A negative count becomes 0; for example -3 clears the badge the same way 0 does.
        count = Math.max(0, count);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        // Both routes need the launch activity's class name, so with no launch intent or no
        // component nothing is sent.
        if (launcher == null) {
            return;
        }
        // Lowercasing lets "HUAWEI" and "Honor" match; a null maker becomes empty and takes the
        // broadcast route.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        try {
            if (maker.contains("huawei") || maker.contains("honor")) {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", launcher.getClassName());
                extra.putInt("badgenumber", count);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", count);
                intent.putExtra("badge_count_package_name", context.getPackageName());
                intent.putExtra("badge_count_class_name", launcher.getClassName());
                context.sendBroadcast(intent);
            }
        } catch (RuntimeException e) {
            // Either route failing ends here: only the exception's message is logged and the
            // method returns normally.
            LogUtil.logError("BadgeNumberUtils", "launcher takes no badge: " + e.getMessage());
        }
    }
}
