/*
 * Holds one page of notices plus a separate current_notices entry of the same type. ListBean mixes
 * snake_case fields with camelCase ones: isAll, isGroupSend, sGroupIds and sGroupName. These
 * default to false or null and receive no value here.
 */
package com.cylefen.doctor.main.bean;

import com.nornenix.commonlibrary.bean.UploadBean;

import java.io.Serializable;
import java.util.List;

public class DoctorNoticeListBean {

    public int current_page;
    public int last_page;
    public int total;
    public ListBean current_notices;
    public List<ListBean> list;


    public static class ListBean implements Serializable {
        public boolean isAll;
        public boolean isGroupSend;
        public String sGroupIds;
        public String sGroupName;

        public int id;
        public String object_type;
        public String object_id;
        public String content;
        public int is_all;
        public String created_at;
        public List<UploadBean.FileBean> img_array;
    }
}
