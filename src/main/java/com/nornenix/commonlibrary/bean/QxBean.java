package com.nornenix.commonlibrary.bean;

public class QxBean {
    public String name;//权限名称
    public int key;//key字段，名字不能乱改
    /**
     * An unset status reads 0, which is neither allow nor forbid.
     */
    public int status;//状态 1：允许 2：禁止
}
