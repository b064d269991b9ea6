/*
 * Holds one ConsultcBean record as private fields with a plain getter and setter for each, and no
 * parcel or serialization support. It carries ids for the doctor and the user, status and is_pay
 * ints, an expiration time and an amount.
 */
package com.nornenix.commonlibrary.bean;

public class ConsultcBean {

    private int id;
    private String no;
    private int doctor_id;
    private int user_id;
    private int status;
    private String expiration_at;
    private int is_pay;
    /**
     * money is a string, so the amount keeps the exact text it was given, such as 12.50, without
     * floating point rounding.
     */
    private String money;
    private String created_at;
    private String updated_at;
    /**
     * deleted_at is an Object rather than a String, so it can hold null, a string or any other
     * value; callers must check its type before use.
     */
    private Object deleted_at;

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

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExpiration_at() {
        return expiration_at;
    }

    public void setExpiration_at(String expiration_at) {
        this.expiration_at = expiration_at;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }
}
