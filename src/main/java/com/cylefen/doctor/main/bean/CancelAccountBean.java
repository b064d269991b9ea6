/*
 * Holds a single message string, msg, with no other fields.
 */
package com.cylefen.doctor.main.bean;

public class CancelAccountBean {

    public String msg;
}
