/*
 * Pairs a tab name with an int image value set at construction.
 */
package com.cylefen.doctor.herbs.bean;

public class TitleTabBean {
    public TitleTabBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String name;
    public int img;
}
