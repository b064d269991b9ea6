/*
 * Holds two int counts: entries not yet reviewed and the maximum number of students.
 */
package com.nornenix.commonlibrary.bean;

public class StudentBasicsBean {

    /**
     * not_reviewed : 4
     * max_student : 15
     */


    public int not_reviewed;
    public int max_student;
}
