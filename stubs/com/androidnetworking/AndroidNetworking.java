/* Stand-in for Fast Android Networking 1.0.x (not served): keeps the OkHttpClient handed to initialize
 * (requests are sent through it) and the parser factory; get/post/upload/download start requests. */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.Parser;
import com.androidnetworking.utils.ParseUtil;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private static OkHttpClient okHttpClient;
    private static Context context;

    private AndroidNetworking() {
    }

    public static void initialize(Context context) {
        initialize(context, new OkHttpClient());
    }

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        AndroidNetworking.context = context;
        AndroidNetworking.okHttpClient = okHttpClient;
    }

    public static void setParserFactory(Parser.Factory parserFactory) {
        ParseUtil.setParserFactory(parserFactory);
    }

    /** The client requests go through (the one given to initialize, else a default one). */
    public static OkHttpClient getClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public static void setClient(OkHttpClient client) {
        okHttpClient = client;
    }

    public static void enableLogging() {
    }

    public static void cancelAll() {
        getClient().dispatcher().cancelAll();
    }

    public static void shutDown() {
        ParseUtil.shutDown();
        okHttpClient = null;
        context = null;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }

    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
