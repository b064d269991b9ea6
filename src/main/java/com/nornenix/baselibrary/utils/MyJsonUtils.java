/*
 * Parses a JSON string into the given class with GsonUtils, returning null instead of throwing
 * when parsing fails.
 */
package com.nornenix.baselibrary.utils;

import com.blankj.utilcode.util.GsonUtils;

public class MyJsonUtils {
    public static  <T> T fromJson(String str,Class<T> cls)
    {
        T object=null;
        try {
            object= GsonUtils.fromJson(str, cls);
        }
        catch (Exception e)
        {
            // 解析失败时返回 null
        }
        return object;
    }
}
