/*
 * Holds a page of shielded entries with total and last_page; each ListBean has an id, name, avatar
 * text and shield_at time, read through plain getters that return the fields as stored, null
 * included.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class ShieldBean implements Serializable {
    public int total;
    public int last_page;
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public int id;
        public String name;
        public String avatar;
        public String shield_at;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getShield_at() {
            return shield_at;
        }
    }
}
