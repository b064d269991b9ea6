/*
 * Holds one public msg string; it stays null until assigned.
 */
package com.nornenix.baselibrary.bean;

/**
 * 接口请求通用
 */
public class MsgBean {
    public String msg;
}
