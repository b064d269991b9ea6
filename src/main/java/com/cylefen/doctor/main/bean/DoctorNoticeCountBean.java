/*
 * Holds a single int count, number, which is 0 until assigned.
 */
package com.cylefen.doctor.main.bean;

public class DoctorNoticeCountBean {


    public int number;
}
