/*
 * Reads android:maxHeight from the MaxHeightRecyclerView styleable in the constructor. When that
 * value is above 0, onMeasure replaces the parent's height spec with AT_MOST that height.
 * RecyclerView then sizes itself to its rows but no taller, and scrolls beyond that.
 */
package com.nornenix.commonlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.commonlibrary.R;

/**
 * A RecyclerView that grows with its rows up to android:maxHeight (0 = no limit), then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Built from code without attributes, maxHeight stays 0 and measuring is left to
        // RecyclerView.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_android_maxHeight, 0);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // The parent's own limit is replaced, not combined: with maxHeight 300 px under a
            // parent offering 200 px, up to 300 px is still allowed.
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
