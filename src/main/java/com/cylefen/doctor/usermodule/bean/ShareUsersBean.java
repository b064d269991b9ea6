/*
 * Holds a page of users with total and last_page; each entry has a string user_id, user_name,
 * aliases, url and an int user_type.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class ShareUsersBean implements Serializable {
    public int total;
    public int last_page;
    public List<ShareUsersListBean> list;

    public static class ShareUsersListBean implements Serializable {
        public String user_id;
        public String user_name;
        public String aliases;
        public String url;
        public int user_type;
    }
}
