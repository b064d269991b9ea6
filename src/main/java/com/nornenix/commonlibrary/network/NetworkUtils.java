/*
 * Static counterpart of NetworkClient's client setup, with the same cache, timeouts, redirect
 * rules, header interceptor and cookie merging. getClient builds the OkHttpClient lazily under a
 * lock, using the cache directory of whichever Context calls first, and returns the same client
 * afterward. The static LocalCookieJar reads the "cookies" preference as JSON on first use,
 * filters it per request by expiry and URL match, and writes the merged list back after each
 * response.
 */
package com.nornenix.commonlibrary.network;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求工具类
 */
public class NetworkUtils {
    /**
     * Set once inside the lock and never reset.
     */
    public static OkHttpClient client;
    public static final Object lock = new Object();
    /**
     * 获取OkHttpClient实例（线程安全单例）
     */
    public static OkHttpClient getClient(Context context) {
        // The lock is taken on every call, not only the first, so reads of client never race with
        // its creation.
        synchronized (lock) {
            if (client == null) {
                // 1. 缓存配置
                Cache cache = new Cache(
                        new File(context.getCacheDir(), "cache"),
                        100 * 1024 * 1024
                );
                // 2. 构建客户端
                client = new OkHttpClient()
                        .newBuilder()
                        .connectTimeout(20, TimeUnit.SECONDS) // 超时时间设置
                        .readTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .addInterceptor(createHeaderInterceptor())
                        .cache(cache)
                        .retryOnConnectionFailure(true)
                        .connectionPool(new ConnectionPool())
                        .followRedirects(false)
                        .followSslRedirects(false)
                        .cookieJar(new LocalCookieJar())
                        .build();
            }
            return client;
        }
    }



    /**
     * 创建统一Header拦截器
     */
    public static Interceptor createHeaderInterceptor() {
        // Each call returns a new interceptor. The headers it adds match NetworkClient's header
        // interceptor exactly.
        return new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                // For example, ["a=1; path=/"] becomes "a=1;  ", with path=/ removed and a
                // trailing space added.
                List<String> headers = request.headers("Set-Cookie");
                StringBuilder cookies = new StringBuilder();
                for (int i = headers.size() - 1; i >= 0; i--) {
                    String c = headers.get(i);
                    c = c.replace("path=/", "");
                    cookies.append(c).append(" ");
                }
                String s = cookies.toString();
                // Read on every request, so a changed token applies to the next call.
                String token = SPUtils.getInstance().getString("token");
                Request.Builder requestBuilder = request.newBuilder()
                        .header("clinic", "2")
                        .header("packageName", AppUtils.getAppPackageName())
                        .header("client", "android")
                        .header("version", String.valueOf(AppUtils.getAppVersionCode()))
                        .header("sdkVersion", String.valueOf(Build.VERSION.SDK_INT))
                        .header("androidVersion", Build.VERSION.RELEASE)
                        .header("manufacturer", DeviceUtils.getManufacturer())
                        .header("model", DeviceUtils.getModel())
                        .header("isTablet", String.valueOf(DeviceUtils.isTablet()))
                        .header("isEmulator", String.valueOf(DeviceUtils.isEmulator()))
                        .header("uniqueDeviceId", SPUtils.getInstance().getString("myAppId", "1"))
                        .header("Authorization", token);
                // When no Set-Cookie header exists, the request keeps whatever cookie header it
                // already had.
                if (!headers.isEmpty()) {
                    requestBuilder.header("cookie", s);
                }
                return chain.proceed(requestBuilder.build());
            }
        };
    }

    /**
     * 本地Cookie管理器
     */
    public static class LocalCookieJar implements CookieJar {
        /**
         * The field is null until a load succeeds. If the preference JSON parses to null, it stays
         * null and loading is retried on the next use.
         */
        public List<Cookie> cookies;

        private LocalCookieJar() {}

        @Override
        public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
            // Preferences are read only while the list is null; afterward it is served from
            // memory.
            if (cookies == null) {
                String cookieLoacals = SPUtils.getInstance().getString("cookies");
                cookies = GsonUtils.fromJson(cookieLoacals, new TypeToken<List<Cookie>>() {
                }.getType());
            }
            List<Cookie> result = new ArrayList<>();
            if (cookies != null) {
                long now = System.currentTimeMillis();
                for (Cookie cookie : cookies) {
                    // Expired cookies are skipped but kept, so they are still written back on the
                    // next save.
                    if (cookie.expiresAt() > now && cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
            return result;
        }

        @Override
        public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
            // Merges into the stored list by name, domain and path and persists it as JSON.
            if (this.cookies == null) {
                // Loads the stored list directly here, rather than through loadForRequest, so a
                // merge never drops cookies saved earlier.
                String cookieLoacals = SPUtils.getInstance().getString("cookies");
                this.cookies = GsonUtils.fromJson(cookieLoacals, new TypeToken<List<Cookie>>() {
                }.getType());
            }
            List<Cookie> merged = new ArrayList<>();
            if (this.cookies != null) {
                for (Cookie old : this.cookies) {
                    boolean replaced = false;
                    for (Cookie c : cookies) {
                        if (c.name().equals(old.name()) && c.domain().equals(old.domain())
                                && c.path().equals(old.path())) {
                            replaced = true;
                            // Stops at the first incoming cookie with the same name, domain and
                            // path.
                            break;
                        }
                    }
                    if (!replaced) merged.add(old);
                }
            }
            // For example, stored [a, b] with incoming [a'] gives [b, a']. The survivors come
            // first, then the incoming cookies.
            merged.addAll(cookies);
            this.cookies = merged;
            SPUtils.getInstance().put("cookies", GsonUtils.toJson(merged));
        }
    }
}
