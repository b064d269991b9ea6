/*
 * Tints the refresh spinner with main_color in both constructors, so instances created in code and
 * from XML look the same.
 */
package com.nornenix.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nornenix.baselibrary.R;

public class MySwipeRefreshLayout extends SwipeRefreshLayout{

    public MySwipeRefreshLayout(@NonNull Context context) {
        super(context);
        setColorSchemeResources(R.color.main_color);
    }

    public MySwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.main_color);
    }
}
