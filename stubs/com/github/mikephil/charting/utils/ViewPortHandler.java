/* Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): the chart's content area and its zoom limits. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mMinScaleY = 1f;
    private float mMaxScaleY = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
        // The content area resets to the whole chart, whereas MPAndroidChart reapplies the current
        // offsets to the new size.
        mContentRect.set(0, 0, width, height);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public RectF getContentRect() { return mContentRect; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }
    public float getChartWidth() { return mChartWidth; }
    public float getChartHeight() { return mChartHeight; }

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        if (minScaleX < 1f) minScaleX = 1f;
        if (maxScaleX == 0f) maxScaleX = Float.MAX_VALUE;
        // The new limits do not clamp the current zoom here, and neither do they in
        // setMinMaxScaleY, whereas the library applies them to its touch matrix at once.
        mMinScaleX = minScaleX;
        mMaxScaleX = maxScaleX;
    }

    public void setMinMaxScaleY(float minScaleY, float maxScaleY) {
        if (minScaleY < 1f) minScaleY = 1f;
        if (maxScaleY == 0f) maxScaleY = Float.MAX_VALUE;
        mMinScaleY = minScaleY;
        mMaxScaleY = maxScaleY;
    }

    public float getMinScaleX() { return mMinScaleX; }
    public float getMaxScaleX() { return mMaxScaleX; }
    public float getMinScaleY() { return mMinScaleY; }
    public float getMaxScaleY() { return mMaxScaleY; }
}
