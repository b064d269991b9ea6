/*
 * Carries a single complaint log id as its only field.
 */
package com.cylefen.doctor.usermodule.bean;

public class CreateComplaintLogBean {

    /**
     * complaint_log_id : 27
     */

    public int complaint_log_id;
}
