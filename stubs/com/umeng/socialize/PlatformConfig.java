/* Stand-in for Umeng share 7.x (com.umeng.umsdk:share-core, not served): keeps the platforms' app keys (nothing is registered with a platform). */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String> KEYS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        KEYS.put("weixin.appId", appId);
        KEYS.put("weixin.appSecret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        KEYS.put("weixin.fileProvider", authority);
    }

    public static String get(String key) {
        return KEYS.get(key);
    }
}
