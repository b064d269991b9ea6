/*
 * Resolves image and API paths into absolute URLs. null or "" become "", absolute http or https
 * URLs pass through unchanged, and anything else gets a prefix.
 */
package com.nornenix.commonlibrary.network;

import com.nornenix.baselibrary.network.HttpUrlB;

public class UrlUtils {
    
    /**
     * 给地址加上服务器前缀
     * 如果地址已经包含http或https，则不做处理
     * 如果地址为null或空，返回空字符串
     */
    public static String addBaseUrl(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        
        // The check is case-sensitive.
        boolean hasHttp = url.startsWith("http://");
        boolean hasHttps = url.startsWith("https://");
        
        if (hasHttp || hasHttps) {
            return url;
        } else {
            // No slash is inserted, so a base ending in / plus "img/a.png" forms the path.
            return HttpUrlB.getBaseUrl() +url;
        }
    }
    
    /**
     * 给地址加上指定前缀
     * 如果地址已经包含http或https，则不做处理
     * 如果地址为null或空，返回空字符串
     */
    public static String addPrefix(String prefix, String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        
        boolean hasHttp = url.startsWith("http://");
        boolean hasHttps = url.startsWith("https://");
        
        if (hasHttp || hasHttps) {
            return url;
        } else {
            return prefix + url;
        }
    }
}
