/*
 * Holds a process cost and its reduction as two public double fields.
 */
package com.nornenix.commonlibrary.bean;

/**
 * 炮制费减免接口
 */

public class CheckProcessReduceBean {

    public double process_cost;
    public double processcost_reduce;
}
