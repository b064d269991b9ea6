package com.nornenix.commonlibrary.bean;

import java.io.Serializable;

/**
 * An id and its name (e.g. one kind of certificate from api/certificates_list).
 */
public class IdNameBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String name;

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
}
