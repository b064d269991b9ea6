/*
 * Receives a broadcast carrying type, url and id string extras, and opens the app from it. When
 * the receiver's own process appears among the running app processes, it stacks the main screen
 * under a web view of url. Otherwise it starts the package's launcher activity with the values
 * packed into a "bundle" extra. In both cases it then looks up a launch intent under a second
 * package name and starts it if one exists.
 */
package com.cylefen.doctor.event;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cylefen.doctor.main.MainActivityNew;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;

public class NotificationClickReceiver extends BroadcastReceiver {
    public static final String TYPE_KEY = "type";
    public static final String URL_KEY = "url";
    public static final String ID_KEY = "id";

    /**
     * Scans the running app processes for one whose pid equals processId; returns false when no
     * ActivityManager is available or nothing matches.
     */
    public static boolean isProcessAlive(Context context, int processId) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                if (processInfo.pid == processId) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void openNotificationTarget(Context context, String type, String url, String id) {
        if (isProcessAlive(context, android.os.Process.myPid())) {
            // startActivities builds a back stack with the last intent on top, so the web view
            // shows first and Back returns to MainActivityNew; NEW_TASK is needed because a
            // receiver's context is not an Activity.
            Intent open = new Intent(context, MainActivityNew.class);
            open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent web = new Intent(context, XifenWebViewActivity.class);
            web.putExtra("url", url);
            context.startActivities(new Intent[]{open, web});
        } else {
            Log.i("NotificationReceiver", "the app process is dead");
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.cylefen.doctor");
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            Bundle bundle = new Bundle();
            // Type is always "4" here, not the type value that was received.
            bundle.putString(TYPE_KEY, "4");
            bundle.putString(URL_KEY, url);
            bundle.putString(ID_KEY, id);
            launchIntent.putExtra("bundle", bundle);
            context.startActivity(launchIntent);
        }
        Log.i("NotificationReceiver", context + type + url + id);
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.cylefen.doctor.ui.activity.MainActivity");
        // No launch intent exists when no package of this name is installed
        if (launchIntent == null) {
            return;
        }
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        Bundle bundle = new Bundle();

        context.startActivity(launchIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras come back as null and are passed on unchanged.
        String type = intent.getStringExtra(TYPE_KEY);
        String url = intent.getStringExtra(URL_KEY);
        String id = intent.getStringExtra(ID_KEY);

        openNotificationTarget(context, type, url, id);
    }
}
