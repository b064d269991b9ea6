/*
 * Two string fields, share_url and lock_pid, with no logic or checks.
 */
package com.dorvino.doctor.visits.bean;

public class WxPrescriptionShareUrlBean {

    public String share_url;
    public String lock_pid;
}
