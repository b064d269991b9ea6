package com.cylefen.doctor.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.nornenix.baselibrary.application.BaseLibraryApplication;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.commonlibrary.network.NetworkClient;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.zip.ZipFile;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application: the HTTP client for the networking library, the router, and the SDKs that start
 * once the user has agreed to the privacy terms.
 */
public class MyApplication extends BaseLibraryApplication {
    /**
     * Setting: a base URL (system property) that every request is sent to instead of the address in
     * HttpUrlB, e.g. http://127.0.0.1:PORT/ for the stub server on this machine.
     */
    public static final String SERVER_PROPERTY = "doctor.server";

    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
    }

    @Override
    public OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new NetworkClient(this).getOkHttpClient(this).newBuilder();
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            // the addresses built from HttpUrlB (web pages, H5 and Flutter) go there too
            HttpUrlB.baseUrl = HttpUrlB.prereleaseUrl = HttpUrlB.altUrl = server;
            HttpUrl target = HttpUrl.get(server);
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        return builder.build();
    }

    /** SDKs that may start only after the privacy agreement (GuideActivity calls this once agreed). */
    public static void initAfterAgreement() {
        initSdk();
    }

    /** Called by MainActivityNew on every start of the main screen. */
    public static void initSdk() {
        Context context = getInstance();
        CrashReport.initCrashReport(context);
    }

    /**
     * ARouter finds its route tables by scanning the installed APK's dex files. Where the APK has no
     * dex (the app run on the JVM, under Robolectric), the tables are listed from the class path
     * instead and handed to ARouter through the cache it reads when the app version has not changed.
     */
    private void initRouter() {
        if (!hasDex(getApplicationInfo().sourceDir)) {
            SharedPreferences cache = getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE);
            try {
                android.content.pm.PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                cache.edit().putStringSet(Consts.AROUTER_SP_KEY_MAP, routeTables())
                        .putString(Consts.LAST_VERSION_NAME, info.versionName)
                        .putInt(Consts.LAST_VERSION_CODE, info.versionCode).commit();
            } catch (Exception e) {
                throw new IllegalStateException("route tables", e);
            }
        }
        ARouter.init(this);
    }

    private static boolean hasDex(String apk) {
        if (apk == null || !new File(apk).isFile()) {
            return false;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            return zip.getEntry("classes.dex") != null;
        } catch (IOException e) {
            return false;
        }
    }

    private Set<String> routeTables() throws IOException {
        String dir = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/');
        Set<String> names = new HashSet<>();
        Enumeration<URL> roots = getClassLoader().getResources(dir);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) root.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(dir + "/") && name.endsWith(".class") && name.indexOf('/', dir.length() + 1) < 0) {
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                String[] files = new File(URI.create(root.toString()).getPath()).list();
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith(".class")) {
                        names.add(Consts.ROUTE_ROOT_PAKCAGE + "." + file.substring(0, file.length() - 6));
                    }
                }
            }
        }
        return names;
    }
}
