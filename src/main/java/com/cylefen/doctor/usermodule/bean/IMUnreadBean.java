/*
 * Pages through entries with total, current-page and last-page counters. Each entry has a user id
 * and name, a count, a time string, a user url and the last text.
 */
package com.cylefen.doctor.usermodule.bean;

import java.util.List;

/**
 * 未回复IM患者列表
 */
public class IMUnreadBean {

    public int total;
    public int currentPage;
    public int last_page;
    public List<ListBean> list;

    public static class ListBean {

        public int user_id;
        public String user_name;
        public int count;
        public String time_str;
        public String user_url;
        public String last_text;
    }
}
