/*
 * Provides one lazily created shared instance through getInstance; the class declares nothing
 * else.
 */
package com.cylefen.doctor.main.chat;

public class RongUtils {
    public static RongUtils instance;

    public static RongUtils getInstance() {
        if (instance == null) {
            instance = new RongUtils();
        }
        return instance;
    }
}
