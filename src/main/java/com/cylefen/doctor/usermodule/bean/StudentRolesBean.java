/*
 * Holds the student_roles list of QxBean entries as a concrete ArrayList.
 */
package com.cylefen.doctor.usermodule.bean;

import com.nornenix.commonlibrary.bean.QxBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StudentRolesBean implements Serializable {
    public ArrayList<QxBean> student_roles;
}
