/*
 * Holds vid, a status with its message and the edit_medicine_toast int as public fields.
 */
package com.nornenix.commonlibrary.bean;

public class ConfigSeedTypeBean {

    public int vid;
    public int status;
    public String status_msg;
    public int edit_medicine_toast;
}
