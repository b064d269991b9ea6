/*
 * A named group of preset reply texts of one reply_type, each text a ContentBean with id, content,
 * owner id, status and timestamps. Both classes are Serializable with fixed version ids, so
 * compatible field changes keep earlier serialized data readable.
 */
package com.nornenix.commonlibrary.bean;

import java.io.Serializable;
import java.util.List;

public class ReplyBean implements Serializable {

    private static final long serialVersionUID = -8970886846662072796L;

    /**
     * 1=咨询和复诊处方 2=到店直接处方 3=申请定制 4=申请提现了，‘数量’张处方已审核通过…  5=姓名 已接诊 6=对话记录又有新消息啦 龙舌兰怕麻烦，给你预设了回复文案
     */
    private int reply_type;
    /**
     * name : ...
     * list : [{"id":12,"content":"...","created_at":"2020-04-01 12:32:07","deleted_at":null,"status":0,"doctor_id":21,"updated_at":null}]
     */

    private String name;
    /**
     * Each entry also carries its own reply_type; nothing in this class keeps it equal to the
     * group's.
     */
    private List<ContentBean> list;

    /**
     * Returns the held list, not a copy, so edits through it change this bean; it is null until
     * set.
     */
    public List<ContentBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public int getReply_type() {
        return reply_type;
    }

    public void setList(List<ContentBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public static class ContentBean implements Serializable{

        private static final long serialVersionUID = -4962640579506682430L;

        /**
         * id : 12
         * content : ...
         * created_at : 2020-04-01 12:32:07
         * deleted_at : null
         * status : 0
         * doctor_id : 21
         * updated_at : null
         */

        private int id;//id
        private String content;//类容
        private String created_at;//创建时间
        /**
         * Typed Object because the sample value is null; anything, including a String timestamp,
         * can be stored, so callers must check the runtime type before casting.
         */
        private Object deleted_at;//删除时间
        private int status;//0
        private int doctor_id;//所属id
        private int reply_type;//1=咨询和复诊处方 2=到店直接处方 3=申请定制 4=申请提现了，‘数量’张处方已审核通过… 5=姓名 已接诊 6=对话记录又有新消息啦 龙舌兰怕麻烦，给你预设了回复文案
        /**
         * Same rule as deleted_at: check the runtime type before casting.
         */
        private Object updated_at;//更新时间

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        /**
         * Returns Object; cast only after an instanceof check.
         */
        public Object getDeleted_at() {
            return deleted_at;
        }

        public int getDoctor_id() {
            return doctor_id;
        }

        public int getId() {
            return id;
        }

        public int getReply_type() {
            return reply_type;
        }

        public int getStatus() {
            return status;
        }

        public Object getUpdated_at() {
            return updated_at;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReply_type(int reply_type) {
            this.reply_type = reply_type;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }
    }
}
