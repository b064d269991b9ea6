/*
 * Holds a page of patients with total and last_page for paging; each DataBean row carries user id,
 * name, aliases, mobile, url, creation time and source name, an archive count with its
 * ArchiveBeanNew archives, and a boolean select flag.
 */
package com.cylefen.doctor.usermodule.bean;

import com.nornenix.commonlibrary.bean.ArchiveBeanNew;

import java.io.Serializable;
import java.util.List;

public class NewPatientBean implements Serializable {
    public int total;
    public int last_page;
    public List<DataBean> patients;

    public static class DataBean implements Serializable {
        public int user_id;
        public String name;
        public String aliases;
        public String mobile;
        public String url;
        public String created_at;
        public String source_name;
        public int archive_count;
        public List<ArchiveBeanNew> archives;
        public boolean select;
    }
}
