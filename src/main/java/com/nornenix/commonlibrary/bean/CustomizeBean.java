package com.nornenix.commonlibrary.bean;

import java.io.Serializable;

/**
 * One of the doctor's customised recipes (api/my_customize).
 */
public class CustomizeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public int id;
    public String name;
}
