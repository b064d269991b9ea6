/*
 * A page of monthly income summaries held in public fields: paging counters, an AccountBean with
 * balance, frozen and available amounts as strings, and ListBean rows with year and month as ints
 * and money values as strings.
 */
package com.cylefen.doctor.cash.bean;

import java.util.List;

public class IncomeListBean {

    public int last_page;
    public int total;
    public int current_page;
    public int arrive;
    public AccountBean account;
    public List<ListBean> list;

    public static class AccountBean {

        public String balance;
        public String frozen;
        public String available;
    }

    public static class ListBean {

        public int year;
        public int month;
        public String income;
        public String pay;
        public String waiting_income;
    }
}
