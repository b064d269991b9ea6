package com.dorvino.doctor.visits.bean;

/**
 * Freight notice for a medicine amount (check_freight); tips are shown when is_show is 1.
 */
public class CheckFreightBean {

    public int is_show;
    public String tips;
    public String son_tips;
}
