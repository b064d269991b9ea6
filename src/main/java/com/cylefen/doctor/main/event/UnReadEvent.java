/*
 * Holds an Integer unread count, nullable since it is boxed, readable via getCount or the public
 * field.
 */
package com.cylefen.doctor.main.event;

public class UnReadEvent {
    public UnReadEvent(Integer count) {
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
