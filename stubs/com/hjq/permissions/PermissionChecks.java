/* Stand-in for XXPermissions 18.x (not served): how each permission is checked, which ones are special
 * (granted on a settings page) and the settings page that grants them. */
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class PermissionChecks {

    private PermissionChecks() {
    }

    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";
    private static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";
    private static final String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";
    private static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
    private static final String ACCESS_NOTIFICATION_POLICY = "android.permission.ACCESS_NOTIFICATION_POLICY";
    private static final String PACKAGE_USAGE_STATS = "android.permission.PACKAGE_USAGE_STATS";
    private static final String SCHEDULE_EXACT_ALARM = "android.permission.SCHEDULE_EXACT_ALARM";
    private static final String BIND_NOTIFICATION_LISTENER_SERVICE = "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE";
    private static final String BIND_VPN_SERVICE = "android.permission.BIND_VPN_SERVICE";
    private static final String PICTURE_IN_PICTURE = "android.permission.PICTURE_IN_PICTURE";
    private static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private static final List<String> SPECIAL = Arrays.asList(
            MANAGE_EXTERNAL_STORAGE, REQUEST_INSTALL_PACKAGES, SYSTEM_ALERT_WINDOW,
            WRITE_SETTINGS, NOTIFICATION_SERVICE, ACCESS_NOTIFICATION_POLICY,
            PACKAGE_USAGE_STATS, SCHEDULE_EXACT_ALARM,
            BIND_NOTIFICATION_LISTENER_SERVICE, BIND_VPN_SERVICE, PICTURE_IN_PICTURE);

    static boolean isSpecial(String permission) {
        return SPECIAL.contains(permission);
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case MANAGE_EXTERNAL_STORAGE:
                if (Build.VERSION.SDK_INT >= 30) {
                    return Environment.isExternalStorageManager();
                }
                return isGranted(context, READ_EXTERNAL_STORAGE) && isGranted(context, WRITE_EXTERNAL_STORAGE);
            case REQUEST_INSTALL_PACKAGES:
                return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
            case SYSTEM_ALERT_WINDOW:
                return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
            case WRITE_SETTINGS:
                return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
            case NOTIFICATION_SERVICE:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            case ACCESS_NOTIFICATION_POLICY:
                if (Build.VERSION.SDK_INT < 23) {
                    return true;
                }
                NotificationManager nm = context.getSystemService(NotificationManager.class);
                return nm != null && nm.isNotificationPolicyAccessGranted();
            case PACKAGE_USAGE_STATS:
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOps == null) {
                    return false;
                }
                int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        context.getApplicationInfo().uid, context.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED;
            case SCHEDULE_EXACT_ALARM:
                if (Build.VERSION.SDK_INT < 31) {
                    return true;
                }
                android.app.AlarmManager alarmManager = context.getSystemService(android.app.AlarmManager.class);
                return alarmManager != null && alarmManager.canScheduleExactAlarms();
            case BIND_NOTIFICATION_LISTENER_SERVICE:
                return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
            case BIND_VPN_SERVICE:
                return android.net.VpnService.prepare(context) == null;
            case PICTURE_IN_PICTURE:
                // This stub always reports picture-in-picture as granted, while XXPermissions
                // checks it through AppOpsManager on Android 8 and later, where the user can
                // switch it off.
                return true;
            default:
                break;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        // Permissions newer than the running Android count as granted (there is nothing to ask).
        if (Build.VERSION.SDK_INT < 33 && (POST_NOTIFICATIONS.equals(permission))) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        // Apart from POST_NOTIFICATIONS, permissions added in later Android versions reach
        // checkSelfPermission here and count as denied on older Android, whereas XXPermissions
        // maps them to their older equivalents, for example READ_MEDIA_IMAGES to
        // READ_EXTERNAL_STORAGE before Android 13.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions == null) {
            return denied;
        }
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Denied and Android won't show its dialog again (no rationale to show). */
    static boolean isPermanentDenied(Activity activity, String permission) {
        if (isSpecial(permission)) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        return !isGranted(activity, permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** The settings page that grants the given permissions (the app's details page when no other fits). */
    static Intent settingsIntent(Context context, List<String> permissions) {
        Uri pkg = Uri.parse("package:" + context.getPackageName());
        Intent intent = null;
        if (permissions != null && permissions.size() == 1) {
            String permission = permissions.get(0);
            if (MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
                intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg);
            } else if (REQUEST_INSTALL_PACKAGES.equals(permission) && Build.VERSION.SDK_INT >= 26) {
                intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, pkg);
            } else if (SYSTEM_ALERT_WINDOW.equals(permission) && Build.VERSION.SDK_INT >= 23) {
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg);
            } else if (WRITE_SETTINGS.equals(permission) && Build.VERSION.SDK_INT >= 23) {
                intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, pkg);
            } else if (NOTIFICATION_SERVICE.equals(permission) && Build.VERSION.SDK_INT >= 26) {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else if (ACCESS_NOTIFICATION_POLICY.equals(permission) && Build.VERSION.SDK_INT >= 23) {
                intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            } else if (PACKAGE_USAGE_STATS.equals(permission)) {
                intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            } else if (SCHEDULE_EXACT_ALARM.equals(permission) && Build.VERSION.SDK_INT >= 31) {
                intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, pkg);
            } else if (BIND_NOTIFICATION_LISTENER_SERVICE.equals(permission)) {
                intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            }
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
        }
        return intent;
    }
}
