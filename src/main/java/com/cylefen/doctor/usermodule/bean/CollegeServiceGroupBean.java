/*
 * Holds one page of group records with paging counters; each GroupsBean carries its ids, group
 * name, a url and created, updated and deleted timestamps as plain public fields.
 */
package com.cylefen.doctor.usermodule.bean;

import java.util.List;

public class CollegeServiceGroupBean {
    public int current_page;
    public int last_page;
    public int total;
    public List<GroupsBean> groups;

    public static class GroupsBean {

        public int id;
        public int special_id;
        public int college_id;
        public int lecturer_id;
        public String group_id;
        public String group_name;
        public String group_url;
        public String created_at;
        public String updated_at;
        public String deleted_at;
    }
}
