/*
 * Holds message, code and data strings; code is text, not an int.
 */
package com.nornenix.commonlibrary.bean;

public class PayZFBInfoBean {

    public String message;
    public String code;
    public String data;
}
