/*
 * Holds one year's statistics as a plain mutable bean: an int date, three totals kept as Strings,
 * and three lists whose element type is borrowed from StatisticalMonthBean, so yearly and monthly
 * entries share one item shape. Each getter returns its field as stored and each setter assigns
 * its argument directly, with no parsing, validation or copying of the lists.
 */
package com.cylefen.doctor.cash.bean;

import java.util.List;

public class StatisticalYearBean {
    private int date;
    /**
     * Totals are kept as text, so any arithmetic needs the caller to parse them; a total that was
     * never set reads as null.
     */
    private String integral_income;
    private String integral_pay;
    private String order_amount;
    private List<StatisticalMonthBean.DataBean.ListBean> incomes;
    private List<StatisticalMonthBean.DataBean.ListBean> orders;
    private List<StatisticalMonthBean.DataBean.ListBean> pays;

    public int getDate() {
        return date;
    }

    public List<StatisticalMonthBean.DataBean.ListBean> getIncomes() {
        return incomes;
    }

    public String getIntegral_income() {
        return integral_income;
    }

    public String getIntegral_pay() {
        return integral_pay;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public List<StatisticalMonthBean.DataBean.ListBean> getOrders() {
        return orders;
    }

    public List<StatisticalMonthBean.DataBean.ListBean> getPays() {
        return pays;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setIncomes(List<StatisticalMonthBean.DataBean.ListBean> incomes) {
        this.incomes = incomes;
    }

    public void setIntegral_income(String integral_income) {
        this.integral_income = integral_income;
    }

    public void setIntegral_pay(String integral_pay) {
        this.integral_pay = integral_pay;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrders(List<StatisticalMonthBean.DataBean.ListBean> orders) {
        this.orders = orders;
    }

    public void setPays(List<StatisticalMonthBean.DataBean.ListBean> pays) {
        this.pays = pays;
    }
}
