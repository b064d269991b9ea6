/*
 * Carries one int decoction type, set once by the constructor.
 */
package com.nornenix.commonlibrary.event;

public class DecoctEvent {
    public DecoctEvent(int decoctType) {
        this.decoctType = decoctType;
    }

    public int decoctType;
}
