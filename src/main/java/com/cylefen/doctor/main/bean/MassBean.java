package com.cylefen.doctor.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One mass message (circle_list): type 2 goes to patients, other types to groups; groups is the
 * comma-separated list of receivers. The attachment is plain text (0), photos (1) or a recipe (2).
 */
public class MassBean implements Serializable {

    private int id;
    private int type;
    private String groups;
    private String content;
    private String created_at;
    private AttachmentBean attachment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public AttachmentBean getAttachment() {
        return attachment;
    }

    public void setAttachment(AttachmentBean attachment) {
        this.attachment = attachment;
    }

    public static class AttachmentBean implements Serializable {

        private int type;
        private List<ListBean> list;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A photo (id of the uploaded file, url as value) or a recipe (recipe id, name as value).
         */
        public static class ListBean implements Serializable {

            private int id;
            private String value;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
