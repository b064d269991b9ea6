/*
 * Pairs a text value with a percent and orders instances by ascending percent.
 */
package com.dorvino.doctor.visits.bean;

public class FeeIntBean implements Comparable<FeeIntBean> {
    public String value;
    public float percent;

    @Override
    public int compareTo(FeeIntBean feeIntBean) {
        // For example, 0.2 against 0.5 returns -1. A NaN percent on either side fails both tests
        // and returns 1.
        if(percent<feeIntBean.percent){
            return -1;
        }else if(percent==feeIntBean.percent){
            return 0;
        }else{
            return 1;
        }
    }
}
