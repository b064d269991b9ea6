/*
 * Keeps the login token and the Rong token in the default SPUtils store under the keys "token" and
 * "rongToken", reached through one lazily created shared instance. Setters store each value's Gson
 * JSON form, so a string is saved with surrounding quotes, while getters return the stored text as
 * saved.
 */
package com.nornenix.commonlibrary.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * token管理
 */
public class TokenManager {

    public static TokenManager instance;

    public static TokenManager getInstance() {
        if (instance == null) {
            instance = new TokenManager();
        }
        return instance;
    }

    public void setToken(String token) {
        SPUtils.getInstance().put("token", GsonUtils.toJson(token));

    }

    public String getToken() {

        return SPUtils.getInstance().getString("token");

    }

    public void setRongToken(String rongToken) {
        SPUtils.getInstance().put("rongToken", GsonUtils.toJson(rongToken));

    }

    public String getRongToken() {

        return SPUtils.getInstance().getString("rongToken");

    }

    public void clearTokens() {
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("rongToken");
    }
}
