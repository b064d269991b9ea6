/*
 * Pairs a name with a mobile string; both start null.
 */
package com.nornenix.commonlibrary.bean;

public class JsMobileBean {

    public String name;
    public String mobile;
}
