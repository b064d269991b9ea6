package com.nornenix.commonlibrary.bean;

public class TaskPointInfoBean {

    /**
     * level : 0
     * point : 0
     * is_open : 0
     * level_name : 非会员
     * next_diff : 100000000
     * next_name : 青铜
     * open_msg : 开通会员，立享提成
     */

    public String level;
    public String point;
    public int is_open;
    public String level_name;
    /**
     * Values that look numeric, like level, point and next_diff, are strings. Parse them before
     * comparing.
     */
    public String next_diff;
    public String next_name;
    public String open_msg;

    /**
     * balance and mall are not in the sample and may stay null.
     */
    public String balance;
    public String mall;
    //商城收益 订单
    public String mall_orders;
}
