/*
 * Wraps a single message string, msg, with no other fields.
 */
package com.nornenix.commonlibrary.bean;

public class SimpleMessageBean {
    public String msg;
}
