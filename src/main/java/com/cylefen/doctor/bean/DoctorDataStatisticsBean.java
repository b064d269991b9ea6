/*
 * Field-only data holder: a text field plus two StatisticsBean groups, statistics and contrast,
 * each holding four lists (user, order, amount, income) of AmountBean entries with name, key,
 * value and display fields.
 */
package com.cylefen.doctor.bean;

import java.util.List;

public class DoctorDataStatisticsBean {

    public String extra_str;
    public StatisticsBean statistics;
    public StatisticsBean contrast;

    public static class StatisticsBean {
        public List<AmountBean> user;
        public List<AmountBean> order;
        public List<AmountBean> amount;
        public List<AmountBean> income;
    }

    public static class AmountBean {

        public String name;
        public String key;
        public float value;
        public int cType;
        public float dbValue;
        public boolean dbShow;
    }
}
