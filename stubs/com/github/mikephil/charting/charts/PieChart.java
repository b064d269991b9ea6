/* Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): a pie chart view: one slice per entry in the set's
 * colours, an optional hole with centre text, values (or percentages) inside or outside the slices; a tap selects a slice. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends PieRadarChartBase<PieData> {
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mUsePercentValues = false;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mCenterTextOffsetX = 0f, mCenterTextOffsetY = 0f;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 105;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private float mCenterTextSizePx = 0f;
    private RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }

    public boolean isDrawHoleEnabled() { return mDrawHole; }

    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }

    public float getHoleRadius() { return mHoleRadiusPercent; }

    public void setHoleColor(int color) { mHoleColor = color; }

    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() { return mCenterText; }

    public void setCenterTextSizePixels(float sizePixels) { mCenterTextSizePx = sizePixels; }

    public void setCenterTextSize(float sizeDp) { mCenterTextSizePx = Utils.convertDpToPixel(sizeDp); }

    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = Utils.convertDpToPixel(x);
        mCenterTextOffsetY = Utils.convertDpToPixel(y);
    }

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }

    public void setEntryLabelColor(int color) { mEntryLabelColor = color; }

    public void setEntryLabelTextSize(float size) { mEntryLabelTextSize = size; }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadiusPercent = percent; }

    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = alpha; }

    @Override
    protected java.util.List<Object[]> legendEntries() {
        List<Object[]> entries = new ArrayList<>();
        IPieDataSet set = mData.getDataSet();
        if (set == null) return entries;
        for (int i = 0; i < set.getEntryCount(); i++) {
            entries.add(new Object[]{set.getColor(i), set.getEntryForIndex(i).getLabel()});
        }
        return entries;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        boolean outside = set != null && (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE);
        float radius = Math.min(content.width(), content.height()) / 2f;
        if (outside) radius *= 0.75f;
        float cx = content.centerX(), cy = content.centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        Paint slice = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (set != null && total > 0f) {
            float angle = getRotationAngle();
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry e = set.getEntryForIndex(i);
                float sweep = e.getY() / total * 360f * mPhaseX;
                RectF box = mCircleBox;
                if (isHighlighted(i)) {
                    float shift = Utils.convertDpToPixel(set.getSelectionShift());
                    box = new RectF(cx - radius - shift, cy - radius - shift, cx + radius + shift, cy + radius + shift);
                }
                slice.setColor(set.getColor(i));
                // Slices are drawn edge to edge here because the data set's slice space is never
                // read, unlike MPAndroidChart, which leaves that gap between neighbouring slices.
                canvas.drawArc(box, angle, sweep, true, slice);
                drawSliceText(canvas, set, e, i, angle + sweep / 2f, radius, cx, cy, total, outside);
                angle += sweep;
            }
        }
        if (mDrawHole) {
            if (mTransparentCircleAlpha > 0 && mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                slice.setColor(withAlpha(mTransparentCircleColor, mTransparentCircleAlpha));
                canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, slice);
            }
            slice.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, slice);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // The centre text is always black here, whereas MPAndroidChart takes its colour from
            // setCenterTextColor, which is black by default.
            tp.setColor(Color.BLACK);
            tp.setTextSize(mCenterTextSizePx > 0 ? mCenterTextSizePx : Utils.convertDpToPixel(12f));
            int width = (int) Math.max(1f, radius * (mDrawHole ? mHoleRadiusPercent / 100f : 1f) * 1.6f);
            StaticLayout layout = new StaticLayout(mCenterText, tp, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f + mCenterTextOffsetX, cy - layout.getHeight() / 2f + mCenterTextOffsetY);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private void drawSliceText(Canvas canvas, IPieDataSet set, PieEntry e, int i, float midAngle, float radius,
                               float cx, float cy, float total, boolean outside) {
        double rad = Math.toRadians(midAngle);
        float value = mUsePercentValues ? e.getY() / total * 100f : e.getY();
        String valueText = set.isDrawValuesEnabled() ? set.getValueFormatter().getPieLabel(value, e) : null;
        String label = mDrawEntryLabels ? e.getLabel() : null;
        if (valueText == null && label == null) return;
        float r;
        // With values outside the slices, this stub draws no entry label and never reads the x
        // value position, while MPAndroidChart places entry labels by getXValuePosition.
        if (outside) {
            float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
            float r2 = radius * (1f + set.getValueLinePart1Length());
            Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
            line.setColor(set.getValueLineColor());
            line.setStrokeWidth(Utils.convertDpToPixel(set.getValueLineWidth()));
            float x1 = cx + (float) (r1 * Math.cos(rad)), y1 = cy + (float) (r1 * Math.sin(rad));
            float x2 = cx + (float) (r2 * Math.cos(rad)), y2 = cy + (float) (r2 * Math.sin(rad));
            float x3 = x2 + (Math.cos(rad) >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
            canvas.drawLine(x1, y1, x2, y2, line);
            canvas.drawLine(x2, y2, x3, y2, line);
            mValuePaint.setTextAlign(Math.cos(rad) >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            mValuePaint.setColor(set.getValueTextColor(i));
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            if (valueText != null) canvas.drawText(valueText, x3, y2, mValuePaint);
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            return;
        }
        r = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.6f;
        float x = cx + (float) (r * Math.cos(rad)), y = cy + (float) (r * Math.sin(rad));
        if (valueText != null) {
            mValuePaint.setColor(set.getValueTextColor(i));
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            canvas.drawText(valueText, x, y, mValuePaint);
        }
        if (label != null) {
            Paint lp = new Paint(Paint.ANTI_ALIAS_FLAG);
            lp.setTextAlign(Paint.Align.CENTER);
            lp.setColor(mEntryLabelColor);
            lp.setTextSize(Utils.convertDpToPixel(mEntryLabelTextSize));
            canvas.drawText(label, x, y + lp.getTextSize(), lp);
        }
    }

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : mIndicesToHighlight) if (h != null && (int) h.getX() == index) return true;
        return false;
    }

    /** The slice under the touch point (its x is the slice index), or null outside the pie or in the hole. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null || mCircleBox.width() <= 0) return null;
        float cx = mCircleBox.centerX(), cy = mCircleBox.centerY();
        float radius = mCircleBox.width() / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > radius || (mDrawHole && distance < radius * mHoleRadiusPercent / 100f)) return null;
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        angle = ((angle - getRotationAngle()) % 360f + 360f) % 360f;
        float total = mData.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / total * 360f;
            if (angle >= start && angle < start + sweep) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            start += sweep;
        }
        return null;
    }
}
