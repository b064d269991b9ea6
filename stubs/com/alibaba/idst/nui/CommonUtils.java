/* Stand-in for Alibaba NUI speech SDK (com.alibaba.idst.nui, vendor AAR, not served): prepares the engine's workspace folder in the app's files. */
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {
    /** The engine has no model files; this only makes the workspace folder. */
    public static boolean copyAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }

    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "asr_my").getAbsolutePath();
    }
}
