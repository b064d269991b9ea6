/*
 * Pairs a ContactBean.UserBean with a letters string. Both fields stay null until their setters
 * run.
 */
package com.cylefen.doctor.main.bean;

import com.nornenix.commonlibrary.bean.ContactBean;

public class SortBean {

    private String letters;

    private ContactBean.UserBean userBean;


    public String getLetters() {
        return letters;
    }

    public ContactBean.UserBean getUserBean() {
        return userBean;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public void setUserBean(ContactBean.UserBean userBean) {
        this.userBean = userBean;
    }
}
