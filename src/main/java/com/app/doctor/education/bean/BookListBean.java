package com.app.doctor.education.bean;

/**
 * One chapter of a book's catalogue (api/education_pharmacopeia_catalogue): its id, sent back as
 * "cid" to read it, and its title.
 */
public class BookListBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
