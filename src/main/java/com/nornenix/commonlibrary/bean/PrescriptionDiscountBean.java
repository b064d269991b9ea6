/*
 * Holds a display flag, message text and discount amount; the amount is a string, so parse it
 * before arithmetic.
 */
package com.nornenix.commonlibrary.bean;

public class PrescriptionDiscountBean {

    /**
     * display : true
     * content : 新用户首张方立即抵扣100元，立即生效
     * discount_amount : 100
     */

    public boolean display;
    public String content;
    public String discount_amount;
}
