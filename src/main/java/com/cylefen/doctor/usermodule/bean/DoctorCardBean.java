/*
 * Carries a single string value in the public encoded field.
 */
package com.cylefen.doctor.usermodule.bean;

public class DoctorCardBean {
    public String encoded;
}
