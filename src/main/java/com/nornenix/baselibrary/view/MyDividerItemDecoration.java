/*
 * Draws a given drawable along the bottom edge of each visible RecyclerView child, leaving out the
 * last skipCount adapter items. Drawing uses this class's own divider field rather than the
 * drawable held by DividerItemDecoration.
 */
package com.nornenix.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class MyDividerItemDecoration extends DividerItemDecoration {

    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public Drawable divider;

    public final Rect bounds = new Rect();

    /**
     * Counts adapter items at the end of the list, so the divider is only skipped once the last
     * items are on screen.
     */
    public int skipCount;

    public MyDividerItemDecoration(Context context, int orientation, int skipCount, Drawable divider) {
        super(context, orientation);
        this.divider = divider;
        this.skipCount = skipCount;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state){
        // save and restore bracket the clipRect so the clip does not carry over into later drawing
        // on the same canvas.
        canvas.save();
        int left;
        int right;

        left = 0;
        right = parent.getWidth();
        // When the list clips to its padding, the line is inset to the padded width and drawing is
        // clipped to the padded area; otherwise it spans the full width.
        if(parent.getClipToPadding()){
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        }

        // 最后skipCount个子项不绘制分隔线
        final int childCount = parent.getChildCount();
        // Draws nothing when skipCount is equal to or greater than the number of adapter
        // items.
        final int itemCount = state.getItemCount();
        for (int i = 0; i < childCount ; i++) {
            final View child = parent.getChildAt(i);
            // With 10 items and skipCount 2, positions 8 and 9 get no line; these are adapter
            // positions, so the rule holds wherever the list is scrolled.
            if (parent.getChildAdapterPosition(child) >= itemCount - skipCount) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding the rounded translationY keeps the line attached to a child that is being
            // moved by an animation.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // The line sits inside the bottom of the decorated bounds: a bounds bottom of 200 with
            // translationY 0 and intrinsic height 2 gives top 198 and bottom 200.
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

}
