/*
 * Three string fields with no logic; pid and lock_pid are text, not numbers.
 */
package com.dorvino.doctor.visits.bean;

public class WxPrescriptionResultsBean {

    public String url;
    public String pid;
    public String lock_pid;
}
