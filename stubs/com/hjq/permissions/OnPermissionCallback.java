/* Stand-in for XXPermissions 18.x (not served): the result of a permission request. */
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all requested permissions were granted (allGranted tells which). */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** Some permissions were denied; doNotAskAgain when Android won't ask for them any more. */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
