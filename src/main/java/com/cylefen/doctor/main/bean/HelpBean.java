package com.cylefen.doctor.main.bean;

/**
 * One help article of common/article_list: its id opens the article page, its title is listed.
 */
public class HelpBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
