/*
 * Holds a single signature string, sig, and nothing else.
 */
package com.nornenix.commonlibrary.bean;

public class UsersigBean {

    public String sig;
}
