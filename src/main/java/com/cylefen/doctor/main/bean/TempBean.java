/*
 * Holds content text, a MassBean attachment and a list of integers named groups. All three are
 * private and reached only through the getters and setters.
 */
package com.cylefen.doctor.main.bean;

import java.util.List;

public class TempBean {

    private MassBean.AttachmentBean attachment;

    /**
     * groups holds boxed Integer values, so an element may be null, and comparing two elements
     * needs equals rather than ==.
     */
    private List<Integer> groups;

    private String content;

    public MassBean.AttachmentBean getAttachment() {
        return attachment;
    }

    public String getContent() {
        return content;
    }

    public List<Integer> getGroups() {
        return groups;
    }

    public void setAttachment(MassBean.AttachmentBean attachment) {
        this.attachment = attachment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroups(List<Integer> groups) {
        this.groups = groups;
    }
}
