/*
 * Plain data holder for a hospital entry: an integer id, a name and an integer is_other flag, each
 * read and written through a getter and setter that do no checks.
 */
package com.nornenix.commonlibrary.dialog.address.bean;

public class HospitalsBean {
    private int id;

    private int is_other;

    private String name;

    public int getId() {
        return id;
    }

    public int getIs_other() {
        return is_other;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_other(int is_other) {
        this.is_other = is_other;
    }

    public void setName(String name) {
        this.name = name;
    }
}
