package com.dorvino.doctor.visits.bean;

/**
 * Whether decocting can be offered for a prescription sent to an address (get_decocting): 1 yes.
 */
public class DecoctingBean {

    public int decocting;
}
