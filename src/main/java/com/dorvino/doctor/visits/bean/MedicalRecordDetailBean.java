/*
 * Holds one medical record as public fields: ids, diagnosis and complaint text, timestamps as
 * strings, a delete flag, treatment photos and the patient's archive info.
 */
package com.dorvino.doctor.visits.bean;

import com.nornenix.commonlibrary.bean.UploadBean;

import java.util.List;

public class MedicalRecordDetailBean {

    public int id;
    public int archive_id;
    public int doctor_id;
    public String dialectical;
    public String diagnosis;
    public String disease;
    public String complaint;
    public String time;
    public String items;
    public int revisit_type;
    public String created_at;
    public String updated_at;
    public String deleted_at;
    public int is_delete;
    public ArchiveInfoBean archive_info;
    public List<UploadBean.FileBean> treatment_photos;

    /**
     * Name, sex, birthday, age and diff_month for the record's archive.
     */
    public static class ArchiveInfoBean {

        public String name;
        public int sex;
        public String birthday;
        public int age;
        public int diff_month;


    }
}
