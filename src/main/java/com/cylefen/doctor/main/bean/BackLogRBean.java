package com.cylefen.doctor.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 待办列表
 */
public class BackLogRBean implements Serializable {

    public int total;
    public int current_page;
    public int last_page;
    public int total_count;
    public List<ListBean> list;


    public static class ListBean implements Serializable {
        public int id;
        public int user_id;
        public int type;
        public int relation_id;
        public String relation_type;
        public String content;
        public String button_str;
        public String notice_msg;
        public String title;
        public String created_at;
        public ExtraDataBean extra_data;
        public int visit_id;


    }


    public static class ExtraDataBean implements Serializable {

        public StudentPrescriptionBean student_prescription;
        public PhotoVisitBean photo_visit;
        public ActivityConfigBean activity_config;
    }

    public static class StudentPrescriptionBean implements Serializable {
        public String student_name;
    }

    public static class ActivityConfigBean implements Serializable {
        public String activity_url;
    }

    /**
     * is_system 1 marks a system-assigned visit. With is_confirm 0 the list adapter offers the
     * accept label, and end_time becomes the shown deadline.
     */
    public static class PhotoVisitBean implements Serializable {
        public int is_system;
        public int is_confirm;
        public String end_time;
        public String symptom;
        public ArchiveInfoBean archive_info;

    }

    public static class ArchiveInfoBean implements Serializable {
        public String name;
        public int sex;
        public int age;
        public int diff_month;
    }
}
