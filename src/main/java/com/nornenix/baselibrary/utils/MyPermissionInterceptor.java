/*
 * Intercepts XXPermissions requests to explain why permissions are needed and to handle refusals.
 * launchPermissionRequest either starts the request at once and shows a description popup at the
 * top 300 ms later, or first asks in a confirm dialog. finishPermissionRequest clears
 * pendingDescription and hides the popup, which is how the delayed popup learns the request is
 * over. Grants and denials are passed to the caller's callback. Denials then produce a toast or,
 * for permanent ones, a dialog leading to the system settings page that repeats while permissions
 * stay denied.
 */
package com.nornenix.baselibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.nornenix.baselibrary.R;

import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 *  权限请求拦截器，在权限请求之前弹出权限说明弹窗
 */
public final class MyPermissionInterceptor implements OnPermissionInterceptor {

    /**
     * One main-thread handler is shared by all instances and used only to post the delayed popup.
     * The posted task is never removed, so it depends on pendingDescription to stay quiet.
     */
    public final static Handler handler = new Handler(Looper.getMainLooper());

    /** 权限申请说明 */
    public String description;
    /** 当前请求使用的权限说明 */
    private String currentDescription;
    /** 是否需要显示权限说明弹窗 */
    public boolean pendingDescription;

    /** 权限说明弹窗 */
    public PopupWindow popupWindow;

    public MyPermissionInterceptor() {
        // Without a description, each request builds its own text from the permissions still
        // denied when it starts.
        this(null);
    }

    public MyPermissionInterceptor(String description) {
        this.description = description;
    }

    /**
     * 为权限申请请求拦截
     */
    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                  @Nullable final OnPermissionCallback callback) {
        // Set before the request starts. finishPermissionRequest() clears it, and the delayed popup checks it, so the
        // popup never appears after the request has ended.
        pendingDescription = true;

        // 获取被拒绝的权限列表
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        // 如果用户的建议内容为空，则自动走兜底
        currentDescription = description;
        if (TextUtils.isEmpty(currentDescription)) {
            // The generated text is used for this request only; later requests build their own.
            currentDescription = buildDescription(activity, deniedPermissions);
        }

        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        boolean portraitOrientation =
                activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Landscape always goes to the confirm dialog, and in portrait the loop below can still
        // switch to it.
        boolean request = portraitOrientation;

        // 有未授予的特殊权限时，先弹出权限说明对话框
        for (String permission : allPermissions) {
            // One ungranted special permission is enough to require the dialog. For example, an
            // ungranted MANAGE_EXTERNAL_STORAGE is skipped on Android 10, so the request still
            // goes straight out, while on Android 11 it forces the dialog.
            if (XXPermissions.isSpecial(permission) &&
                    !XXPermissions.isGranted(activity, permission)) {
                // Android 11 以下的 MANAGE_EXTERNAL_STORAGE 除外
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                        TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission)) {
                    continue;
                }
                request = false;
                break;
            }
        }

        if (request) {
            // 直接发起权限申请，并延迟显示权限说明弹窗
            PermissionFragment.launch(activity, allPermissions, this, callback);
            // The popup appears after 300 ms only if the request is still running and the activity
            // is alive, so a request that ends sooner never shows it.
            handler.postDelayed(() -> showDescriptionPopup(activity, rootView), 300);
        } else {
            // The dialog is non-cancelable, so the user must pick a button. The positive button
            // launches the same request with this interceptor.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.common_permission_description_title)
                    .setMessage(currentDescription)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_permission_granted, (dialog, which) -> {
                        dialog.dismiss();
                        PermissionFragment.launch(activity, allPermissions, MyPermissionInterceptor.this, callback);
                    })
                    .setNegativeButton(R.string.common_permission_denied, (dialog, which) -> {
                        dialog.dismiss();
                        // deniedPermissions was captured when the request began, so refusing here
                        // reports those permissions with never set to false, and no system request
                        // is made.
                        if (callback == null) {
                            return;
                        }
                        callback.onDenied(deniedPermissions, false);
                    })
                    .show();
        }
    }

    /**
     * 构建一个权限描述
     */
    public String buildDescription(Context context, @NonNull List<String> permissions) {
        return MyPermissionDescriptionConvert.buildDescription(context, permissions);
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                  boolean all, @Nullable OnPermissionCallback callback) {
        pendingDescription = false;
        // Clearing the flag stops a still-pending delayed popup from appearing, and an already
        // visible popup is hidden.
        dismissPopup();
    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> requestList,
                  @NonNull List<String> grantedList, boolean all, @Nullable OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        // The granted list and the all flag are passed on unchanged, and no UI is shown for
        // grants.
        callback.onGranted(grantedList, all);
    }

    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> requestList,
                  @NonNull List<String> deniedList, boolean never, @Nullable OnPermissionCallback callback) {

        if (callback != null) {
            // The callback hears about the denial before any toast or settings dialog is shown.
            callback.onDenied(deniedList, never);
        }

        if (never) {
            // A permanent denial of ACCESS_MEDIA_LOCATION alone gets only a toast. Any other
            // permanent denial opens the settings dialog, and the method returns either way.
            if (deniedList.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedList.get(0))) {
                MyToastUtil.showToastRes(R.string.common_permission_media_location_hint_fail);
            } else {
                showManualSettingsDialog(activity, requestList, deniedList, callback);
            }
            return;
        }

        if (deniedList.size() == 1) {
            String permission = deniedList.get(0);
            // A single background location or body sensors denial gets a toast naming the settings
            // option to pick. Other single denials fall through to the general toasts.
            String content = getBackgroundOptionLabel(activity);
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                MyToastUtil.showToast(activity.getString(R.string.common_permission_background_location_fail_hint, content));
                return;
            } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                MyToastUtil.showToast(activity.getString(R.string.common_permission_background_sensors_fail_hint, content));
                return;
            }
        }

        List<String> permissionNameList = MyPermissionNameConvert.permissionsToNames(activity, deniedList);

        // When the converter returns no names, the hint without names is used.
        if (!permissionNameList.isEmpty()) {
            MyToastUtil.showToast(activity.getString(R.string.common_permission_fail_assign_hint,
                    MyPermissionNameConvert.listToString(activity, permissionNameList)));
        } else {
            MyToastUtil.showToast(activity.getString(R.string.common_permission_fail_hint));
        }
    }

    /**
     * 显示权限说明
     */
    private void showDescriptionPopup(Activity activity, ViewGroup rootView) {
        // The delayed task checks the flag that finishPermissionRequest clears, then the activity
        // state, because the window may be gone 300 ms later.
        if (!pendingDescription) {
            return;
        }

        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        showPopup(activity, rootView, currentDescription);
    }

    /**
     * 显示权限说明弹窗
     */
    public final void showPopup(Activity activity, ViewGroup rootView, String description) {

        // The popup is built from the first activity and root passed in and then reused, so later
        // calls only change the text and show it again. The transparent background and the
        // outside-touchable flag let a touch outside the popup dismiss it.
        if (popupWindow == null) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.permission_description_popup, rootView, false);
            popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(view);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
        }

        TextView descriptionView = popupWindow.getContentView().findViewById(R.id.tv_permission_description_message);
        descriptionView.setText(description);
        // Gravity.TOP with zero offsets pins the popup to the top edge of the decor view.
        popupWindow.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    /**
     * 显示手动设置权限提示
     */
    public final void showManualSettingsDialog(Activity activity, @NonNull List<String> requestList, @NonNull List<String> deniedList,
                                               @Nullable OnPermissionCallback callback) {
        // The dialog is skipped when the activity can no longer host a window, which also ends the
        // repeat started by onDenied below.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String deniedPermissionsText = "";
        List<String> permissionNameList = MyPermissionNameConvert.permissionsToNames(activity, deniedList);
        if (!permissionNameList.isEmpty()) {
            String manualAssignFailTextResId = null;
            // A single background location or body sensors denial gets a message naming the
            // settings option. Anything else, or an empty result from those branches, falls back
            // to the general hint listing the permission names.
            if (deniedList.size() == 1) {
                String permission = deniedList.get(0);
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                    manualAssignFailTextResId = activity.getString(
                            R.string.common_permission_manual_assign_fail_background_location_hint,
                            getBackgroundOptionLabel(activity));
                } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                    manualAssignFailTextResId = activity.getString(
                            R.string.common_permission_manual_assign_fail_background_sensors_hint,
                            getBackgroundOptionLabel(activity));
                }
            }
            if (TextUtils.isEmpty(manualAssignFailTextResId)) {
                manualAssignFailTextResId = activity.getString(
                        R.string.common_permission_manual_assign_fail_hint,
                        MyPermissionNameConvert.listToString(activity, permissionNameList));
            }
            deniedPermissionsText = manualAssignFailTextResId;
        } else {
            // When no names are available, a generic hint without names is shown.
            deniedPermissionsText = activity.getString(R.string.common_permission_manual_fail_hint);
        }

        // There is only a positive button and cancelable keeps its default, so Back closes the
        // dialog without any callback.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(deniedPermissionsText)
                .setPositiveButton(R.string.common_permission_goto_setting_page, (dialog, which) -> {
                    dialog.dismiss();
                    XXPermissions.startPermissionActivity(activity, deniedList, new OnPermissionPageCallback() {
                        @Override
                        public void onGranted() {
                            if (callback == null) {
                                return;
                            }
                            // Success on the settings page reports the whole original request list
                            // with all set to true.
                            callback.onGranted(requestList, true);
                        }

                        @Override
                        public void onDenied() {
                            // The still-denied permissions are recomputed from the full request
                            // list and the dialog is shown again, so it repeats until everything
                            // is granted or the user closes it.
                            showManualSettingsDialog(activity, requestList, XXPermissions.getDenied(activity, requestList), callback);
                        }
                    });
                })
                .show();
    }

    /**
     * 隐藏权限说明弹窗
     */
    public final void dismissPopup() {
        if (popupWindow == null) {
            return;
        }
        // Both guards make this do nothing when no popup was ever created or it is already hidden,
        // so finishPermissionRequest can call it every time.
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    /**
     * 获取系统权限设置页中后台选项的名称
     */
    @NonNull
    public final String getBackgroundOptionLabel(Context context) {
        String targetActivityLabel = "";
        // getBackgroundPermissionOptionLabel exists only from Android 11. Earlier versions, or an
        // empty label, use the string resource instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            targetActivityLabel = String.valueOf(context.getPackageManager()
                    .getBackgroundPermissionOptionLabel());
        }
        if (TextUtils.isEmpty(targetActivityLabel)) {
            return context.getString(R.string.common_permission_background_default_option_label);
        }
        return targetActivityLabel;
    }
}
