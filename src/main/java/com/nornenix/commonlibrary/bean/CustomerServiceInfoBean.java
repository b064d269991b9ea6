package com.nornenix.commonlibrary.bean;

import java.io.Serializable;

/**
 * A customer-service contact of the doctor (index basics: the back-office, group and system
 * customer services): its id, its IM group id, its name and avatar url.
 */
public class CustomerServiceInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public int id;
    public String group_id;
    public String name;
    public String url;

    public int getId() {
        return id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
