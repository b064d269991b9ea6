/*
 * Models one page of consultations, with last_page for paging. Each entry holds the user,
 * consultation type, status codes, amount, creation time, archive info and a video config.
 * ArchiveInfoBean is reused both directly in an entry and inside VideoConfigBean.
 */
package com.dorvino.doctor.visits.bean;

import java.util.List;

/**
 * One page of phone / text / video consultations (consultc_list).
 */
public class ConsultcListBean {

    public int last_page;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public int user_id;
        public String user_name;
        public String user_sex;
        public String user_url;
        public String user_report;
        /**
         * "phone", "text" or "video".
         */
        public String consultc_type;
        public int consultc_status;
        /**
         * This is a separate status code for the video part, kept next to consultc_status.
         */
        public int consultc_video_status;
        public String type;
        /**
         * The amount is kept as text exactly as received, not as a number.
         */
        public String money;
        public String created_at;
        public ArchiveInfoBean archive_info;
        public VideoConfigBean video_config;
    }

    public static class ArchiveInfoBean {
        public String name;
        /**
         * 1 man, 2 woman.
         */
        public int sex;
        public int age;
        public int diff_month;
    }

    public static class VideoConfigBean {
        public String time;
        /**
         * Uses the same ArchiveInfoBean type as the entry's own archive_info.
         */
        public ArchiveInfoBean archive_info;
    }
}
