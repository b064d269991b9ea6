/*
 * One order entry used as a row in a multi-type list: getItemType, from MultiItemEntity, marks the
 * row as a TITLE header or CONTENT, and the other fields are plain getters and setters.
 * Serializable lets a row be passed in an Intent or Bundle, and the fixed serialVersionUID keeps
 * that form stable.
 */
package com.cylefen.doctor.cash.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class StatisticalOrderBean implements MultiItemEntity, Serializable{

    private String url;
    private int id;
    private int status;
    private String no;
    private String created_at;
    /**
     * amount and total_amount are strings and must be parsed before arithmetic; order_number and
     * month are ints that read 0 when unset.
     */
    private String amount;
    private String total_amount;
    private int month;
    private int order_number;
    private String archive_name;
    private String status_name;
    /**
     * Only these two item types are defined, but setItemType stores any int without checking it.
     */
    public static final int TITLE = 1;
    public static final int CONTENT = 2;

    private int itemType;

    {
        // Runs on every construction, so rows default to CONTENT. Deserialization reads the stored
        // itemType instead, so a header keeps its type after a round trip.
        itemType = CONTENT;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    /**
     * Changing this value makes earlier serialized rows fail to load.
     */
    private static final long serialVersionUID = -5913801677190033316L;

    public String getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getNo() {
        return no;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getAmount() {
        return amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public int getMonth() {
        return month;
    }

    public int getOrder_number() {
        return order_number;
    }

    public String getArchive_name() {
        return archive_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setOrder_number(int order_number) {
        this.order_number = order_number;
    }

    public void setArchive_name(String archive_name) {
        this.archive_name = archive_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
