/*
 * Holds a page of prescription rows with total and last_page, each row keyed by the int vid with
 * archive name, avatar url, creation time and student name.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class PrescriptionListBean implements Serializable {
    public int total;
    public int last_page;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public int vid;
        public String archive_name;
        public String avatar_url;
        public String created_at;
        public String student_name;
    }
}
