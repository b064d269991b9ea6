/*
 * Pairs an error code with text; BaseViewModel uses 200 for success.
 */
package com.nornenix.baselibrary.bean;

public class NetErrorMsgBean {
    public int errorCode;//错误码
    public String errorMsg;//错误信息
}
