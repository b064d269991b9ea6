/*
 * Holds one page of complaint entries together with last_page, which a pager can compare with its
 * current page to stop loading.
 */
package com.dorvino.doctor.visits.bean;

import java.util.List;

/**
 * One page of an archive's complaints (get_complaint_list).
 */
public class ComplaintListBean {

    public int last_page;
    public List<ListBean> list;

    public static class ListBean {
        public int vid;
        public String archive_name;
        public String created_at;
        public String visit_template_name;
        public int age;
        public int diff_month;
        /**
         * Nested object that carries only the patient's sex code.
         */
        public ArchiveInfo archive_info;
    }

    public static class ArchiveInfo {
        /**
         * 1 man, 2 woman.
         */
        public int sex;
    }
}
