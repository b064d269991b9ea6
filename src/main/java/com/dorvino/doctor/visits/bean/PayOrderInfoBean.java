package com.dorvino.doctor.visits.bean;

/**
 * The order of a prescription (order_info).
 */
public class PayOrderInfoBean {

    private String no;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
