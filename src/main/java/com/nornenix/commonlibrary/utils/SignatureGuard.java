package com.nornenix.commonlibrary.utils;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.nornenix.baselibrary.utils.LogUtil;

import java.util.List;

/**
 * Checks, once the doctor's info has loaded, that the running app is signed with the release
 * certificate. A copy signed with any other certificate is logged out and closed.
 */
public final class SignatureGuard {

    private static final String TAG = "SignatureGuard";

    /**
     * SHA-256 of the release signing certificate, as AppUtils formats it (AA:BB:...). It is not
     * part of this tree; while it is empty no certificate matches.
     */
    private static final String RELEASE_SHA256 = "";

    private SignatureGuard() {
    }

    public static void checkOnLogin(Context context) {
        if (isReleaseSigned(context)) {
            return;
        }
        LogUtil.logError(TAG, "app signature does not match the release certificate");
        DoctorInfoManager.getInstance().logout();
        ActivityUtils.finishAllActivities();
    }

    public static boolean isReleaseSigned(Context context) {
        List<String> signatures;
        try {
            signatures = AppUtils.getAppSignaturesSHA256(context.getPackageName());
        } catch (RuntimeException unreadable) {
            // A signature that can't be read (no signing info) is not the release one.
            return false;
        }
        if (signatures == null || signatures.isEmpty() || RELEASE_SHA256.isEmpty()) {
            return false;
        }
        for (String signature : signatures) {
            if (!RELEASE_SHA256.equalsIgnoreCase(signature)) {
                return false;
            }
        }
        return true;
    }
}
