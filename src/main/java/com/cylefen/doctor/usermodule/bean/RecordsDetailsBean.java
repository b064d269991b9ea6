/*
 * Wraps one record detail: id, time, an int revisit_type, the patient's ArchiveInfoBean, text for
 * complaint, disease, diagnosis, dialectical and items, and treatment photos as
 * UploadBean.FileBean entries.
 */
package com.cylefen.doctor.usermodule.bean;

import com.nornenix.commonlibrary.bean.UploadBean;

import java.io.Serializable;
import java.util.List;

public class RecordsDetailsBean implements Serializable {
    public DetailBean detail;

    public static class DetailBean implements Serializable {
        public int id;
        public String time;
        public int revisit_type;
        public ArchiveInfoBean archive_info;
        public String complaint;
        public String disease;
        public String diagnosis;
        public String dialectical;
        public String items;
        public List<UploadBean.FileBean> treatment_photos;

        public static class ArchiveInfoBean implements Serializable {
            public String name;
            public int sex;
            public int age;
            public int diff_month;
        }
    }
}
