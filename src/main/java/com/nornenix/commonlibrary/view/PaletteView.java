/*
 * Records finger strokes into one Path that grows across strokes until clear resets it.
 * onTouchEvent extends the path and sets the signed flag, onDraw paints it, and buildBitmap
 * replays the same path onto white, so the saved image matches the screen.
 */
package com.nornenix.commonlibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A signature pad: the finger draws black strokes; isSigned tells whether anything was drawn,
 * getBitmap / buildBitmap give the strokes on a white background, clear wipes them.
 */
public class PaletteView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float lastX;
    private float lastY;
    private boolean signed;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Half of 8 dp, i.e. 4 dp: at density 3 the stroke is 12 px wide.
        paint.setStrokeWidth(8f * context.getResources().getDisplayMetrics().density / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                // Stops a scrolling parent from taking over the gesture mid-stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint of the last and current points, using the last point as
                // control: from (0,0) to (10,20) the segment ends at (5,10), which smooths jagged
                // move events.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                signed = true;
                break;
            case MotionEvent.ACTION_UP:
                // A tap with no move still leaves a dot and counts as signed.
                path.lineTo(x, y);
                signed = true;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    public boolean isSigned() {
        return signed;
    }

    public void clear() {
        path.reset();
        signed = false;
        invalidate();
    }

    /** The strokes drawn on a white bitmap of this view's size. */
    public Bitmap buildBitmap() {
        // createBitmap rejects a zero size, so a view not yet laid out gives a 1×1 white bitmap.
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    public Bitmap getBitmap() {
        return buildBitmap();
    }
}
