/*
 * Wraps one remarks string given to its only constructor.
 */
package com.nornenix.commonlibrary.bean;

public class FlutterRemarksBean {

    public String remarks;

    public FlutterRemarksBean(String remarks) {
        this.remarks = remarks;
    }
}
