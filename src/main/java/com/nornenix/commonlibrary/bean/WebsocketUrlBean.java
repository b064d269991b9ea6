/*
 * Carries three public strings, ip, port and url, with no logic or validation.
 */
package com.nornenix.commonlibrary.bean;

public class WebsocketUrlBean {
    public String ip;
    public String port;
    public String url;
}
