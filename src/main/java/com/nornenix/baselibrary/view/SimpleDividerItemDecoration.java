/*
 * Reserves dividerHeight pixels under every RecyclerView item and paints a drawable into that gap.
 * getItemOffsets makes the space and onDrawOver fills it, so both rely on the same dividerHeight.
 */
package com.nornenix.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.baselibrary.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;
    public int dividerHeight;

    public SimpleDividerItemDecoration(Context context, int dividerHeight) {
        divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        this.dividerHeight = dividerHeight;
    }

    /**
     * A null drawable falls back to line_divider, the same drawable the two-argument constructor
     * uses.
     */
    public SimpleDividerItemDecoration(Context context, Drawable divider, int dividerHeight) {
        if (divider == null) {
            this.divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        } else {
            this.divider = divider;
        }
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces whatever the superclass set, so only the bottom gets an offset, and every item,
        // the last one included, receives it.
        outRect.set(0, 0, 0, dividerHeight);//item底部
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDrawOver runs after the children draw, so the band is painted on top, below each
        // child's bottom margin, e.g. child bottom 300, margin 0 and height 2 give 300 to 302.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childSize = parent.getChildCount();

        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + dividerHeight;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
