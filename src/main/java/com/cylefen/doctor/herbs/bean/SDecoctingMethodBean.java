/*
 * Pairs an int decocting method id with its name as public fields.
 */
package com.cylefen.doctor.herbs.bean;

public class SDecoctingMethodBean {

    public int decocting_method_id;
    public String decocting_method_name;

}
