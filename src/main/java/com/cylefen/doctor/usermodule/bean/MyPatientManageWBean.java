/*
 * Holds a paged response: total, last_page and a list of DataBean entries whose id, name and url
 * are all strings.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class MyPatientManageWBean implements Serializable {
    public int total;
    public int last_page;
    public List<DataBean> list;

    public static class DataBean implements Serializable {
        public String id;
        public String name;
        public String url;
    }
}
