/*
 * Wraps XXPermissions so callers deal with one small interface. The varargs requestPermissions
 * builds the request, adds MyPermissionInterceptor and forwards the library's onGranted and
 * onDenied results to OnMyPermissionCallback with the same list and flag. The group form and
 * request only reshape their arguments before calling it.
 */
package com.nornenix.baselibrary.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限申请：asks Android for the permissions through XXPermissions, with MyPermissionInterceptor's
 * explanation first, and reports what was granted or denied.
 */
public class PermissionsUtil {

    public interface OnMyPermissionCallback {
        void onGranted(List<String> permissions, boolean isAll);

        void onDenied(List<String> permissions, boolean isNever);
    }

    public static void requestPermissions(Activity activity, final OnMyPermissionCallback callback, String... permissions) {
        XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(new MyPermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted, boolean allGranted) {
                        // A null callback is allowed: the request still runs and its results are
                        // dropped, here and in onDenied.
                        if (callback != null) {
                            callback.onGranted(granted, allGranted);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> denied, boolean doNotAskAgain) {
                        if (callback != null) {
                            callback.onDenied(denied, doNotAskAgain);
                        }
                    }
                });
    }

    /**
     * Permissions given in groups, asked for together.
     */
    public static void requestPermissions(Activity activity, OnMyPermissionCallback callback, String[]... groups) {
        List<String> all = new ArrayList<>();
        // Groups are flattened in order and not deduplicated: {CAMERA} and {CAMERA, RECORD_AUDIO}
        // give a three-entry array with CAMERA twice.
        for (String[] group : groups) {
            all.addAll(Arrays.asList(group));
        }
        // A String[] argument matches the String... overload directly, and a String[] is not a
        // String[][], so this calls the single-list form rather than itself.
        requestPermissions(activity, callback, all.toArray(new String[0]));
    }

    /**
     * The Flutter bridge's name for requestPermissions.
     */
    public static void request(Activity activity, OnMyPermissionCallback callback, String... permissions) {
        requestPermissions(activity, callback, permissions);
    }
}
