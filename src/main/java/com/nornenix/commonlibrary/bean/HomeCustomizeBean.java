package com.nornenix.commonlibrary.bean;

/**
 * Each progress field holds one of the single-letter codes listed above it.
 */
public class HomeCustomizeBean {

    /**定制申请进度 W 未审核 P 待寄出 S 已通过 U 已拒绝*/
    public String create_period;
    /**发票进度 W 待开 S 已开*/
    public String create_invoice;
    /**发票链接*/
    public String create_invoice_url;
    /**发票人*/
    public String create_user;
}
