/*
 * Holds one row for the bottom dialog: a text and an image resource id, both changeable through
 * setters. Being Serializable, a list of rows can travel in a Bundle or Intent extras.
 */
package com.nornenix.commonlibrary.dialog.bottom;

import java.io.Serializable;

/**
 * One row of CommonBottomDialog: a text and an optional image resource (0 = none).
 */
public class CommonBean implements Serializable {

    /**
     * Fixed at 1, so Java serialization treats stored rows as compatible until the fields change.
     */
    private static final long serialVersionUID = 1L;

    private String content;
    private int imageRes;

    public CommonBean(String content, int imageRes) {
        this.content = content;
        this.imageRes = imageRes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
