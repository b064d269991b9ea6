/*
 * Groups usage, advice and extra info strings, all set together through the only constructor.
 */
package com.nornenix.commonlibrary.bean;

public class FlutterMedicalBean {

    public String usage;
    public String advice;
    public String moreInfo;

    public FlutterMedicalBean(String usage, String advice, String moreInfo) {
        this.usage = usage;
        this.advice = advice;
        this.moreInfo = moreInfo;
    }
}
