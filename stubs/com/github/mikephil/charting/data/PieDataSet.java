/* Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): the slices of a pie chart. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float mSliceSpace = 0f;
    private boolean mAutomaticallyDisableSliceSpacing;
    private float mShift = 18f;
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private boolean mUsingSliceColorAsValueLineColor = false;
    private int mValueLineColor = 0xff000000;
    private float mValueLineWidth = 1.0f;
    private float mValueLinePart1OffsetPercentage = 75.f;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;
    private boolean mValueLineVariableLength = true;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float spaceDp) {
        if (spaceDp > 20) spaceDp = 20f;
        if (spaceDp < 0) spaceDp = 0f;
        // Stores the clamped value in dp, whereas MPAndroidChart converts it to pixels with
        // Utils.convertDpToPixel before storing it.
        mSliceSpace = spaceDp;
    }

    @Override
    public float getSliceSpace() { return mSliceSpace; }

    public void setAutomaticallyDisableSliceSpacing(boolean enabled) { mAutomaticallyDisableSliceSpacing = enabled; }

    /**
     * Kept as given, whereas the library converts the shift from dp to pixels.
     */
    public void setSelectionShift(float shift) { mShift = shift; }

    @Override
    public float getSelectionShift() { return mShift; }

    @Override
    public ValuePosition getXValuePosition() { return mXValuePosition; }

    public void setXValuePosition(ValuePosition position) { mXValuePosition = position; }

    @Override
    public ValuePosition getYValuePosition() { return mYValuePosition; }

    public void setYValuePosition(ValuePosition position) { mYValuePosition = position; }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) { mUsingSliceColorAsValueLineColor = enabled; }

    public boolean isUsingSliceColorAsValueLineColor() { return mUsingSliceColorAsValueLineColor; }

    @Override
    public int getValueLineColor() { return mValueLineColor; }

    public void setValueLineColor(int color) { mValueLineColor = color; }

    @Override
    public float getValueLineWidth() { return mValueLineWidth; }

    public void setValueLineWidth(float width) { mValueLineWidth = width; }

    @Override
    public float getValueLinePart1OffsetPercentage() { return mValueLinePart1OffsetPercentage; }

    public void setValueLinePart1OffsetPercentage(float percentage) { mValueLinePart1OffsetPercentage = percentage; }

    @Override
    public float getValueLinePart1Length() { return mValueLinePart1Length; }

    public void setValueLinePart1Length(float length) { mValueLinePart1Length = length; }

    @Override
    public float getValueLinePart2Length() { return mValueLinePart2Length; }

    public void setValueLinePart2Length(float length) { mValueLinePart2Length = length; }

    public void setValueLineVariableLength(boolean enabled) { mValueLineVariableLength = enabled; }

    public boolean isValueLineVariableLength() { return mValueLineVariableLength; }
}
