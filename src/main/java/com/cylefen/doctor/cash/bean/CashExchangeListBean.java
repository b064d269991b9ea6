/*
 * Holds top-level strings and int flags plus a list of ConfigListBean entries, each with its own
 * limits, explanatory texts and an optional bound BankCardBean. All fields are public with no
 * accessors. min_cash_amount and max_cash_amount are strings, so they must be parsed before they
 * are compared with a number.
 */
package com.cylefen.doctor.cash.bean;

import com.nornenix.commonlibrary.bean.BankCardBean;

import java.io.Serializable;
import java.util.List;

public class CashExchangeListBean implements Serializable{

    public String cash_rate;
    public String customer_service_phone;
    public int default_type;
    public int doctor_jdcard_status;
    public String doctor_jdcard_url;
    public String extra_str;
    public String settlement_operate_explain;
    public String settlement_tax_explain_other;
    public List<ConfigListBean> config_list;

    public static class ConfigListBean implements Serializable {

        public String button_str;
        public String icon_url;
        public int id;
        public String input_explain;
        public int is_bind;
        public int is_default;
        public String max_cash_amount;
        public String min_cash_amount;
        public String name;
        public String operate_explain;
        public String other_tax_explain;
        public String other_tips;
        public String tax_explain;
        public String tips;
        public int type;
        public BankCardBean bind_info;
    }
}
