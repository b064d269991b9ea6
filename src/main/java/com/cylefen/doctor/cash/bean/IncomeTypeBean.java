package com.cylefen.doctor.cash.bean;

/**
 * One income type of api/income_type: its key and the name shown in the type menu.
 */
public class IncomeTypeBean {
    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
