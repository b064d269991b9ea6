/*
 * Holds a token string and an app key as two public fields.
 */
package com.nornenix.commonlibrary.bean;

/**
 * token
 */

public class AlibabaTokenBean {

    public String token;
    public String app_key;
}
