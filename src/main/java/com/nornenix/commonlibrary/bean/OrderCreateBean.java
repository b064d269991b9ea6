/*
 * Holds amount, creation time, id and number, all strings, so the amount must be parsed before
 * arithmetic.
 */
package com.nornenix.commonlibrary.bean;

public class OrderCreateBean {

    /**
     * amount : 0.00
     * id : 11
     * no : 2182266628135798
     */

    public String amount;
    public String created_at;
    public String id;
    public String no;

}
