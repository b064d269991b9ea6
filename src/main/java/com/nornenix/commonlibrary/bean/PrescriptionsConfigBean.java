package com.nornenix.commonlibrary.bean;

public class PrescriptionsConfigBean {

    public double system_text_visit;
    public boolean hasVisit = false;//用来控制复诊有其他逻辑的

    public String text_visit;
    /**
     * Fields marked 1 show / 2 hide read 0 when unset, which is neither.
     */
    public int text_visit_show; //1显示 2隐藏
    public String advice;
    public int advice_show; //1显示 2隐藏
    public int order_detail; //1显示 2隐藏
    public int prescription_show; //1显示 2隐藏
    public String max_price;
    public String min_price;
    public String default_addition;
}
