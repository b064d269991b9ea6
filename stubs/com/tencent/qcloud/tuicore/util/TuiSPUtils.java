/* Stand-in for TUIKit TUICore 7.x (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** TUIKit's shared preferences ("TUIKit" file by default). */
public class TuiSPUtils {
    private static final java.util.Map<String, TuiSPUtils> INSTANCES = new java.util.HashMap<>();
    private final SharedPreferences sp;

    private TuiSPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static TuiSPUtils getInstance() {
        return getInstance("TUIKit");
    }

    public static synchronized TuiSPUtils getInstance(String name) {
        TuiSPUtils u = INSTANCES.get(name);
        if (u == null) {
            u = new TuiSPUtils(name);
            INSTANCES.put(name, u);
        }
        return u;
    }

    public void put(String key, String value) { sp.edit().putString(key, value).apply(); }

    public void put(String key, int value) { sp.edit().putInt(key, value).apply(); }

    public void put(String key, long value) { sp.edit().putLong(key, value).apply(); }

    public void put(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }

    public void put(String key, float value) { sp.edit().putFloat(key, value).apply(); }

    public String getString(String key) { return sp.getString(key, ""); }

    public String getString(String key, String defaultValue) { return sp.getString(key, defaultValue); }

    public int getInt(String key) { return sp.getInt(key, -1); }

    public int getInt(String key, int defaultValue) { return sp.getInt(key, defaultValue); }

    public long getLong(String key) { return sp.getLong(key, -1L); }

    public long getLong(String key, long defaultValue) { return sp.getLong(key, defaultValue); }

    public boolean getBoolean(String key) { return sp.getBoolean(key, false); }

    public boolean getBoolean(String key, boolean defaultValue) { return sp.getBoolean(key, defaultValue); }

    public void remove(String key) { sp.edit().remove(key).apply(); }
}
