/*
 * Builds one shared OkHttpClient per process through a double-checked getInstance. The client has
 * a 100 MiB disk cache, 20-second timeouts and redirects turned off. Every request passes through
 * an interceptor that stamps app, device and token headers read from SharedPreferences. Cookies
 * are kept in LocalCookieJar, which loads them lazily from a preference as JSON and writes the
 * merged list back after each response. SameRequestFilterInterceptor is a standalone interceptor
 * that adds the same headers and, once enabled through init with an IConfig, lets requests with
 * the same key wait for one in-flight call and reuse its buffered body until a main-thread timer
 * expires it. Its caches and flags are static and are guarded by the class lock.
 */
package com.nornenix.commonlibrary.network;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class NetworkClient {
    /**
     * The field is volatile so the double-checked read in getInstance sees a fully constructed
     * client. getInstance stores only the application context in it.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile NetworkClient instance;
    public final OkHttpClient okHttpClient;
    public final Context context;

    public NetworkClient(Context context) {
        // context must be assigned before createOkHttpClient runs, because that method reads
        // context.getCacheDir(); reversing the two lines fails with a NullPointerException.
        this.context = context;
        this.okHttpClient = createOkHttpClient();
    }

    /**
     * Only the first call builds the client; later calls return the same instance whatever
     * Application they pass. The lock is taken only while instance is still null.
     */
    public static NetworkClient getInstance(Application context) {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 100 * 1024 * 1024 is 104,857,600 bytes, stored under cacheDir/cache. With both redirect
     * flags false, 3xx responses come back to the caller unchanged. Each call builds a new Cache
     * and a new cookie jar, so the constructor is the only place meant to call it.
     */
    public final OkHttpClient createOkHttpClient() {
        // 1. 缓存配置
        Cache cache = new Cache(
                new File(context.getCacheDir(), "cache"),
                100 * 1024 * 1024
        );
        // 2. 构建客户端
        return new OkHttpClient()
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
    /**
     * Registered with addInterceptor, so it runs once per call, before OkHttp's cache and network
     * stages. header() replaces any value of the same name, so caller-set headers with these names
     * are overwritten.
     */
    public final Interceptor createHeaderInterceptor() {
        return new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request request = chain.request();
                // Set-Cookie headers of the outgoing request are walked last to first, "path=/" is
                // stripped and a space appended. For example, ["a=1; path=/", "b=2"] gives "b=2
                // a=1;  "; with no such headers no cookie header is set.
                List<String> cookieHeaders = request.headers("Set-Cookie");
                StringBuilder cookieBuilder = new StringBuilder();
                for (int i = cookieHeaders.size() - 1; i >= 0; i--) {
                    String c = cookieHeaders.get(i);
                    c = c.replace("path=/", "");
                    cookieBuilder.append(c).append(" ");
                }
                String cookie = cookieBuilder.toString();
                // The token is read on every request, so a newly stored token applies to the next
                // call without rebuilding the client.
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
                // The cookie header is set only when at least one Set-Cookie header was present.
                // Otherwise any cookie header the caller set is left as it was.
                if (!cookieHeaders.isEmpty()) {
                    requestBuilder.header("cookie", cookie);
                }
                return chain.proceed(requestBuilder.build());
            }
        };
    }
    /**
     * Returns the client built in the constructor; no new client is created here.
     */
    public OkHttpClient getOkHttpClient(Context context) {
        return okHttpClient;
    }
    /**
     * One list is kept for all hosts; each request gets only the unexpired cookies that match its
     * url. It is loaded once from the "cookies" preference as JSON, then kept in memory.
     */
    public class LocalCookieJar implements CookieJar {
        /**
         * The field stays null until the first successful load from preferences. After that, each
         * saveFromResponse replaces it with a new list.
         */
        public List<Cookie> cookies;

        /**
         * The constructor is private, so only code inside NetworkClient can create a jar.
         */
        private LocalCookieJar() {}

        @Override
        public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
            // Once loaded, the list is served from memory and preferences are not read again. If
            // the stored JSON parses to null, the field stays null and the next request tries
            // again.
            if (cookies != null)
                return matching(url);
            String cookieLoacals = SPUtils.getInstance().getString("cookies");
            cookies = GsonUtils.fromJson(cookieLoacals, new TypeToken<List<Cookie>>() {
            }.getType());
            if (cookies != null)
                return matching(url);
            return new ArrayList<>();
        }

        /**
         * Expired cookies stay in the list but are not sent. For example, a cookie with expiresAt
         * 1000 is skipped when now is 2000. Cookie.matches checks domain, path and the secure flag
         * against the URL.
         */
        private List<Cookie> matching(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Cookie cookie : cookies) {
                if (cookie.expiresAt() > now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }

        @Override
        public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
            // Merges into the stored list, a new cookie replacing one with the same name, domain
            // and path, and persists it so it survives a restart.
            if (this.cookies == null)
                loadForRequest(url);
            // Example: stored [a(x,/), b(x,/)] and incoming [a'(x,/)] give [b, a']. The old
            // cookies that were not replaced come first, and all incoming cookies are appended in
            // their given order.
            List<Cookie> merged = new ArrayList<>();
            if (this.cookies != null) {
                for (Cookie old : this.cookies) {
                    boolean replaced = false;
                    // The parameter shadows the field, hence this.cookies above. The loop has no
                    // break, so it keeps scanning after a match; the outcome is the same.
                    for (Cookie c : cookies) {
                        if (c.name().equals(old.name()) && c.domain().equals(old.domain())
                                && c.path().equals(old.path())) {
                            replaced = true;
                        }
                    }
                    if (!replaced)
                        merged.add(old);
                }
            }
            merged.addAll(cookies);
            this.cookies = merged;
            // The whole merged list, expired cookies included, is rewritten to the "cookies"
            // preference on every save.
            SPUtils.getInstance().put("cookies", GsonUtils.toJson(merged));
        }
    }

    /**
     * Every field is static, so all instances share one set of caches and one configuration.
     */
    public static class SameRequestFilterInterceptor implements Interceptor {
        //存储已经缓存的response
        public static WeakHashMap<String, ResonseForClone> responseCache = new WeakHashMap<>();
        //存储重复的call
        public static WeakHashMap<String, WeakReference<Call>> callCache = new WeakHashMap<>();
        /**
         * Supplies URL selection, cache keys and expiry time. While it is null, intercept passes
         * every request straight through.
         */
        public static IConfig config;
        /**
         * Defaults to false, so the interceptor only adds headers until init turns filtering on.
         */
        public static boolean enabled = false;
        public static boolean debug = false;
        /**
         * Created lazily on the main looper; expiry tasks therefore run on the main thread.
         */
        public static Handler handler;
        /**
         * The fallback charset used when a response's Content-Type names none.
         */
        public static Charset charset = StandardCharsets.UTF_8;

        /**
         * Replaces the shared configuration for all instances at once. It takes effect on the next
         * intercepted request.
         */
        public static void init(boolean isDebug, boolean enable, IConfig c) {
            enabled = enable;
            config = c;
            debug = isDebug;
        }

        /**
         * The handler is created on first use rather than at class load, so no Looper work happens
         * until a response is cached.
         */
        public static Handler getHandler() {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }

        public static void log(String message) {
            // Only the filter's own wait and expiry messages are gated by debug; the body and
            // parameter logs in this class print regardless.
            if (debug) {
                LogUtil.logLongError("requestFilter", message);
            }
        }

        public static void logMessage(String message) {
            log(message);
        }

        /**
         * While a live call with the same key is in flight, sleeps 2000 ms and checks again
         * recursively. For example, a 5 s call is rechecked at 2, 4 and 6 s. An interrupted sleep
         * restores the interrupt flag and falls back to cache-or-proceed.
         */
        public final Response getResponse(Chain chain, Request request, String cachedCallKey) throws IOException {
            try {
                if (needWait(cachedCallKey)) {
                    // The sleep blocks the OkHttp thread that runs this call. Each retry adds a
                    // stack frame until the other call finishes.
                    Thread.sleep(2000L);
                    return getResponse(chain, request, cachedCallKey);
                } else {
                    // Once waiting ends, a response cached by the other call is reused. If that
                    // call failed or was unsuccessful, nothing was cached and this request
                    // proceeds on its own.
                    ResonseForClone cached = cachedResponse(cachedCallKey);
                    if (cached != null) {
                        return cached.toResponse();
                    } else {
                        return proceedAndCache(chain, request, cachedCallKey);
                    }
                }
            } catch (InterruptedException e) {
                // Restoring the flag keeps the interrupt visible to code further up the call
                // stack.
                Thread.currentThread().interrupt();
                e.printStackTrace();
                ResonseForClone cached = cachedResponse(cachedCallKey);
                if (cached != null) {
                    return cached.toResponse();
                } else {
                    return proceedAndCache(chain, request, cachedCallKey);
                }
            }

        }

        /**
         * Reads under the same class lock the writers use, so a put or remove is never half-seen.
         */
        private static ResonseForClone cachedResponse(String key) {
            synchronized (SameRequestFilterInterceptor.class) {
                return responseCache.get(key);
            }
        }

        // 相同请求正在执行时返回true,需要等待
        public final boolean needWait(String key) {
            synchronized (SameRequestFilterInterceptor.class) {
                // A cached response takes priority over an in-flight call entry, so a key with
                // both never waits.
                if (responseCache.containsKey(key)) {
                    log("needwait" + "有缓存的response,直接去读缓存,并组装新的response");
                    return false;
                }
                if (callCache.containsKey(key)) {
                    WeakReference<Call> callWeakReference = callCache.get(key);
                    // This covers a key present with a null value, which is treated as nothing to
                    // wait for.
                    if (callWeakReference == null) {
                        log("needwait" + "不需要等待,直接发请求 call WeakReference not exist:");
                        return false;
                    }
                    Call call = callWeakReference.get();
                    // If the call was garbage-collected or canceled, nothing will fill the cache,
                    // so this request proceeds instead of waiting.
                    if (call == null || call.isCanceled()) {
                        log("needwait" + "不需要等待,直接发请求 call not exist or is canceld:" + call);
                        return false;
                    } else {
                        //肯定已经请求过了,需要等待
                        log("needwait" + "请求可能正在等待或正在执行-needwait call is running:" + call);
                        return true;
                    }

                }
                log("needwait" + "任何地方都没有,不需要等,直接执行请求");
                return false;
            }
        }

        //发送请求并缓存response
        @NonNull
        public final Response proceedAndCache(Chain chain, Request request, String cachedCallKey) throws IOException {

            //放入缓存的call
            synchronized (SameRequestFilterInterceptor.class) {
                // Registering before proceed makes other threads with the same key wait on this
                // call. chain.call() is the call running this chain.
                callCache.put(cachedCallKey, new WeakReference<>((chain.call())));
            }

            Response response = null;
            try {
            response = chain.proceed(request);
            //缓存之后再读出来就会已经被读过一次了,所以这里要重新封装
            if (response.isSuccessful() && response.body() != null) {
                // 读取响应 Body
                ResponseBody originalBody = response.body();
                BufferedSource source = originalBody.source();
                // 确保 body 被完全读取
                source.request(originalBody.contentLength() > 0 ? originalBody.contentLength() : Integer.MAX_VALUE);
                // clone copies the buffered bytes, so the original source keeps its buffer intact
                // for the caller of the returned response.
                Buffer bodyBuffer = source.buffer().clone();
                Charset charset = SameRequestFilterInterceptor.charset;
                MediaType contentType = originalBody.contentType();
                if (contentType != null) {
                    // A Content-Type such as text/plain; charset=ISO-8859-1 decodes in that
                    // charset. Without a charset parameter, the shared UTF-8 default is used.
                    charset = contentType.charset(SameRequestFilterInterceptor.charset);
                }

                // Reads from a second clone; bodyBuffer itself stays untouched.
                String bodyString = bodyBuffer.clone().readString(charset);

                LogUtil.logLongError("realExceute请求结果=", " bodyString=" + bodyString);
                Buffer debugBufferOfParamsCopy = new Buffer();
                // chain.request() is the request as it reached this interceptor. The rebuilt
                // request shares its body object, so the logged parameters match what was sent.
                RequestBody requestBody = chain.request().body();
                if (null != requestBody) {
                    requestBody.writeTo(debugBufferOfParamsCopy);
                    String oldParamsJson = debugBufferOfParamsCopy.readUtf8();
                    LogUtil.logLongError("realExceute=请求参数", " oldParamsJson=" + oldParamsJson);
                }
                // The body is rebuilt from the decoded string with the original content type, so
                // the stored copy never depends on the network source.
                ResponseBody copiedBody = ResponseBody.create(response.body().contentType(), bodyString);

                // This copy goes into the cache; the method still returns the original response to
                // its own caller.
                final Response cachedResonse = new Response.Builder()
                        .code(response.code())
                        .protocol(response.protocol())
                        .message(response.message())
                        .body(copiedBody)
                        .headers(response.headers())
                        .header("cachedResonse", "yes")
                        .request(request)
                        .build();

                synchronized (SameRequestFilterInterceptor.class) {
                    // The response is cached and the call entry removed under one lock. A waiter
                    // in needWait therefore always finds at least one of them.
                    responseCache.put(cachedCallKey, new ResonseForClone(bodyString, cachedResonse));

                    // 请求返回后更新
                    //缓存完成,删除标志位
                    callCache.remove(cachedCallKey);
                }

                final String finalCachedCallKey = cachedCallKey;

                //到期后清除缓存
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (SameRequestFilterInterceptor.class) {
                            responseCache.remove(finalCachedCallKey);
                        }
                        logMessage(config.getExpireTime() + "时间到了,清除缓存的response");
                    }
                }, config.getExpireTime());

            }
            } catch (IOException | RuntimeException e) {
                // Closing releases the connection before the exception travels up.
                if (response != null)
                    response.close();
                throw e;
            } finally {
                // The entry is cleared on every path, including unsuccessful responses and ones
                // without a body, so waiters stop waiting and send their own request.
                synchronized (SameRequestFilterInterceptor.class) {
                    callCache.remove(cachedCallKey);
                }
            }

            // The original response is still readable because only clones of its buffer were
            // consumed.
            return response;
        }

        //拦截器
        @SuppressWarnings("all")
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The same header and cookie rebuild as createHeaderInterceptor. It is done here so
            // requests through this interceptor carry the headers even when filtering is off.
            List<String> headers = request.headers("Set-Cookie");
            StringBuilder cookies = new StringBuilder();
            for (int i = headers.size() - 1; i >= 0; i--) {
                String c = headers.get(i);
                c = c.replace("path=/", "");
                cookies.append(c).append(" ");
            }
            String s = cookies.toString();
            String token = SPUtils.getInstance().getString("token");
            Request requestNew = request.newBuilder()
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
                    .header("Authorization", token)
.build();
            if (!headers.isEmpty()) {
                requestNew = requestNew.newBuilder().header("cookie", s).build();
            }


            // There are three bypasses: filtering disabled, no config, or a URL the config does
            // not select. Each sends the rebuilt request directly, with no waiting or caching.
            if (!enabled) {
                //不使用过滤器直接返回对于的call
                return chain.proceed(requestNew);
            }
            if (config == null) {
                //config没有配置的前提下也返回对于的call
                return chain.proceed(requestNew);
            }
            if (!config.shouldIntercept(requestNew.url().toString())) {
                return chain.proceed(requestNew);
            }

            RequestBody body = requestNew.body();
            LogUtil.logLongError("网络请求body=", "requestNew==" + requestNew.toString());
            if(null!=body){
                LogUtil.logLongError("网络请求body=",  " body.toString()=" + body.toString());
                LogUtil.logLongError("网络请求body=", " body.contentLength()=" + body.contentLength());
                LogUtil.logLongError("网络请求body=",  " body.contentLength()=" + body.contentLength());
                Buffer debugBufferOfParamsCopy = new Buffer();
                // writeTo copies the request body into a Buffer so it can be read as UTF-8 for the
                // log.
                body.writeTo(debugBufferOfParamsCopy);
                String oldParamsJson = debugBufferOfParamsCopy.readUtf8();
                LogUtil.logLongError("原始参数body=", " oldParamsJson=" + oldParamsJson);
            }

            // Requests that map to the same key share one in-flight call and one cached response.
            String cachedCallKey = getCacheKey(requestNew);

            return getResponse(chain, requestNew, cachedCallKey);
        }

        public final String getCacheKey(Request request) {

            // This is reached only after intercept has checked that config is non-null.
            return config.buildCacheKey(request);

        }

        /**
         * A non-static inner class, so each instance keeps a reference to the interceptor that
         * created it.
         */
        public class ResonseForClone {
            public String body;
            public Response response;

            public ResonseForClone(String b, Response r) {
                this.body = b;
                this.response = r;
            }

            public Response toResponse() {
                // A fresh ResponseBody is built on each call, so several waiters can each read the
                // same cached text. The stored response is used only for its status, headers,
                // content type and request.
                ResponseBody responseBody = ResponseBody.create(response.body().contentType(), body);
                return new Response.Builder()
                        .code(response.code())
                        .protocol(response.protocol())
                        .message(response.message())
                        .body(responseBody)
                        .headers(response.headers())
                        .header("cachedResonse", "yes")
                        .request(response.request())
                        .build();
            }

        }

        /**
         * The caller supplies this contract through init. Its answers decide which URLs are
         * filtered, how requests are grouped and how long a response is reused.
         */
        public interface IConfig {

            boolean isIgnored(String url);

            /**
             * Receives the full URL string of the rebuilt request.
             */
            boolean shouldIntercept(String url);

            String buildCacheKey(Request request);

            /**
             * A delay in milliseconds, passed to Handler.postDelayed.
             */
            long getExpireTime();
        }
    }
}
