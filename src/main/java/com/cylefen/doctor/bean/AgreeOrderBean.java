/*
 * Plain data holder with three public int fields and no behavior.
 */
package com.cylefen.doctor.bean;

public class AgreeOrderBean {
    public int relation_id;
    public int is_confirm;
    public int user_id;
}
