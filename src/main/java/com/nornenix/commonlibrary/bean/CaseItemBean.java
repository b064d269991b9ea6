/*
 * Describes one case list entry with its number, creation time, status, diagnosis and a nested
 * ArchiveInfoBean snapshot of the patient archive; all fields are public.
 */
package com.nornenix.commonlibrary.bean;

import java.io.Serializable;

/**
 * 古曾看过的病例
 */

public class CaseItemBean implements Serializable{

    private static final long serialVersionUID = -3758359109701407765L;
    public int id;
    public String no;
    public String created_at;
    public ArchiveInfoBean archive_info;
    public String prescription_items_str;
    public int status;
    public String visit_type;
    public String diagnosis;

    public int is_complaint;

    /**
     * Static nested and Serializable, so it is serialized along with the outer item.
     */
    public static class ArchiveInfoBean implements Serializable {

        public String birthday;
        public String name;
        public int sex;
        public int age;
        public int diff_month;
    }
}
