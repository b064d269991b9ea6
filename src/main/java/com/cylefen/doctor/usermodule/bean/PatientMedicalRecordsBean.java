/*
 * Holds a page of medical records with total and last_page; rows come in list or visits, both
 * typed ListBean, each with id, diagnosis, items, time and a nested ArchiveInfoBean of name, sex,
 * age and diff_month.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class PatientMedicalRecordsBean implements Serializable {
    public int total;
    public int last_page;
    public List<ListBean> list;
    public List<ListBean> visits;

    public static class ListBean implements Serializable {
        public int id;
        public String diagnosis;
        public String items;
        public String time;
        public ArchiveInfoBean archive_info;

        public static class ArchiveInfoBean implements Serializable {
            public String name;
            public int sex;
            public int age;
            public int diff_month;
        }
    }
}
