/*
 * Holds one address with id, contact name, mobile, region text, detail line and a default flag,
 * each behind a plain getter and setter with no checks. Because the class is Serializable, the
 * whole object can travel in an Intent or Bundle extra.
 */
package com.dorvino.doctor.visits.bean;

import java.io.Serializable;

/**
 * One shipping address; passed between screens as the Serializable extra "item".
 */
public class AddressInfoBean implements Serializable {

    /**
     * Stays 0 when the data carries no id.
     */
    private int id;
    private String name;
    private String mobile;
    /**
     * Region is a single text value kept as received, separate from the detail line.
     */
    private String region;
    private String detail;
    /**
     * Kept as an int code exactly as received, not as a boolean, so callers compare it with a
     * number.
     */
    private int is_default;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
