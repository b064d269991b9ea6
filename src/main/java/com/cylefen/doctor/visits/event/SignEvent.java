/*
 * Holds a single int state, set at construction and changeable through its setter.
 */
package com.cylefen.doctor.visits.event;

public class SignEvent {
    public SignEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int state;
}
