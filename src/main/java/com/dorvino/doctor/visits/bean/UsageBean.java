package com.dorvino.doctor.visits.bean;

/**
 * A usage template (common/app_config_usage): a title and the usage text.
 */
public class UsageBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
