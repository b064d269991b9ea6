package com.cylefen.doctor.ui.message.bean;

/**
 * One system message (system_message_list). type chooses the screen a tap opens and action
 * carries its argument (an id, a url, or comma-separated values); status 1 is read.
 */
public class SystemMessagesBean {

    private int id;
    private String type;
    private String title;
    private String content;
    private String action;
    private String created_at;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
