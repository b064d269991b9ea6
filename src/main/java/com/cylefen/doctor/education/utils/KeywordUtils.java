/*
 * Keeps a search keyword history for each type, most recent first, in an in-memory map backed by
 * SPUtils preferences under "EduKeyword" plus the type number. getKeywords fills the cache from
 * preferences, addKeyword edits the cached list in place and writes it back, and clearKeywords
 * drops both copies.
 */
package com.cylefen.doctor.education.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeywordUtils {
    public static KeywordUtils instance;
    /**
     * Holds the same list objects that getKeywords returns, so a caller's changes to a returned
     * list also appear here.
     */
    public Map<Integer, List<String>> keywordCache = new HashMap();

    public interface Type {
        int code17 = 17;
        int code33 = 33;
        int code34 = 34;
        int code49 = 49;
        int code50 = 50;
        int code65 = 65;
        int code66 = 66;
    }

    public static KeywordUtils getInstance() {
        if (instance == null)
            instance = new KeywordUtils();
        return instance;
    }

    /**
     * 清空当前类型下的的缓存
     *
     * @param type 分类类型
     */
    public void clearKeywords(int type) {
        keywordCache.remove(type);
        SPUtils.getInstance().remove("EduKeyword" + type);
    }

    /**
     * 获取当前类型下的关键字集合
     *
     * @param type 分类类型
     */
    public List<String> getKeywords(int type) {
        List<String> list = keywordCache.get(type);
        // An empty cached list counts as a miss, so preferences are read again. The list read from
        // there is cut to its first 20 entries.
        if (list == null || list.size() == 0) {
            String cacheStr = SPUtils.getInstance().getString("EduKeyword" + type);
            list = GsonUtils.fromJson(cacheStr, new TypeToken<List<String>>() {
            }.getType());
            if (list != null && list.size() > 20)
                list = list.subList(0, 20);
        }
        if (list == null)
            list = new ArrayList<>();
        keywordCache.put(type, list);
        return list;
    }

    /**
     * 保存关键字
     *
     * @param type    分类类型
     * @param keyword 关键字
     */
    public void addKeyword(int type, String keyword) {
        if (TextUtils.isEmpty(keyword))
            return;
        List<String> keywords = getKeywords(type);
        if (keywords == null)
            keywords = new ArrayList<>();
        // A repeated keyword moves to the front: with ["a","b"], adding "b" gives ["b","a"]. The
        // whole list is saved, and the 20-entry cut applies only on the next read from
        // preferences.
        if (keywords.contains(keyword))
            keywords.remove(keyword);
        keywords.add(0, keyword);
        SPUtils.getInstance().put("EduKeyword" + type, GsonUtils.toJson(keywords));
    }
}
