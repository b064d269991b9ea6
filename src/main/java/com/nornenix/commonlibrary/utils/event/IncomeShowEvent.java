package com.nornenix.commonlibrary.utils.event;

/**
 * Posted when the doctor switches the income amounts between shown and hidden.
 */
public class IncomeShowEvent {

    private int value;

    public IncomeShowEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
