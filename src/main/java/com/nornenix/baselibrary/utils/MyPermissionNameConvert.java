/*
 * Turns permission strings into names to show, in two steps: permissionsToNames resolves each one
 * through nameRes to a string resource, reads that text from the given context and keeps each
 * distinct text once, and listToString joins a list of names with the common_permission_comma
 * string. The six storage and media permissions, for instance, all map to the storage name.
 */
package com.nornenix.baselibrary.utils;

import android.content.Context;

import com.nornenix.baselibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限名称：turns Android permission names into the names shown to the user ("相机权限" ...), one
 * name per group, in the order first met.
 */
public final class MyPermissionNameConvert {

    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        // A null list gives an empty list, not null.
        if (permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            int res = nameRes(permission);
            // Unlisted permissions come back as 0 and are skipped, so the result can be shorter
            // than the input, or empty.
            if (res == 0) {
                continue;
            }
            String name = context.getString(res);
            // The duplicate check compares the resolved text, so READ_ and WRITE_EXTERNAL_STORAGE
            // together add the storage name once, at the place of the first.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Names joined with "、": ["相机权限", "存储权限"] gives "相机权限、存储权限".
     */
    public static String listToString(Context context, List<String> names) {
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            // The separator goes before every name but the first: one name yields itself, and an
            // empty list yields an empty string.
            if (builder.length() > 0) {
                builder.append(context.getString(R.string.common_permission_comma));
            }
            builder.append(name);
        }
        return builder.toString();
    }

    /**
     * An exact string match on the permission name; anything else hits default and returns 0, the
     * no-name marker, and a null entry makes the switch throw NullPointerException.
     */
    private static int nameRes(String permission) {
        switch (permission) {
            case "android.permission.CAMERA":
                return R.string.common_permission_camera;
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.READ_MEDIA_AUDIO":
                return R.string.common_permission_storage;
            case "android.permission.RECORD_AUDIO":
                return R.string.common_permission_microphone;
            case "android.permission.ACCESS_FINE_LOCATION":
            case "android.permission.ACCESS_COARSE_LOCATION":
            case "android.permission.ACCESS_BACKGROUND_LOCATION":
                return R.string.common_permission_location;
            case "android.permission.READ_PHONE_STATE":
            case "android.permission.CALL_PHONE":
                return R.string.common_permission_phone;
            case "android.permission.POST_NOTIFICATIONS":
                return R.string.common_permission_notification;
            case "android.permission.READ_CALENDAR":
            case "android.permission.WRITE_CALENDAR":
                return R.string.common_permission_calendar;
            case "android.permission.READ_CONTACTS":
            case "android.permission.WRITE_CONTACTS":
                return R.string.common_permission_contacts;
            case "android.permission.BODY_SENSORS":
            case "android.permission.BODY_SENSORS_BACKGROUND":
                return R.string.common_permission_sensors;
            case "android.permission.ACCESS_MEDIA_LOCATION":
                return R.string.common_permission_media_location;
            case "android.permission.REQUEST_INSTALL_PACKAGES":
                return R.string.common_permission_install;
            case "android.permission.SYSTEM_ALERT_WINDOW":
                return R.string.common_permission_window;
            default:
                return 0;
        }
    }
}
