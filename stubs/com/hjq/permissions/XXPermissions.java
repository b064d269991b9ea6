/* Stand-in for XXPermissions 18.x (not served): with(context).permission(...).interceptor(...)
 * .request(callback) asks Android for the permissions (ContextCompat.checkSelfPermission, then the
 * runtime dialog through PermissionFragment) and reports what it answered; plus the static checks
 * (isGranted, getDenied, isSpecial, isPermanentDenied) and the settings page (startPermissionActivity). */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    public static final int REQUEST_CODE = 1024 + 1;

    private static OnPermissionInterceptor sInterceptor;
    private static Boolean sCheckMode;

    @Nullable
    private final Context mContext;
    @NonNull
    private final List<String> mPermissions = new ArrayList<>();
    @Nullable
    private OnPermissionInterceptor mInterceptor;

    private XXPermissions(@Nullable Context context) {
        mContext = context;
    }

    public static XXPermissions with(@NonNull Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(@NonNull androidx.fragment.app.Fragment fragment) {
        return with(fragment.getActivity());
    }

    @SuppressWarnings("deprecation")
    public static XXPermissions with(@NonNull android.app.Fragment fragment) {
        return with(fragment.getActivity());
    }

    public static void setCheckMode(boolean checkMode) {
        sCheckMode = checkMode;
    }

    public static void setInterceptor(OnPermissionInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static OnPermissionInterceptor getInterceptor() {
        if (sInterceptor == null) {
            sInterceptor = new OnPermissionInterceptor() {
            };
        }
        return sInterceptor;
    }

    public XXPermissions permission(@Nullable String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null && !mPermissions.contains(permission)) {
                    mPermissions.add(permission);
                }
            }
        }
        return this;
    }

    public XXPermissions permission(@Nullable String[]... permissions) {
        if (permissions != null) {
            for (String[] group : permissions) {
                permission(group);
            }
        }
        return this;
    }

    public XXPermissions permission(@Nullable List<String> permissions) {
        if (permissions != null) {
            permission(permissions.toArray(new String[0]));
        }
        return this;
    }

    public XXPermissions interceptor(@Nullable OnPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public XXPermissions unchecked() {
        return this;
    }

    /** Asks for the permissions; all granted already → the callback hears so without a dialog. */
    public void request(@Nullable OnPermissionCallback callback) {
        if (mContext == null) {
            return;
        }
        OnPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : getInterceptor();
        Activity activity = PermissionChecks.findActivity(mContext);
        List<String> permissions = new ArrayList<>(mPermissions);
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || permissions.isEmpty()) {
            return;
        }
        if (isGranted(activity, permissions)) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            interceptor.finishPermissionRequest(activity, permissions, true, callback);
            return;
        }
        interceptor.launchPermissionRequest(activity, permissions, callback);
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String[]... permissions) {
        List<String> all = new ArrayList<>();
        for (String[] group : permissions) {
            all.addAll(Arrays.asList(group));
        }
        return isGranted(context, all);
    }

    public static boolean isGranted(@NonNull Context context, @NonNull List<String> permissions) {
        return PermissionChecks.getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(@NonNull Context context, @NonNull String... permissions) {
        return getDenied(context, Arrays.asList(permissions));
    }

    public static List<String> getDenied(@NonNull Context context, @NonNull String[]... permissions) {
        List<String> all = new ArrayList<>();
        for (String[] group : permissions) {
            all.addAll(Arrays.asList(group));
        }
        return getDenied(context, all);
    }

    public static List<String> getDenied(@NonNull Context context, @NonNull List<String> permissions) {
        return PermissionChecks.getDenied(context, permissions);
    }

    public static boolean isSpecial(@NonNull String permission) {
        return PermissionChecks.isSpecial(permission);
    }

    public static boolean containsSpecial(@NonNull String... permissions) {
        return containsSpecial(Arrays.asList(permissions));
    }

    public static boolean containsSpecial(@NonNull List<String> permissions) {
        for (String permission : permissions) {
            if (isSpecial(permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPermanentDenied(@NonNull Activity activity, @NonNull String... permissions) {
        return isPermanentDenied(activity, Arrays.asList(permissions));
    }

    public static boolean isPermanentDenied(@NonNull Activity activity, @NonNull List<String> permissions) {
        for (String permission : permissions) {
            if (PermissionChecks.isPermanentDenied(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static void startPermissionActivity(@NonNull Context context) {
        startPermissionActivity(context, new ArrayList<>());
    }

    public static void startPermissionActivity(@NonNull Context context, @NonNull String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    public static void startPermissionActivity(@NonNull Context context, @NonNull List<String> permissions) {
        Intent intent = PermissionChecks.settingsIntent(context, permissions);
        Activity activity = PermissionChecks.findActivity(context);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    public static void startPermissionActivity(@NonNull Activity activity, @NonNull String... permissions) {
        startPermissionActivity(activity, Arrays.asList(permissions));
    }

    public static void startPermissionActivity(@NonNull Activity activity, @NonNull List<String> permissions) {
        activity.startActivityForResult(PermissionChecks.settingsIntent(activity, permissions), REQUEST_CODE);
    }

    public static void startPermissionActivity(@NonNull Activity activity, @NonNull List<String> permissions,
                                               @Nullable OnPermissionPageCallback callback) {
        PermissionPageFragment.launch(activity, permissions, callback);
    }

    public static void startPermissionActivity(@NonNull Activity activity, @NonNull String permission,
                                               @Nullable OnPermissionPageCallback callback) {
        startPermissionActivity(activity, Arrays.asList(permission), callback);
    }
}
