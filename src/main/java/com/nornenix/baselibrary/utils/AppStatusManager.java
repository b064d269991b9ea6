/*
 * Tracks whether any activity of the application is visible by counting lifecycle callbacks. It
 * also holds a status code that starts at STATUS_FORCE_KILLED until setStatus changes it. The
 * constructor registers the object with the Application, so creating it starts tracking at once.
 * getInstance creates and caches one instance; later calls return it and ignore the Application
 * they pass.
 */
package com.nornenix.baselibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppStatusManager implements Application.ActivityLifecycleCallbacks{

    public static AppStatusManager instance;
    public Application application;
    public int status = AppStatusConstant.STATUS_FORCE_KILLED;
    /**
     * Started minus stopped activities. When this drops to zero in onActivityStopped, foreground
     * is cleared.
     */
    public int startedCount;

    public boolean foreground;

    public static AppStatusManager getInstance(Application application) {
        if (instance == null) {
            instance = new AppStatusManager(application);
        }
        return instance;
    }

    public AppStatusManager(Application application){
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Foreground is set on resume, not on start, so it turns true only once an activity
        // reaches the resumed state.
        foreground = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount==0){
            foreground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public int getStatus(){
        return status;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public boolean isForeground(){
        return foreground;
    }
}
