/* Stand-in for XXPermissions 18.x (not served): the invisible fragment that asks Android for runtime
 * permissions (requestPermissions; special ones through their settings page) and reports the answer
 * through the interceptor: grantedPermissionRequest / deniedPermissionRequest, then
 * finishPermissionRequest. */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final String REQUEST_PERMISSIONS = "request_permissions";
    private static final String REQUEST_CODE = "request_code";
    private static final Random RANDOM = new Random();

    private boolean pendingRequest;
    private boolean awaitingSettingsPage;
    private OnPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;

    public static void launch(@NonNull Activity activity, @NonNull List<String> permissions,
                              @NonNull OnPermissionInterceptor interceptor, @Nullable OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REQUEST_CODE, RANDOM.nextInt(255) + 1);
        bundle.putStringArrayList(REQUEST_PERMISSIONS, new ArrayList<>(permissions));
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        fragment.pendingRequest = true;
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!pendingRequest) {
            return;
        }
        pendingRequest = false;
        requestPermissionsNow();
    }

    private List<String> permissions() {
        Bundle arguments = getArguments();
        List<String> list = arguments == null ? null : arguments.getStringArrayList(REQUEST_PERMISSIONS);
        return list == null ? new ArrayList<>() : list;
    }

    private int requestCode() {
        Bundle arguments = getArguments();
        return arguments == null ? 1 : arguments.getInt(REQUEST_CODE, 1);
    }

    private void requestPermissionsNow() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        List<String> all = permissions();
        List<String> specialDenied = new ArrayList<>();
        for (String permission : all) {
            if (PermissionChecks.isSpecial(permission) && !PermissionChecks.isGranted(activity, permission)) {
                specialDenied.add(permission);
            }
        }
        if (!specialDenied.isEmpty()) {
            // The settings page of the first special permission; the rest are asked on return.
            awaitingSettingsPage = true;
            List<String> one = new ArrayList<>();
            one.add(specialDenied.get(0));
            startActivityForResult(PermissionChecks.settingsIntent(activity, one), requestCode());
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (String permission : all) {
            if (!PermissionChecks.isSpecial(permission) && !PermissionChecks.isGranted(activity, permission)) {
                runtime.add(permission);
            }
        }
        if (runtime.isEmpty() || Build.VERSION.SDK_INT < 23) {
            report();
            return;
        }
        requestPermissions(runtime.toArray(new String[0]), requestCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!awaitingSettingsPage || requestCode != requestCode()) {
            return;
        }
        awaitingSettingsPage = false;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Ask the runtime permissions (if any) now; the special ones are re-checked in report().
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions()) {
            if (!PermissionChecks.isSpecial(permission) && !PermissionChecks.isGranted(activity, permission)) {
                runtime.add(permission);
            }
        }
        if (runtime.isEmpty() || Build.VERSION.SDK_INT < 23) {
            report();
        } else {
            requestPermissions(runtime.toArray(new String[0]), requestCode());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != requestCode()) {
            return;
        }
        report();
    }

    /** Tells the interceptor what Android answered, then removes this fragment. */
    private void report() {
        Activity activity = getActivity();
        OnPermissionInterceptor interceptor = mInterceptor;
        OnPermissionCallback callback = mCallback;
        mCallback = null;
        detach();
        if (activity == null || interceptor == null) {
            return;
        }
        List<String> all = permissions();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : all) {
            if (PermissionChecks.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (granted.size() == all.size()) {
            interceptor.grantedPermissionRequest(activity, all, granted, true, callback);
            interceptor.finishPermissionRequest(activity, all, false, callback);
            return;
        }
        boolean doNotAskAgain = false;
        for (String permission : denied) {
            if (PermissionChecks.isPermanentDenied(activity, permission)) {
                doNotAskAgain = true;
                break;
            }
        }
        interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, false, callback);
        }
        interceptor.finishPermissionRequest(activity, all, false, callback);
    }

    private void detach() {
        if (getFragmentManager() != null && isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
