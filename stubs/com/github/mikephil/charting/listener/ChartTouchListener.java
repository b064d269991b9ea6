/* Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): the kinds of chart gestures. */
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
