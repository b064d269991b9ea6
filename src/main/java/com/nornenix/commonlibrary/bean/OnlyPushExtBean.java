package com.nornenix.commonlibrary.bean;

public class OnlyPushExtBean {
    /**
     * type : web
     * id :
     * url : www
     */

    public String type;
    /**
     * id is a String here and may be empty, as in the sample.
     */
    public String id;
    public String url;
}
