/*
 * Serializable notification payload whose data sits in a nested ExtBean holding title, content,
 * link, image and type. Every ExtBean field starts as an empty string except title, which starts
 * null, and the outer extBean starts null.
 */
package com.nornenix.commonlibrary.event;

import java.io.Serializable;

public class NotifycationEvent implements Serializable {
    /**
     * Fixing the version id keeps serialized instances readable as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = -4714074139397077220L;

    public ExtBean extBean;

    public ExtBean getExtBean() {
        return extBean;
    }

    public void setExtBean(ExtBean extBean) {
        this.extBean = extBean;
    }

    /**
     * Type has a getter but no setter; being public, it is assigned directly.
     */
    public static class ExtBean implements Serializable {
        public String title;
        public String content = "";
        public String link = "";
        public String image = "";
        /** The kind of push, read by the notification's tap handling. */
        public String type = "";


        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

}
