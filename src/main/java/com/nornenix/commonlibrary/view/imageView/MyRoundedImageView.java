/*
 * Clips the normal image drawing to an oval or a rounded rectangle covering the whole view, then
 * strokes a border along the same shape outside the clip. Attributes are read once in the
 * constructor; without attributes the radius is 0 and no border is drawn, so the view looks like a
 * plain ImageView.
 */
package com.nornenix.commonlibrary.view.imageView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.nornenix.commonlibrary.R;

/**
 * An ImageView clipped to rounded corners (app:corner_radius) or to a circle (app:is_oval),
 * with an optional border (app:border_width, app:border_color).
 */
public class MyRoundedImageView extends AppCompatImageView {

    private float cornerRadius;
    private boolean oval;
    private float borderWidth;
    private int borderColor;
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyRoundedImageView(Context context) {
        this(context, null);
    }

    public MyRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRoundedImageView);
            cornerRadius = a.getDimension(R.styleable.MyRoundedImageView_corner_radius, 0f);
            // When true, corner_radius is ignored for both the clip and the border.
            oval = a.getBoolean(R.styleable.MyRoundedImageView_is_oval, false);
            borderWidth = a.getDimension(R.styleable.MyRoundedImageView_border_width, 0f);
            borderColor = a.getColor(R.styleable.MyRoundedImageView_border_color, 0);
            a.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        invalidate();
    }

    public void setBorderWidth(float width) {
        this.borderWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw, so size changes need no separate handling.
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        if (oval) {
            clip.addOval(rect, Path.Direction.CW);
        } else {
            clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // save/restore limits the clip to the image, so the border below is drawn without it.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            float half = borderWidth / 2f;
            // Half the stroke lies on each side of the path, so insetting by half keeps the whole
            // border inside the view: a 4 px border is drawn on a rectangle 2 px in from each
            // edge.
            rect.inset(half, half);
            if (oval) {
                canvas.drawOval(rect, borderPaint);
            } else {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
            }
        }
    }
}
