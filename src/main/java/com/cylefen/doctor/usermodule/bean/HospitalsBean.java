/*
 * Holds one hospital option with an id, a name and an int is_other flag; the field note gives a
 * meaning only to the value 1.
 */
package com.cylefen.doctor.usermodule.bean;

public class HospitalsBean {
    /**
     * id : 1
     * name : 加班费
     * is_other : 1
     */

    private int id;
    private String name;
    private int is_other;//1 为其他医院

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
