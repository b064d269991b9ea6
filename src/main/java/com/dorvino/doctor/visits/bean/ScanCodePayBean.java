/*
 * Carries one code_url string and nothing else; null until assigned.
 */
package com.dorvino.doctor.visits.bean;

public class ScanCodePayBean {

    public String code_url;
}
