/*
 * Serializable record of one patient's archive: a user id plus name, sex, age and mobile, all kept
 * as strings.
 */
package com.cylefen.doctor.main.chat.bean;

import java.io.Serializable;

/**
 * 患者档案信息（api/archines_info）
 */
public class ArchivesInfoBean implements Serializable {
    public int user_id;
    public String name;
    public String sex;
    public String age;
    public String mobile;
}
