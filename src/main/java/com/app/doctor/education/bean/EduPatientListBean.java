/*
 * Holds one page of list results: currentPage, last_page and total as public ints beside list,
 * whose ListBean entries are public-field records of strings plus the int counts click_count and
 * likes.
 */
package com.app.doctor.education.bean;

import java.util.List;

public class EduPatientListBean {

    public int currentPage;
    public int last_page;
    public int total;


    public List<ListBean> list;
    public static class ListBean{

        public String url;
        public String author_avatar;
        public String author_name;
        public String title;
        public String description;
        public String share_url;
        public int click_count;
        public int likes;

    }
}
