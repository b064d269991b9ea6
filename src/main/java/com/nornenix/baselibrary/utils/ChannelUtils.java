package com.nornenix.baselibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;

/**
 * 渠道与环境配置：the server environment chosen on the login screen (0 production, 1 prerelease,
 * 2 test), and values the app carries in its manifest meta-data or its BuildConfig.
 */
public class ChannelUtils {

    /**
     * Kept in a file of its own, so that clearing the user's data on logout keeps the server.
     */
    public static final String SP_NAME = "server_config";
    public static final String KEY_SERVER_INDEX = "server_index";

    public static int getServerIndex() {
        return SPUtils.getInstance(SP_NAME).getInt(KEY_SERVER_INDEX, 0);
    }

    /**
     * Takes effect on the next start: HttpUrlB reads it through getEnvironment.
     */
    public static void setServerIndex(int index) {
        SPUtils.getInstance(SP_NAME).put(KEY_SERVER_INDEX, index, true);
    }

    /**
     * 当前环境：0 正式，1 预发布，2 测试
     */
    public static int getEnvironment() {
        return getServerIndex();
    }

    /**
     * The application's meta-data value under key, or null.
     */
    public static Object getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The static field key of the app's BuildConfig (PACKAGE.BuildConfig); the meta-data value
     * when there is no such field.
     */
    public static Object getBuildConfig(Context context, String key) {
        try {
            Class<?> buildConfig = Class.forName(context.getPackageName() + ".BuildConfig");
            return buildConfig.getField(key).get(null);
        } catch (ReflectiveOperationException e) {
            return getMetaData(context, key);
        }
    }

    /**
     * A configured value: the meta-data first, then BuildConfig.
     */
    public static Object get(Context context, String key) {
        Object value = getMetaData(context, key);
        return value != null ? value : getBuildConfig(context, key);
    }
}
