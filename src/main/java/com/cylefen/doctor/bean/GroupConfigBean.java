/*
 * Field-only holder with a single boolean flag and no behavior.
 */
package com.cylefen.doctor.bean;

public class GroupConfigBean {

    public boolean config_show;
}
