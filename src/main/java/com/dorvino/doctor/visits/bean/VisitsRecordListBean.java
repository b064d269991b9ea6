/*
 * Plain data holder with no logic: each private field has a getter and setter under the same name,
 * and every value stays at its Java default (0 or null) until its setter runs.
 */
package com.dorvino.doctor.visits.bean;

import com.nornenix.commonlibrary.bean.VisitsRecordItemBean;

import java.util.List;

/**
 * One page of visit records (v2/text_visit_list) with the counts per status tab.
 */
public class VisitsRecordListBean {

    /**
     * Snake_case is kept in the field and accessor names, giving getLast_page and setLast_page.
     */
    private int last_page;
    private int total1;
    private int total2;
    private int total3;
    private int total4;
    /**
     * Null, not empty, until setPrescriptions is called, so readers must check before iterating.
     */
    private List<VisitsRecordItemBean> prescriptions;

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getTotal1() {
        return total1;
    }

    public void setTotal1(int total1) {
        this.total1 = total1;
    }

    public int getTotal2() {
        return total2;
    }

    public void setTotal2(int total2) {
        this.total2 = total2;
    }

    public int getTotal3() {
        return total3;
    }

    public void setTotal3(int total3) {
        this.total3 = total3;
    }

    public int getTotal4() {
        return total4;
    }

    public void setTotal4(int total4) {
        this.total4 = total4;
    }

    public List<VisitsRecordItemBean> getPrescriptions() {
        return prescriptions;
    }

    public void setPrescriptions(List<VisitsRecordItemBean> prescriptions) {
        this.prescriptions = prescriptions;
    }
}
