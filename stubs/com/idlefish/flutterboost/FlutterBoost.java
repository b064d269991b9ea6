/* Stand-in for FlutterBoost (not served): opens the app's FlutterBoostActivity host for a route; the host shows no Dart UI. */
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.util.HashMap;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Opens Flutter routes. With a delegate (setup) the delegate opens them; without one, the first
 * activity of the manifest that extends FlutterBoostActivity is started for the route.
 */
public class FlutterBoost {
    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private FlutterBoostDelegate delegate;
    private FlutterEngine engine;
    private FlutterBoostRouteOptions lastOpened;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        if (callback != null) {
            // FlutterBoost's setup also starts the Dart entrypoint on its engine; in this stub the
            // engine runs no Dart code, and the callback gets an engine created right here.
            callback.onStart(getEngine());
        }
    }

    /** The one engine all hosts share (as FlutterBoost's cached engine). */
    public synchronized FlutterEngine getEngine() {
        if (engine == null) {
            engine = new FlutterEngine(Utils.getApp());
        }
        return engine;
    }

    public FlutterBoostRouteOptions getLastOpened() {
        return lastOpened;
    }

    public void open(FlutterBoostRouteOptions options) {
        lastOpened = options;
        // FlutterBoost always passes the route to the delegate; this stub does so only when one
        // was set, and otherwise starts the first manifest host itself.
        if (delegate != null) {
            delegate.pushFlutterRoute(options);
            return;
        }
        Context context = ActivityUtils.getTopActivity();
        if (context == null) {
            context = Utils.getApp();
        }
        Class<? extends FlutterBoostActivity> host = findHost(context);
        if (host == null) {
            throw new IllegalStateException("no activity extending FlutterBoostActivity in the manifest");
        }
        Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(host)
                .url(options.pageName())
                .urlParams(options.arguments())
                .uniqueId(options.uniqueId())
                .build(context);
        if (context instanceof Activity && options.requestCode() > 0) {
            ((Activity) context).startActivityForResult(intent, options.requestCode());
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public void open(String pageName, HashMap<String, Object> arguments) {
        open(new FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(arguments).build());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends FlutterBoostActivity> findHost(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo a : info.activities) {
                    try {
                        Class<?> c = Class.forName(a.name);
                        if (FlutterBoostActivity.class.isAssignableFrom(c) && c != FlutterBoostActivity.class) {
                            return (Class<? extends FlutterBoostActivity>) c;
                        }
                    } catch (ClassNotFoundException ignored) {
                        // not in this build
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no package info
        }
        return null;
    }
}
