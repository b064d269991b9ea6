/*
 * Response wrapper with a code, an untyped message and a DataBean holding client_id.
 */
package com.nornenix.commonlibrary.bean;

/**
 * 推送的client_id
 */

public class ClientIdBean {

    public String code;
    public Object message;
    public DataBean data;

    public static class DataBean {

        public String client_id;
    }
}
