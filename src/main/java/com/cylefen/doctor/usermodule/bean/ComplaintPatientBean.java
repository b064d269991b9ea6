/*
 * Serializable result about complaints: a boolean status and a list of complaint types, each an id
 * with a name.
 */
package com.cylefen.doctor.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class ComplaintPatientBean implements Serializable {
    /**
     * Read through isComplaint_status, the boolean getter form. It is false until assigned, since
     * there are no setters.
     */
    public boolean complaint_status;
    public List<ComplaintTypeBean> complaint_type;

    public boolean isComplaint_status() {
        return complaint_status;
    }

    public List<ComplaintTypeBean> getComplaint_type() {
        return complaint_type;
    }

    public static class ComplaintTypeBean implements Serializable {
        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
