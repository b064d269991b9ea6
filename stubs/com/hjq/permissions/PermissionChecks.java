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

    private static final List<String> SPECIAL = Arrays.asList(
            Permission.MANAGE_EXTERNAL_STORAGE, Permission.REQUEST_INSTALL_PACKAGES, Permission.SYSTEM_ALERT_WINDOW,
            Permission.WRITE_SETTINGS, Permission.NOTIFICATION_SERVICE, Permission.ACCESS_NOTIFICATION_POLICY,
            Permission.PACKAGE_USAGE_STATS, Permission.SCHEDULE_EXACT_ALARM,
            Permission.BIND_NOTIFICATION_LISTENER_SERVICE, Permission.BIND_VPN_SERVICE, Permission.PICTURE_IN_PICTURE);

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
            case Permission.MANAGE_EXTERNAL_STORAGE:
                if (Build.VERSION.SDK_INT >= 30) {
                    return Environment.isExternalStorageManager();
                }
                return isGranted(context, Permission.READ_EXTERNAL_STORAGE) && isGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
            case Permission.REQUEST_INSTALL_PACKAGES:
                return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
            case Permission.SYSTEM_ALERT_WINDOW:
                return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
            case Permission.WRITE_SETTINGS:
                return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
            case Permission.NOTIFICATION_SERVICE:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            case Permission.ACCESS_NOTIFICATION_POLICY:
                if (Build.VERSION.SDK_INT < 23) {
                    return true;
                }
                NotificationManager nm = context.getSystemService(NotificationManager.class);
                return nm != null && nm.isNotificationPolicyAccessGranted();
            case Permission.PACKAGE_USAGE_STATS:
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOps == null) {
                    return false;
                }
                int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        context.getApplicationInfo().uid, context.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED;
            case Permission.SCHEDULE_EXACT_ALARM:
                if (Build.VERSION.SDK_INT < 31) {
                    return true;
                }
                android.app.AlarmManager alarmManager = context.getSystemService(android.app.AlarmManager.class);
                return alarmManager != null && alarmManager.canScheduleExactAlarms();
            case Permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
            case Permission.BIND_VPN_SERVICE:
                return android.net.VpnService.prepare(context) == null;
            case Permission.PICTURE_IN_PICTURE:
                return true;
            default:
                break;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        // Permissions newer than the running Android count as granted (there is nothing to ask).
        if (Build.VERSION.SDK_INT < 33 && (Permission.POST_NOTIFICATIONS.equals(permission))) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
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
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
                intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg);
            } else if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission) && Build.VERSION.SDK_INT >= 26) {
                intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, pkg);
            } else if (Permission.SYSTEM_ALERT_WINDOW.equals(permission) && Build.VERSION.SDK_INT >= 23) {
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg);
            } else if (Permission.WRITE_SETTINGS.equals(permission) && Build.VERSION.SDK_INT >= 23) {
                intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, pkg);
            } else if (Permission.NOTIFICATION_SERVICE.equals(permission) && Build.VERSION.SDK_INT >= 26) {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else if (Permission.ACCESS_NOTIFICATION_POLICY.equals(permission) && Build.VERSION.SDK_INT >= 23) {
                intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            } else if (Permission.PACKAGE_USAGE_STATS.equals(permission)) {
                intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            } else if (Permission.SCHEDULE_EXACT_ALARM.equals(permission) && Build.VERSION.SDK_INT >= 31) {
                intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, pkg);
            } else if (Permission.BIND_NOTIFICATION_LISTENER_SERVICE.equals(permission)) {
                intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            }
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
        }
        return intent;
    }
}
