/*
 * Splits coupons into two CouponBean lists, unavailable and usable. Both are null until set, and
 * the setters keep the caller's own list.
 */
package com.cylefen.doctor.cash.bean;

import java.util.List;

public class CouponChooseBean {
    private List<CouponBean> unavailable;
    private List<CouponBean> usable;

    public List<CouponBean> getUnavailable() {
        return unavailable;
    }

    public List<CouponBean> getUsable() {
        return usable;
    }

    public void setUnavailable(List<CouponBean> unavailable) {
        this.unavailable = unavailable;
    }

    public void setUsable(List<CouponBean> usable) {
        this.usable = usable;
    }

}
