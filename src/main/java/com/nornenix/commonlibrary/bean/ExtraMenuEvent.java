/*
 * Wraps one int scene value, fixed at construction.
 */
package com.nornenix.commonlibrary.bean;

public class ExtraMenuEvent {

    public int scene;

    public ExtraMenuEvent(int scene) {
        this.scene = scene;
    }
}
