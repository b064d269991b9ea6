/*
 * Holds one detail record as public fields: top-level status, ids, money and text, plus nested
 * ArchiveInfoBean and DoctorVideoConfigBean, none validated or linked.
 */
package com.dorvino.doctor.visits.bean;

public class VideoConsultcDetailBean {

    public int status;
    public int consultc_id;
    public int user_id;
    public String img_url;
    /**
     * min_duration is a long while the other numbers are int; no unit is applied here.
     */
    public long min_duration;
    public ArchiveInfoBean archive_info;
    public String time;
    public DoctorVideoConfigBean doctor_video_config;
    public String money;
    public String text;
    public String user_extra;
    public String user_report;
    public String user_name;
    public String user_url;

    public static class ArchiveInfoBean {

        public int id;
        public int user_id;
        public int age;
        public String name;
        public int sex;
        public int weight;
        public int height;
        public String birthday;
        public String disease;
        public String allergy;
        /**
         * extra and img are Object, so they take any assigned value; check the type before
         * casting.
         */
        public Object extra;
        public int is_system;
        public String created_at;
        public String updated_at;
        public int relationship;
        public String deleted_at;
        public Object img;
        public int is_delete;
        public int diff_month;
        public int edited;
        public int is_pregnant;
    }

    public static class DoctorVideoConfigBean {

        public int id;
        public int doctor_id;
        public int visit_cycle;
        public int num;
        public int num_type;
        public int start_type;
        public String start_time;
        public String end_time;
        public int day_type;
        public String created_at;
        public String updated_at;
        public int week;
        /**
         * deleted_at is Object here but String in ArchiveInfoBean, so the two are read
         * differently.
         */
        public Object deleted_at;
    }
}
