/*
 * Pairs a type string with a name; the only constructor sets both.
 */
package com.cylefen.doctor.cash.bean;

public class MonthlyTypeBean {
    public String type;
    public String name;

    public MonthlyTypeBean(String type, String name) {
        this.type = type;
        this.name = name;
    }
}
