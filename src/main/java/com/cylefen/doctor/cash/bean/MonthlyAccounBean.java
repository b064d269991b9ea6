/*
 * A page of DataBean rows with paging counters. Unlike most beans here, each row's month and
 * status are strings, not ints.
 */
package com.cylefen.doctor.cash.bean;

import java.util.List;

public class MonthlyAccounBean {

    public int last_page;
    public int total;
    public int current_page;
    public List<DataBean> list;

    public static class DataBean {
        public int id;
        public String month;
        public String amount;
        public String no;
        public String status;
        public String created_at;
    }
}
