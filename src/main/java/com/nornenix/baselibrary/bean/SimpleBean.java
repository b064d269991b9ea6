package com.nornenix.baselibrary.bean;

/**
 * An answer read only for its code and message, whatever its data holds.
 */
public class SimpleBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
