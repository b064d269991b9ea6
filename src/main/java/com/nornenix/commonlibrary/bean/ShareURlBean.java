/*
 * Holds two share links, url and path_url, both plain strings.
 */
package com.nornenix.commonlibrary.bean;

public class ShareURlBean {

    public String url;
    public String path_url;
}
