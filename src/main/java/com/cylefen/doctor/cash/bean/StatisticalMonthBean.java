/*
 * Holds one period's statistics: integral totals as strings and three lists, orders, incomes and
 * pays. All three share the DataBean shape of a month, its total, and a list of ListBean
 * key/name/amount lines. Every field is private behind accessors except extra_str.
 */
package com.cylefen.doctor.cash.bean;

import java.util.List;

public class StatisticalMonthBean {

    /**
     * date is an int and reads 0 until set.
     */
    private int date;
    /**
     * Public with no getter or setter, unlike the other fields, so callers read and write it
     * directly.
     */
    public String extra_str;
    private String integral_income;
    private String integral_pay;
    private String order_amounts;
    /**
     * The three lists share DataBean, so any change to DataBean or its ListBean affects orders,
     * incomes and pays together.
     */
    private List<DataBean> orders;
    private List<DataBean> incomes;
    private List<DataBean> pays;

    public int getDate() {
        return date;
    }

    public String getIntegral_income() {
        return integral_income;
    }

    public String getIntegral_pay() {
        return integral_pay;
    }

    public String getOrder_amounts() {
        return order_amounts;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setIntegral_income(String integral_income) {
        this.integral_income = integral_income;
    }

    public void setIntegral_pay(String integral_pay) {
        this.integral_pay = integral_pay;
    }

    public void setOrder_amounts(String order_amounts) {
        this.order_amounts = order_amounts;
    }

    public List<DataBean> getOrders() {
        return orders;
    }

    public void setOrders(List<DataBean> orders) {
        this.orders = orders;
    }

    public List<DataBean> getIncomes() {
        return incomes;
    }

    public void setIncomes(List<DataBean> incomes) {
        this.incomes = incomes;
    }

    public List<DataBean> getPays() {
        return pays;
    }

    public void setPays(List<DataBean> pays) {
        this.pays = pays;
    }

    public static class DataBean {

        private int month;
        private String month_amount;
        /**
         * DataBean.ListBean here and ListBean in the accessors name the same nested type; the
         * qualified form only spells it out.
         */
        private List<DataBean.ListBean> list;

        public int getMonth() {
            return month;
        }

        public String getMonth_amount() {
            return month_amount;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setMonth_amount(String month_amount) {
            this.month_amount = month_amount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        public static class ListBean {

            /**
             * All three values are text; checking a month's lines against month_amount means
             * parsing each amount before adding them up.
             */
            private String key;
            private String name;
            private String amount;

            public String getKey() {
                return key;
            }

            public String getName() {
                return name;
            }

            public String getAmount() {
                return amount;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
