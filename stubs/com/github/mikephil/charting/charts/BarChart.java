/* Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): a bar chart view: x axis below or above, left and
 * right y axes, limit lines, grid lines, one bar per entry with its value on top; a tap selects the nearest bar. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Extends Chart directly, unlike the library's BarChart, which extends BarLineChartBase.
 */
public class BarChart extends Chart<BarData> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    private boolean mDrawGridBackground = false;
    private boolean mDrawBarShadow = false;
    private boolean mHighlightFullBarEnabled = false;
    private boolean mDrawBorders = false;
    private boolean mFitBars = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mPinchZoom = false;
    private boolean mScaleEnabled = true;
    private boolean mDragEnabled = true;
    private RectF mLastContent = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }

    public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }

    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }

    public boolean isHighlightFullBarEnabled() { return mHighlightFullBarEnabled; }

    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    /**
     * Only stored: xMin and xMax always pad the x range by half a bar width, whereas the library
     * pads it only when fitBars is on.
     */
    public void setFitBars(boolean enabled) { mFitBars = enabled; }

    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }

    /**
     * These three settings are only stored, and this chart never zooms or pans on touch, unlike
     * the library, where scaling and dragging are on by default.
     */
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    private float xMin() {
        float half = mData.getBarWidth() / 2f;
        return mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - half;
    }

    private float xMax() {
        float half = mData.getBarWidth() / 2f;
        return mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + half;
    }

    private float px(float x, RectF c) {
        float min = xMin(), max = xMax();
        if (max - min <= 0f) max = min + 1f;
        return c.left + (x - min) / (max - min) * c.width();
    }

    private float py(float y, YAxis axis, RectF c) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        if (max - min <= 0f) max = min + 1f;
        return c.bottom - (y - min) / (max - min) * c.height();
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        if (mData.getEntryCount() == 0) return;
        float yMin = Math.min(0f, mData.getYMin());
        float yMax = Math.max(0f, mData.getYMax());
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        float labelSpace = Utils.convertDpToPixel(mXAxis.getTextSize()) * 1.6f;
        RectF c = new RectF(content);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) c.top += labelSpace;
            else c.bottom -= labelSpace;
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            text.setTextSize(Utils.convertDpToPixel(mAxisLeft.getTextSize()));
            c.left += text.measureText(mAxisLeft.getFormattedLabel(mAxisLeft.getAxisMaximum())) + Utils.convertDpToPixel(6f);
        }
        mLastContent = c;
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (mDrawGridBackground) {
            line.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, line);
        }
        // Only the left axis is drawn, and mAxisRight only gets a range; the library also draws
        // the right y axis, which is enabled by default.
        drawYAxis(canvas, c, mAxisLeft, text, line);
        drawXAxis(canvas, c, text, line);
        drawBars(canvas, c);
        drawLimitLines(canvas, c);
        if (mDrawBorders) {
            line.setStyle(Paint.Style.STROKE);
            line.setColor(Color.BLACK);
            canvas.drawRect(c, line);
            line.setStyle(Paint.Style.FILL);
        }
    }

    private void drawYAxis(Canvas canvas, RectF c, YAxis axis, Paint text, Paint line) {
        if (!axis.isEnabled()) return;
        int count = axis.getLabelCount();
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        text.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        text.setColor(axis.getTextColor());
        text.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < count; i++) {
            float value = min + (max - min) * i / (count - 1);
            float y = py(value, axis, c);
            if (axis.isDrawGridLinesEnabled()) {
                line.setColor(axis.getGridColor());
                line.setStrokeWidth(Utils.convertDpToPixel(axis.getGridLineWidth()) / 2f);
                canvas.drawLine(c.left, y, c.right, y, line);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(value), c.left - Utils.convertDpToPixel(4f), y + text.getTextSize() / 3f, text);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            line.setColor(axis.getAxisLineColor());
            line.setStrokeWidth(Utils.convertDpToPixel(axis.getAxisLineWidth()));
            canvas.drawLine(c.left, c.top, c.left, c.bottom, line);
        }
    }

    private void drawXAxis(Canvas canvas, RectF c, Paint text, Paint line) {
        if (!mXAxis.isEnabled()) return;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float axisY = top ? c.top : c.bottom;
        if (mXAxis.isDrawAxisLineEnabled()) {
            line.setColor(mXAxis.getAxisLineColor());
            line.setStrokeWidth(Utils.convertDpToPixel(mXAxis.getAxisLineWidth()));
            canvas.drawLine(c.left, axisY, c.right, axisY, line);
        }
        float step = mXAxis.isGranularityEnabled() ? Math.max(mXAxis.getGranularity(), 1e-3f) : 1f;
        float min = xMin(), max = xMax();
        // Labels go at every step (1, or the granularity), up to 60 of them, rather than being
        // spaced from the axis label count as in the library (6 by default).
        if ((max - min) / step > 60) step = (max - min) / 60f;
        text.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        text.setColor(mXAxis.getTextColor());
        text.setTextAlign(Paint.Align.CENTER);
        for (float v = (float) Math.ceil(min / step) * step; v <= max; v += step) {
            float x = px(v, c);
            if (mXAxis.isDrawGridLinesEnabled()) {
                line.setColor(mXAxis.getGridColor());
                line.setStrokeWidth(Utils.convertDpToPixel(mXAxis.getGridLineWidth()) / 2f);
                canvas.drawLine(x, c.top, x, c.bottom, line);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                float y = top ? c.top - Utils.convertDpToPixel(mXAxis.getYOffset()) : c.bottom + text.getTextSize() + Utils.convertDpToPixel(mXAxis.getYOffset());
                canvas.drawText(mXAxis.getFormattedLabel(v), x, y, text);
            }
        }
    }

    private void drawBars(Canvas canvas, RectF c) {
        float half = mData.getBarWidth() / 2f;
        Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) continue;
            YAxis axis = getAxis(set.getAxisDependency());
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - half, c), right = px(e.getX() + half, c);
                float zero = py(Math.max(axis.getAxisMinimum(), 0f), axis, c);
                float topY = zero + (py(e.getY(), axis, c) - zero) * mPhaseY;
                if (mDrawBarShadow) {
                    bar.setColor(set.getBarShadowColor());
                    canvas.drawRect(left, c.top, right, c.bottom, bar);
                }
                bar.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(topY, zero), right, Math.max(topY, zero), bar);
                if (isHighlighted(s, e.getX())) {
                    bar.setColor(withAlpha(set.getHighLightColor(), set.getHighLightAlpha()));
                    canvas.drawRect(left, Math.min(topY, zero), right, Math.max(topY, zero), bar);
                }
                if (set.isDrawValuesEnabled()) {
                    mValuePaint.setColor(set.getValueTextColor(i));
                    String label = set.getValueFormatter().getBarLabel(e);
                    float ty = mDrawValueAboveBar ? Math.min(topY, zero) - Utils.convertDpToPixel(4f) : Math.min(topY, zero) + mValuePaint.getTextSize();
                    canvas.drawText(label, (left + right) / 2f, ty, mValuePaint);
                }
            }
        }
    }

    private void drawLimitLines(Canvas canvas, RectF c) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (LimitLine l : mXAxis.getLimitLines()) {
            if (!l.isEnabled()) continue;
            float x = px(l.getLimit(), c);
            p.setColor(l.getLineColor());
            p.setStrokeWidth(Utils.convertDpToPixel(l.getLineWidth()));
            canvas.drawLine(x, c.top, x, c.bottom, p);
            drawLimitLabel(canvas, l, x + Utils.convertDpToPixel(4f), c.top + Utils.convertDpToPixel(l.getTextSize()));
        }
        // Only left-axis limit lines are drawn here, while the library also draws those of the
        // right axis.
        for (LimitLine l : mAxisLeft.getLimitLines()) {
            if (!l.isEnabled()) continue;
            float y = py(l.getLimit(), mAxisLeft, c);
            p.setColor(l.getLineColor());
            p.setStrokeWidth(Utils.convertDpToPixel(l.getLineWidth()));
            canvas.drawLine(c.left, y, c.right, y, p);
            drawLimitLabel(canvas, l, c.right - Utils.convertDpToPixel(4f) - measure(l), y - Utils.convertDpToPixel(4f));
        }
    }

    private float measure(LimitLine l) {
        Paint p = new Paint();
        p.setTextSize(Utils.convertDpToPixel(l.getTextSize()));
        return l.getLabel() == null ? 0f : p.measureText(l.getLabel());
    }

    private void drawLimitLabel(Canvas canvas, LimitLine l, float x, float y) {
        if (l.getLabel() == null || l.getLabel().isEmpty()) return;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(Utils.convertDpToPixel(l.getTextSize()));
        p.setColor(l.getTextColor());
        canvas.drawText(l.getLabel(), x, y, p);
    }

    private boolean isHighlighted(int dataSetIndex, float x) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && h.getDataSetIndex() == dataSetIndex && h.getX() == x) return true;
        }
        return false;
    }

    /** The bar under (or nearest to) the touch point. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getEntryCount() == 0 || mLastContent.width() <= 0) return null;
        float value = xMin() + (x - mLastContent.left) / mLastContent.width() * (xMax() - xMin());
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(value, Float.NaN);
            if (e != null && Math.abs(e.getX() - value) < bestDistance) {
                bestDistance = Math.abs(e.getX() - value);
                best = new Highlight(e.getX(), e.getY(), s);
            }
        }
        return best;
    }
}
