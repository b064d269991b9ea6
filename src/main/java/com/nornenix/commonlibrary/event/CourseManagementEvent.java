/*
 * Event object with an int code and a text content, both set by the constructor and changeable
 * through setters.
 */
package com.nornenix.commonlibrary.event;

public class CourseManagementEvent {
    public int code;
    public String content;

    public CourseManagementEvent(int code, String content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
