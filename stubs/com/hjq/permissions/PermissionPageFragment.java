/* Stand-in for XXPermissions 18.x (not served): opens the settings page for permissions and, on
 * return, tells the OnPermissionPageCallback whether they are granted now. */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionPageFragment extends Fragment {

    private static final String REQUEST_PERMISSIONS = "request_permissions";
    private static final int REQUEST_CODE = 1025;

    private boolean pendingOpen;
    private boolean settingsOpen;
    private OnPermissionPageCallback mCallback;

    public static void launch(@NonNull Activity activity, @NonNull List<String> permissions,
                              @Nullable OnPermissionPageCallback callback) {
        PermissionPageFragment fragment = new PermissionPageFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(REQUEST_PERMISSIONS, new ArrayList<>(permissions));
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        fragment.pendingOpen = true;
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    private List<String> permissions() {
        Bundle arguments = getArguments();
        List<String> list = arguments == null ? null : arguments.getStringArrayList(REQUEST_PERMISSIONS);
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!pendingOpen) {
            // Back from the settings page without a result: check now.
            if (settingsOpen) {
                settingsOpen = false;
                finishWithCheck();
            }
            return;
        }
        pendingOpen = false;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        settingsOpen = true;
        startActivityForResult(PermissionChecks.settingsIntent(activity, permissions()), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        settingsOpen = false;
        finishWithCheck();
    }

    private void finishWithCheck() {
        Activity activity = getActivity();
        OnPermissionPageCallback callback = mCallback;
        mCallback = null;
        if (getFragmentManager() != null && isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (activity == null || callback == null) {
            return;
        }
        if (PermissionChecks.getDenied(activity, permissions()).isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}
