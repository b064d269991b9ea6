/*
 * Holds one set of filter values: an int type, a list of integer ids, start and end times as
 * nullable Long values, and name and remark strings. Every field is public and also has a plain
 * getter and setter.
 */
package com.cylefen.doctor.visits.event;

import java.util.List;

public class FilterSureEvent {
    public Long startTime,endTime;
    public List<Integer> ids;
    public String name,remark;
    public int type;

    /**
     * Stores the arguments as given. Either time may be null, so a range can be left open at one
     * end.
     */
    public FilterSureEvent(int type, List<Integer> ids, Long startTime, Long endTime, String name, String remark) {
        this.type = type;
        this.ids = ids;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.remark = remark;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getName() {
        return name;
    }

    public Long getStartTime() {
        return startTime;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public int getType() {
        return type;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setType(int type) {
        this.type = type;
    }
}
