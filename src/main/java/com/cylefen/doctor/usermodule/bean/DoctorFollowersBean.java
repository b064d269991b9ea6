/*
 * Holds one page of followers, each with a name, an avatar string and an id, plus the number of
 * the last page.
 */
package com.cylefen.doctor.usermodule.bean;

import java.util.List;

public class DoctorFollowersBean {

    public int last_page;
    public List<FollowersBean> followers;

    public static class FollowersBean {
        public String name;
        public String avatar;
        public int id;
    }
}
