/* Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): a radar (spider web) chart view: one spoke per
 * entry index labelled by the x axis' formatter, web rings from the y axis' label count, one filled polygon per data set. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends PieRadarChartBase<RadarData> {
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private boolean mDrawWeb = true;
    private YAxis mYAxis;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    }

    public YAxis getYAxis() { return mYAxis; }

    /**
     * Keeps the width as given and strokes with it in pixels, unlike MPAndroidChart, which
     * converts the width from dp; setWebLineWidthInner below does the same.
     */
    public void setWebLineWidth(float width) { mWebLineWidth = width; }

    public void setWebLineWidthInner(float width) { mInnerWebLineWidth = width; }

    public void setWebColor(int color) { mWebColor = color; }

    public void setWebColorInner(int color) { mWebColorInner = color; }

    public void setWebAlpha(int alpha) { mWebAlpha = alpha; }

    public void setDrawWeb(boolean enabled) { mDrawWeb = enabled; }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        IRadarDataSet maxSet = mData.getMaxEntryCountSet();
        int spokes = maxSet == null ? 0 : maxSet.getEntryCount();
        if (spokes == 0) return;
        mYAxis.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        float min = mYAxis.isAxisMinCustom() ? mYAxis.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float max = mYAxis.getAxisMaximum();
        if (max - min <= 0f) max = min + 1f;
        Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
        label.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        label.setColor(mXAxis.getTextColor());
        label.setTextAlign(Paint.Align.CENTER);
        float cx = content.centerX(), cy = content.centerY();
        float radius = Math.min(content.width(), content.height()) / 2f - label.getTextSize() * 1.5f;
        if (radius <= 0) return;
        float sliceAngle = 360f / spokes;
        float rotation = getRotationAngle();
        Paint web = new Paint(Paint.ANTI_ALIAS_FLAG);
        web.setStyle(Paint.Style.STROKE);
        if (mDrawWeb) {
            web.setStrokeWidth(mWebLineWidth);
            web.setColor(withAlpha(mWebColor, mWebAlpha));
            for (int i = 0; i < spokes; i++) {
                double a = Math.toRadians(rotation + sliceAngle * i);
                canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), web);
            }
            web.setStrokeWidth(mInnerWebLineWidth);
            web.setColor(withAlpha(mWebColorInner, mWebAlpha));
            int rings = mYAxis.getLabelCount();
            for (int r = 1; r < rings; r++) {
                float rr = radius * r / (rings - 1);
                Path ring = new Path();
                for (int i = 0; i < spokes; i++) {
                    double a = Math.toRadians(rotation + sliceAngle * i);
                    float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                    if (i == 0) ring.moveTo(x, y);
                    else ring.lineTo(x, y);
                }
                ring.close();
                canvas.drawPath(ring, web);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            for (int i = 0; i < spokes; i++) {
                double a = Math.toRadians(rotation + sliceAngle * i);
                float r = radius + label.getTextSize();
                canvas.drawText(mXAxis.getFormattedLabel(i), cx + (float) (r * Math.cos(a)),
                        cy + (float) (r * Math.sin(a)) + label.getTextSize() / 3f, label);
            }
        }
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        for (IRadarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry e = set.getEntryForIndex(i);
                float rr = (e.getY() - min) / (max - min) * radius * mPhaseY;
                double a = Math.toRadians(rotation + sliceAngle * i * mPhaseX);
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
                if (set.isDrawValuesEnabled()) {
                    mValuePaint.setColor(set.getValueTextColor(i));
                    mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                    canvas.drawText(set.getValueFormatter().getRadarLabel(e), x, y - Utils.convertDpToPixel(4f), mValuePaint);
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                fill.setColor(withAlpha(set.getFillColor(), set.getFillAlpha()));
                canvas.drawPath(path, fill);
            }
            stroke.setStrokeWidth(set.getLineWidth());
            stroke.setColor(set.getColor());
            canvas.drawPath(path, stroke);
        }
    }
}
