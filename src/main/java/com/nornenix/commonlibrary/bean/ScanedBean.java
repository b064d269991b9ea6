/*
 * Holds two user ids, a scene string and a reim_count number, all public and unchecked.
 */
package com.nornenix.commonlibrary.bean;

public class ScanedBean {

    /**
     * scaned_user_id : 1
     * user_id : 7
     * scene : scene
     */

    public int scaned_user_id;
    public int user_id;
    public String scene;
    public int reim_count;//用来优化审核中如果处方不是已通过的状态就让他显示审核中，已通过的话就判断次数
}
