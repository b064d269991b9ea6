/*
 * Holds one set of photo filter values: an int status, a nullable Integer category id, a list of
 * integer ids, and name, begin time and remark strings. All fields are public and also have plain
 * getters and setters, so a holder can change any value after construction.
 */
package com.cylefen.doctor.visits.event;

import java.util.List;

public class FilterPhotoEvent {
    public Integer categoryId;
    public List<Integer> ids;
    public String name,beginTime,remark;
    public int status;

    /**
     * Stores the arguments as given. categoryId, ids and the strings may be null; status cannot
     * be.
     */
    public FilterPhotoEvent(int status, Integer categoryId, List<Integer> ids, String name, String beginTime, String remark) {
        this.status = status;
        this.categoryId = categoryId;
        this.ids = ids;
        this.name = name;
        this.beginTime = beginTime;
        this.remark = remark;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getName() {
        return name;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public int getStatus() {
        return status;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
