/*
 * Carries one reading item (chapter, title, url and the ints last_id and next_id) through plain
 * getters and setters with no checks; unset strings stay null and unset ids stay 0.
 */
package com.app.doctor.education.bean;

public class BookReadBean {

    private String chapter;
    /**
     * last_id and next_id are stored as given, and nothing here checks that either refers to an
     * existing item.
     */
    private int last_id;
    private int next_id;
    private String title;
    private String url;

    public String getChapter() {
        return chapter;
    }

    public int getLast_id() {
        return last_id;
    }

    public int getNext_id() {
        return next_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setLast_id(int last_id) {
        this.last_id = last_id;
    }

    public void setNext_id(int next_id) {
        this.next_id = next_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
