/*
 * Carries the chosen coupon's id, list position, condition and reduce amount as an event whose
 * fields are set only in the constructor. The amounts stay the caller's strings and are never
 * parsed or checked here. getReduce returns the same field as getCouponReduce.
 */
package com.nornenix.commonlibrary.event;

/**
 * The coupon chosen for a prescription: its id, its row, its condition (minimum amount) and its
 * reduce amount (-1, -1, "0", "0" when none is chosen).
 */
public class CouponUpdateEvent {

    private int couponId;
    private int couponPosition;
    private String couponCondition;
    private String couponReduce;

    public CouponUpdateEvent(int couponId, int couponPosition, String couponCondition, String couponReduce) {
        this.couponId = couponId;
        this.couponPosition = couponPosition;
        this.couponCondition = couponCondition;
        this.couponReduce = couponReduce;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getCouponPosition() {
        return couponPosition;
    }

    public String getCouponCondition() {
        return couponCondition;
    }

    public String getCouponReduce() {
        return couponReduce;
    }

    /**
     * A second name for couponReduce; both getters return the same string.
     */
    public String getReduce() {
        return couponReduce;
    }

    @Override
    public String toString() {
        // Lists all four fields, with the two strings in quotes, for logging.
        return "CouponUpdateEvent{couponId=" + couponId + ", couponPosition=" + couponPosition
                + ", couponCondition='" + couponCondition + "', couponReduce='" + couponReduce + "'}";
    }
}
