package com.dorvino.doctor.visits.bean;

/**
 * One picture shown in a diagnosis grid, with an optional caption.
 */
public class DiagnosisImgBean {

    public String title;
    public String imgUrl;
}
