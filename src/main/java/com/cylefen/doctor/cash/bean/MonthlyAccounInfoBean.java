/*
 * Combines one month's account summary with a page of ListBean rows and their paging counters, all
 * in public fields.
 */
package com.cylefen.doctor.cash.bean;

import java.util.List;

public class MonthlyAccounInfoBean {

    public String month;
    public String amount;
    public int status;
    public String status_name;
    public String created_at;
    /**
     * This is the nested BankCardBean below, not the common-library BankCardBean that CashBean
     * uses, so the two types cannot be swapped.
     */
    public BankCardBean bank_card;
    public String cash;
    public String consult;
    public String activity;
    public String treated;
    public String payment;
    public int total;
    public int last_page;
    public int current_page;
    public List<ListBean> list;

    public static class BankCardBean {

        public String bank;
        public String account_holder;
        public String account_identity;
        public String account_branch;
        public String account_number;
        public String account_mobile;
    }

    public static class ListBean {

        public int id;
        public String amount;
        public String name;
        public String status;
        public String search_type;
        public String created_at;
    }
}
