/*
 * Picks the server base from ChannelUtils.getEnvironment(): 0 gives baseUrl, 1 prereleaseUrl, 2
 * altUrl, and any other value falls back to baseUrl. getBaseUrl returns the same choice, and appId
 * returns appIdHigh only for environments above 1.
 */
package com.nornenix.baselibrary.network;

import com.nornenix.baselibrary.utils.ChannelUtils;

public class HttpUrlB {
    public static String baseUrl = "https://doctorv2.clinic.example/";
    public static String prereleaseUrl = "https://prerelease.clinic.example/";
    public static String altUrl = "http://doctort.clinic.example/";

    /**
     * The fields are read on every call, so reassigning one of these public non-final bases
     * changes later results.
     */
    public static String currentBaseUrl() {
        if (ChannelUtils.getEnvironment() == 0) {
            return HttpUrlB.baseUrl;
        } else if (ChannelUtils.getEnvironment() == 1) {
            return HttpUrlB.prereleaseUrl;
        } else if (ChannelUtils.getEnvironment() == 2) {
            return HttpUrlB.altUrl;
        }
        return HttpUrlB.baseUrl;
    }

    public static final int appIdLow = 0;
    public static final int appIdHigh = 0;

    public static String getBaseUrl() {
        return HttpUrlB.currentBaseUrl();
    }

    public static int appId() {
        return ChannelUtils.getEnvironment() > 1 ? appIdHigh : appIdLow;
    }

}
