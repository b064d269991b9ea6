/*
 * Holds a page of users with total and last_page; each DataBean carries the user id and name, an
 * AvatarBean wrapping the image url, the prescription time and type, and its ArchiveBeanNew
 * archives alongside their count.
 */
package com.cylefen.doctor.usermodule.bean;

import com.nornenix.commonlibrary.bean.ArchiveBeanNew;

import java.io.Serializable;
import java.util.List;

public class PrescriptionRecordBean implements Serializable {
    public int total;
    public int last_page;
    public List<DataBean> users;

    public static class DataBean implements Serializable {
        public int user_id;
        public String name;
        public AvatarBean avatar;
        public String prescription_created_at;
        public String prescription_type;
        public int archive_count;
        public List<ArchiveBeanNew> archives;

        public static class AvatarBean implements Serializable {
            public String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
