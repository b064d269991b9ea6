/* Stand-in for XXPermissions 18.x (not served): with(activity).permission(...).interceptor(...)
 * .request(callback) asks Android for the permissions (ContextCompat.checkSelfPermission, then the
 * runtime dialog through PermissionFragment) and reports what it answered; plus the static checks
 * (isGranted, getDenied, isSpecial) and the settings page (startPermissionActivity). */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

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

    public XXPermissions interceptor(@Nullable OnPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /** Asks for the permissions; when all are granted already the callback hears so without a dialog. */
    public void request(@Nullable OnPermissionCallback callback) {
        if (mContext == null) {
            return;
        }
        OnPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : new OnPermissionInterceptor() {
        };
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

    public static boolean isGranted(@NonNull Context context, @NonNull List<String> permissions) {
        return PermissionChecks.getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(@NonNull Context context, @NonNull List<String> permissions) {
        return PermissionChecks.getDenied(context, permissions);
    }

    public static boolean isSpecial(@NonNull String permission) {
        return PermissionChecks.isSpecial(permission);
    }

    /** Opens the settings page for the permissions; the callback hears on return whether they are granted. */
    public static void startPermissionActivity(@NonNull Activity activity, @NonNull List<String> permissions,
                                               @Nullable OnPermissionPageCallback callback) {
        PermissionPageFragment.launch(activity, permissions, callback);
    }
}
