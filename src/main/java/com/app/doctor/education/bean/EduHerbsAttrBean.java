/*
 * Groups a list of IdNameBean entries under a key and a name. setList keeps the caller's list
 * reference rather than a copy, so later changes to that list show through getList.
 */
package com.app.doctor.education.bean;

import java.util.List;

public class EduHerbsAttrBean {
    private String key;
    private String name;
    private List<IdNameBean> list;

    public String getKey() {
        return key;
    }

    public List<IdNameBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setList(List<IdNameBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
