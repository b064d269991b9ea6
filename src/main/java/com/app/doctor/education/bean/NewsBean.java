/*
 * Carries one article as plain fields with getters and setters and no checks; nothing has a
 * default, so strings and the thumbnail list stay null and numbers stay 0 until set.
 */
package com.app.doctor.education.bean;

import java.util.List;

/**
 * One article (api/article_list, collect list type 4). thumbnail holds the image addresses as
 * given, relative ones being joined to the base URL when shown.
 */
public class NewsBean {
    private int id;
    private String title;
    private String description;
    private String url;
    /**
     * A plain count as received; nothing here changes it.
     */
    private int click_count;
    /**
     * Kept as the text received, not parsed into a date, so any formatting or comparison happens
     * where it is shown.
     */
    private String created_at;
    /**
     * Elements are typed Object, so each must be type-checked before use as an address; the getter
     * and setter pass the same list object in and out.
     */
    private List<Object> thumbnail;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public int getClick_count() {
        return click_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<Object> getThumbnail() {
        return thumbnail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setThumbnail(List<Object> thumbnail) {
        this.thumbnail = thumbnail;
    }
}
