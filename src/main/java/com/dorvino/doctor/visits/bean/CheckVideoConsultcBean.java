package com.dorvino.doctor.visits.bean;

/**
 * Whether a video consultation may be called now (check_video_consultc): status 1 allows it,
 * otherwise msg tells why not.
 */
public class CheckVideoConsultcBean {

    public int status;
    public String msg;
}
