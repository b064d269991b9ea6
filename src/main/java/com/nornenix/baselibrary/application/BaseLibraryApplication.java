/*
 * Sets up process-wide services at startup: it installs MultiDex, initialises the blankj
 * utilities, and sets the default toast style. It also stores itself in the static instance and
 * starts AndroidNetworking. Subclasses supply the OkHttpClient through createHttpClient, which
 * onCreate calls after instance is set.
 */
package com.nornenix.baselibrary.application;

import android.content.Context;
import android.view.Gravity;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.androidnetworking.AndroidNetworking;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.network.GsonParser;

import okhttp3.OkHttpClient;

public abstract class BaseLibraryApplication extends MultiDexApplication {
    /**
     * Null before onCreate runs and again after onTerminate, so getInstance can return null.
     */
    public static BaseLibraryApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // Utils.init must run before the ToastUtils call that follows, since that utility relies
        // on the initialised context.
        Utils.init(this);
        ToastUtils.getDefaultMaker().setMode("dark").setGravity(Gravity.CENTER, -1, -1);
        instance = this;
        //init 网络请求框架
        AndroidNetworking.initialize(getApplicationContext(), createHttpClient());
        // The Gson parser factory is set after initialize, so response parsing goes through
        // GsonParser.
        AndroidNetworking.setParserFactory(new GsonParser());
    }

    /**
     * 由子类提供 OkHttpClient
     * @return
     */
    public abstract OkHttpClient createHttpClient();

    @Override
    public void onTerminate() {
        super.onTerminate();
        instance = null;
    }

    /**
     * 获取当前Application的实例
     *
     * @return
     */
    public static BaseLibraryApplication getInstance() {
        return instance;
    }
}
