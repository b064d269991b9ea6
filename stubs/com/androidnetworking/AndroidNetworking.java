/* Stand-in for Fast Android Networking 1.0.x (not served): keeps the OkHttpClient handed to initialize
 * (requests are sent through it) and the parser factory. */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.interfaces.Parser;
import com.androidnetworking.utils.ParseUtil;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private static OkHttpClient okHttpClient;

    private AndroidNetworking() {
    }

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        AndroidNetworking.okHttpClient = okHttpClient;
    }

    public static void setParserFactory(Parser.Factory parserFactory) {
        ParseUtil.setParserFactory(parserFactory);
    }

    /** The client requests go through: the one given to initialize, else a plain one. */
    public static OkHttpClient getClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }
}
