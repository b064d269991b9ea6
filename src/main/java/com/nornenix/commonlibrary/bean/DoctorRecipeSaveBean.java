/*
 * Carries a single public url String, with no methods or checks.
 */
package com.nornenix.commonlibrary.bean;

public class DoctorRecipeSaveBean {


    public String url;

}
