/*
 * Holds a list of payment options, each with type, name, account, extra, icon and an isChoose flag
 * that starts false.
 */
package com.dorvino.doctor.visits.bean;

import java.util.List;

public class PaymentListBean {

    public List<PaymentBean> payment_list;


    public static class PaymentBean {
        public int type;
        public String name;
        public String account;
        public String extra;
        public String icon;
        public boolean isChoose;
    }
}
