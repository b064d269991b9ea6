/*
 * Wraps one public int error code, set first by the constructor.
 */
package com.nornenix.baselibrary.bean;

public class WXPayRespBean {
    public int errCode;

    public WXPayRespBean(int errCode) {
        this.errCode = errCode;
    }
}
