/* Stand-in for XXPermissions 18.x (not served): the result of the app's permission settings page. */
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {
    }
}
