/*
 * Holds one page of entries, each with a type code and its label, content text, two status codes
 * and a creation time string.
 */
package com.cylefen.doctor.main.bean;

import java.util.List;

public class FeebackListBean {


    public int total;
    public int current_page;
    public int last_page;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public int msg_type;
        public String msg_type_str;
        public String msg_content;
        public int msg_status;
        public String created_at;
        public int feedback_status;
    }
}
