/*
 * Wraps one public msg string and nothing else.
 */
package com.nornenix.commonlibrary.bean;

public class MsgObject {
    public String msg;
}
