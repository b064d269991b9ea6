/*
 * Plain holder for one photo prescription entry: id, order number, names, type, status code and
 * label, pending action and creation time. Every field except id is a String, and each has a
 * getter and setter with no checks.
 */
package com.dorvino.doctor.visits.bean;

/**
 * One photo prescription in the photo_list page. status is a string ("-1", "0" … "4") and
 * action, when not empty, names what the doctor still has to do.
 */
public class PhotographItemBean {

    /**
     * The only numeric field; it is 0 when not set.
     */
    private int id;
    private String no;
    private String name;
    private String user_name;
    private String type;
    /**
     * Because status is a String, compare it with equals against a value such as "0", not as a
     * number and not with ==.
     */
    private String status;
    private String status_name;
    /**
     * Null until set. TextUtils.isEmpty covers both the null case and the empty case.
     */
    private String action;
    /**
     * Creation time kept as text without any parsing.
     */
    private String created_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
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
}
