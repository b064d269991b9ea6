/*
 * Holds one row of a visit record list: visit numbers and ids, patient name, age, sex and mobile,
 * diagnosis, amount, flags and prescription items. Private fields go through getter and setter
 * pairs while the rest are public. Setters only assign, with no checks or defaults, so unset ints
 * read 0 and unset objects read null.
 */
package com.nornenix.commonlibrary.bean;

import java.util.List;

public class VisitsRecordItemBean {
    /**
     * is_lock : 0
     * created_at : 就诊单号WS21
     * pid : 6001
     * diagnosis : 脑子进水
     * vid : 6002
     * is_order : 0
     * no : ABC123
     * archive_name : 孙悟空
     * visit_type : 门诊
     * age : 28
     * sex : 1
     */
    private String created_at;
    private String no;
    /**
     * Held as a string, not a number, so parse it before doing any arithmetic.
     */
    private String amount;
    private String diagnosis;
    private String visit_type;
    private String archive_name;
    private String archive_mobile;
    private String show_express;
    public String seed_type_name;
    private int is_lock;
    private int is_order;
    private int pid;
    private int vid;
    /**
     * A public id kept alongside the private pid and vid. The three are separate values, and none
     * is derived from another here.
     */
    public int id;
    /**
     * Separate from the private no field; both are kept exactly as given.
     */
    public String visit_no;
    private int age;
    private int sex;
    //实名用户标志
    public int real_wechat_user;
    public int user_chat_status;
    public String user_chat_msg;
    public int user_id;
    /**
     * An int here, whereas VisitsDetailBean keeps order_childen as a list of child orders.
     */
    public int order_children;
    public String mp_prescription_share_url;
    public String wx_prescription_share_url;
    /**
     * 0未翻译
     * 1已翻译
     */
    public int prescriptions_seed_type;
    /**
     * Uses the same EditRecordBean.RecipeBean as VisitsDetailBean.recipe, but is typed as List
     * here.
     */
    public List<EditRecordBean.RecipeBean> prescription_item;
    public int order_status;
    public int diff_month;
    public int warehouse_id;

    public String getShow_express() {
        return show_express;
    }

    public void setShow_express(String show_express) {
        this.show_express = show_express;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public String getArchive_name() {
        return archive_name;
    }

    public void setArchive_name(String archive_name) {
        this.archive_name = archive_name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Returns a plain int; the class gives no meaning to particular values.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public int getIs_order() {
        return is_order;
    }

    public void setIs_order(int is_order) {
        this.is_order = is_order;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getArchive_mobile() {
        return archive_mobile;
    }

    public void setArchive_mobile(String archive_mobile) {
        this.archive_mobile = archive_mobile;
    }
}
