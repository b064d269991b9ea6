/*
 * Holds payment options in the payment list plus integral text; each option has id, name, pay_type
 * as a string, account, icon and an isChoose flag that starts false.
 */
package com.dorvino.doctor.visits.bean;

import java.util.List;

public class PaymentListBeanV2 {

    public List<PaymentBean> payment;

    public String integral;

    public static class PaymentBean {

        public int id;
        public String name;
        public String pay_type;
        public String account;
        public String icon;
        public boolean isChoose;
    }

}
