/*
 * Carries a boxed unread count, which may be null, through the constructor, getter, setter or
 * public field.
 */
package com.cylefen.doctor.main.event;

public class TimUnReadEvent {
    public TimUnReadEvent(Integer count) {
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer count;
}
