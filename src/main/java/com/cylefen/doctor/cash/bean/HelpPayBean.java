/*
 * One row of a list that mixes title rows and content rows, holding payment record fields behind
 * getters and setters. Implementing MultiItemEntity lets a multi-type adapter from that library
 * call getItemType to choose the row's layout. Every new instance starts as CONTENT, so code that
 * builds the list must set TITLE on header rows itself.
 */
package com.cylefen.doctor.cash.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HelpPayBean implements MultiItemEntity, Serializable {

    private String url;
    private int id;
    private int status;
    private String visit_no;
    private String archive_name;
    private String created_at;
    /**
     * Money values stay as the text received and must be parsed before arithmetic.
     */
    private String amount;
    private String expend_money;
    private String refund_money;

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    private String explain;
    private int month;
    private int visit_id;
    private String payment;
    /**
     * TITLE and CONTENT are the only item types defined here, but setItemType accepts any int and
     * hands it to the adapter unchanged.
     */
    public static final int TITLE = 1;
    public static final int CONTENT = 2;

    private int itemType;

    {
        // This initializer runs on every construction, making CONTENT the default. Deserialization
        // skips it and reads itemType from the stream, so a title row is still a title row after
        // passing through a Bundle.
        itemType = CONTENT;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    /**
     * The fixed stream version keeps serialized rows compatible across builds with compatible
     * fields.
     */
    private static final long serialVersionUID = -303612271774962018L;

    public String getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getVisit_no() {
        return visit_no;
    }

    public String getArchive_name() {
        return archive_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getAmount() {
        return amount;
    }

    public String getExpend_money() {
        return expend_money;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public int getMonth() {
        return month;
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

    public void setVisit_no(String visit_no) {
        this.visit_no = visit_no;
    }

    public void setArchive_name(String archive_name) {
        this.archive_name = archive_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExpend_money(String expend_money) {
        this.expend_money = expend_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(int visit_id) {
        this.visit_id = visit_id;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }
}
