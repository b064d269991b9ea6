/*
 * Carries patient and user details tagged by a from code. Age and month are strings, while sex and
 * the ids are ints.
 */
package com.nornenix.commonlibrary.bean;

public class SignEventUser {
    /**
     *  用户信息
     *  from 3通话开处方 2快捷开方  1保存就诊记录
     *
     * */
    public int from;
    public String patientName;
    public String patientAge;
    public String patientMonth;
    public int patientSex;
    public String userName;
    public int user_id;
    public int archive_id;
}
