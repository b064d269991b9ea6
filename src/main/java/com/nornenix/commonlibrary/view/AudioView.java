/*
 * onDraw picks BARS bands from the last array given to setWaveData. Each chosen band's value
 * scales a bar's half-height against half the view's height. setWaveData only stores the array and
 * asks for a redraw, and a null or empty array draws nothing.
 */
package com.nornenix.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speech dialog's sound bars: setWaveData takes the spectrum (one byte a band, 0..127) and
 * draws it as bars mirrored around the middle line.
 */
public class AudioView extends View {

    private static final int BARS = 32;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] waveData;

    public AudioView(Context context) {
        this(context, null);
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#3399ff"));
    }

    public void setWaveData(byte[] data) {
        this.waveData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveData == null || waveData.length == 0) {
            return;
        }
        // The width is cut into 64 equal slots, one bar then one gap; a 640 px wide view gives 10
        // px bars.
        float barWidth = getWidth() / (float) (BARS * 2);
        float middle = getHeight() / 2f;
        // With 64 bands, step 2 draws bands 0, 2, … 62. With fewer than 32 bands step stays 1 and
        // the index is capped at the last band, so the trailing bars repeat it.
        int step = Math.max(1, waveData.length / BARS);
        for (int i = 0; i < BARS; i++) {
            int index = Math.min(waveData.length - 1, i * step);
            // & 0x7f keeps values in 0..127 even for negative bytes; 127 fills half the height,
            // and the 1 px minimum keeps silent bars visible.
            float half = Math.max(1f, (waveData[index] & 0x7f) / 127f * middle);
            // The half-slot offset centres each bar on its pair of slots: bar 0 spans 0.5 to 1.5
            // slot widths.
            float left = barWidth * (2 * i) + barWidth / 2;
            canvas.drawRect(left, middle - half, left + barWidth, middle + half, paint);
        }
    }
}
