/* Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): the bars of a bar chart. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth = 0f;
    private int mBarBorderColor = Color.BLACK;
    private int mHighLightAlpha = 120;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private String[] mStackLabels = new String[]{};

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Returns the plain entry count, unlike MPAndroidChart, which counts each stacked value of an
     * entry separately.
     */
    public int getEntryCountStacks() { return getEntryCount(); }

    public void setBarShadowColor(int color) { mBarShadowColor = color; }

    @Override
    public int getBarShadowColor() { return mBarShadowColor; }

    public void setBarBorderWidth(float width) { mBarBorderWidth = width; }

    @Override
    public float getBarBorderWidth() { return mBarBorderWidth; }

    public void setBarBorderColor(int color) { mBarBorderColor = color; }

    @Override
    public int getBarBorderColor() { return mBarBorderColor; }

    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }

    @Override
    public int getHighLightAlpha() { return mHighLightAlpha; }

    public void setHighLightColor(int color) { mHighLightColor = color; }

    @Override
    public int getHighLightColor() { return mHighLightColor; }

    public void setStackLabels(String[] labels) { mStackLabels = labels; }

    public String[] getStackLabels() { return mStackLabels; }
}
