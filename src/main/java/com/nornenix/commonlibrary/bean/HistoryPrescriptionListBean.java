/*
 * One page of prescription records with archive name and mobile; current_page and last_page let
 * callers tell whether more pages remain.
 */
package com.nornenix.commonlibrary.bean;

import java.util.List;

public class HistoryPrescriptionListBean {


    /**
     * archive_name : 哈哈
     * last_page : 1
     * total : 2
     * prescription : []
     */

    public String archive_name;
    public String mobile;
    public int last_page;
    public int total;
    public int current_page;
    public List<VisitsRecordItemBean> prescription;

}
