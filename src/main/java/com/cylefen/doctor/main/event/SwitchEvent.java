/*
 * Holds an int state set in the constructor or setState and read via getState.
 */
package com.cylefen.doctor.main.event;

public class SwitchEvent {

    public SwitchEvent(int state) {
        this.state = state;
    }

    public int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
