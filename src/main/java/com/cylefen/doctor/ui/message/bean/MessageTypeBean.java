/*
 * Plain holder for one message category: id, name, remarks, icon and unread count, each with a
 * getter and setter.
 */
package com.cylefen.doctor.ui.message.bean;

/**
 * One system-message category (system_message_type) with its unread count.
 */
public class MessageTypeBean {

    private int id;
    private String name;
    private String remarks;
    /**
     * Stored as a string; this class neither loads nor checks it.
     */
    private String icon;
    /**
     * Stays 0 until set, so an absent count reads as no unread messages.
     */
    private int unread;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
