/*
 * One income entry used as a row in a multi-type list. getItemType, from MultiItemEntity, tells
 * the adapter whether the row is a TITLE header or CONTENT; the other fields are plain getters and
 * setters. Serializable lets a selected row be passed as an Intent or Bundle extra.
 */
package com.cylefen.doctor.cash.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class IncomeBean implements MultiItemEntity, Serializable {

    /**
     * All money values here are strings, so summing or comparing them needs parsing, for example
     * into BigDecimal.
     */
    private String amount;
    private String created_at;
    private int id;
    /**
     * month, id, status and visit_id are ints, so a value that was never set reads 0 and cannot be
     * told apart from a real 0.
     */
    private int month;
    private String source_name;
    private int status;
    private String total_money;
    private int visit_id;
    private String visit_no;
    private String commodity_name;
    private String expiry_time;
    private String status_name;
    private String expend_money;
    private String expire_money;
    /**
     * The only item types defined here; itemType is not checked, so any other int goes to the
     * adapter as it is.
     */
    public static final int TITLE = 1;
    public static final int CONTENT = 2;

    private int itemType;

    {
        // The instance initializer makes every newly built entry a CONTENT row; only a
        // setItemType(TITLE) call turns it into a header.
        itemType = CONTENT;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    /**
     * This fixed version keeps serialized entries readable while the fields change compatibly;
     * change it only when old serialized data should be rejected.
     */
    private static final long serialVersionUID = -8606634099175881042L;

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public String getSource_name() {
        return source_name;
    }

    public int getStatus() {
        return status;
    }

    public String getTotal_money() {
        return total_money;
    }

    public int getVisit_id() {
        return visit_id;
    }

    public String getVisit_no() {
        return visit_no;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public String getExpiry_time() {
        return expiry_time;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getExpend_money() {
        return expend_money;
    }

    public String getExpire_money() {
        return expire_money;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setVisit_id(int visit_id) {
        this.visit_id = visit_id;
    }

    public void setVisit_no(String visit_no) {
        this.visit_no = visit_no;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public void setExpiry_time(String expiry_time) {
        this.expiry_time = expiry_time;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setExpend_money(String expend_money) {
        this.expend_money = expend_money;
    }

    public void setExpire_money(String expire_money) {
        this.expire_money = expire_money;
    }
}
