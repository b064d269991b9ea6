/*
 * JSON payload of xlz_pre messages, written by the TimMessageUtil send methods and read back by
 * TimPrescriptionMsgBean; type selects the summary label.
 */
package com.nornenix.commonlibrary.tim;

import java.io.Serializable;

public class TimPrescriptionMessage implements Serializable {
    public String businessID="xlz_pre";
    public String user_id;
    public int type;
    public String title;
    public String content;
    public String patientName;
    public String diagnosis;
    public String url;
    public String pm_extra;
    public int pm_id;
    public String type_str;
    public String thumbnail_url;
}
