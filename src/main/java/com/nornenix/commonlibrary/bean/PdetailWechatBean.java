/*
 * Holds a title, description and url, all public strings.
 */
package com.nornenix.commonlibrary.bean;

public class PdetailWechatBean {

    public String description;
    public String title;
    public String url;
}
