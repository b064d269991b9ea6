/*
 * Describes one coupon, mostly through private fields with getters and setters, and is
 * Serializable so it can travel inside an Intent or Bundle. Two fields break the pattern: type and
 * isDescM are public and have no accessors.
 */
package com.cylefen.doctor.cash.bean;

import java.io.Serializable;

public class CouponBean implements Serializable{

    private String coupon_sn;
    private int expire_range_status;
    private String expire_range_str;
    private String expire_status;
    private String expire_time;
    private int id;
    /**
     * minimum and reduce are strings, so any comparison with an amount must parse them first.
     */
    private String minimum;
    private String name;
    private String reduce;
    private String remark;
    private int status;
    private String status_name;
    public int type;
    /**
     * Set to true when an object is constructed. Java deserialization does not run this
     * initializer and restores the value from the stream, so a serialized copy keeps the value it
     * had.
     */
    public boolean isDescM = true;

    public String getCoupon_sn() {
        return coupon_sn;
    }

    public int getExpire_range_status() {
        return expire_range_status;
    }

    public String getExpire_range_str() {
        return expire_range_str;
    }

    public String getExpire_status() {
        return expire_status;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public int getId() {
        return id;
    }

    public String getMinimum() {
        return minimum;
    }

    public String getName() {
        return name;
    }

    public String getReduce() {
        return reduce;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setCoupon_sn(String coupon_sn) {
        this.coupon_sn = coupon_sn;
    }

    public void setExpire_range_status(int expire_range_status) {
        this.expire_range_status = expire_range_status;
    }

    public void setExpire_range_str(String expire_range_str) {
        this.expire_range_str = expire_range_str;
    }

    public void setExpire_status(String expire_status) {
        this.expire_status = expire_status;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * Where this line sits in the class does not matter; its fixed value keeps serialized coupons
     * loadable across compatible field changes.
     */
    private static final long serialVersionUID = -7464110814606583022L;
}
