/* Stand-in for FlutterBoost (not served): opens the app's FlutterBoostActivity host for a route; the host shows no Dart UI. */
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.idlefish.flutterboost.FlutterBoost;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The host of one Flutter page (extras "url", "url_param", "unique_id"). It shows the route's name
 * in place of the Dart UI; its engine's messenger carries the app's channels.
 */
public class FlutterBoostActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_URL_PARAM = "url_param";
    public static final String EXTRA_UNIQUE_ID = "unique_id";

    private TextView pageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageView = new TextView(this);
        pageView.setGravity(Gravity.CENTER);
        pageView.setText(getUrl());
        setContentView(pageView);
    }

    public FlutterEngine getFlutterEngine() {
        return FlutterBoost.instance().getEngine();
    }

    public String getUrl() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        return url == null ? "" : url;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        Serializable s = getIntent().getSerializableExtra(EXTRA_URL_PARAM);
        return s instanceof Map ? (Map<String, Object>) s : new HashMap<>();
    }

    public String getUniqueId() {
        return getIntent().getStringExtra(EXTRA_UNIQUE_ID);
    }

    /**
     * In this stub the body is empty, unlike FlutterBoost's activity, which updates the system UI
     * overlays through the Flutter platform plugin.
     */
    public void onUpdateSystemUiOverlays() { }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private String url;
        private HashMap<String, Object> params;
        private String uniqueId;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.params = params == null ? null : new HashMap<>(params);
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * This stub ignores the argument, unlike FlutterBoost's builder, which stores the flag in
         * the intent so the host destroys its engine along with the activity.
         */
        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroy) {
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(EXTRA_URL, url);
            if (params != null) {
                intent.putExtra(EXTRA_URL_PARAM, params);
            }
            intent.putExtra(EXTRA_UNIQUE_ID, uniqueId);
            return intent;
        }
    }
}
