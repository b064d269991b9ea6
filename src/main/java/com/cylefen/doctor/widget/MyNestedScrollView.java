/*
 * NestedScrollView that leaves horizontal drags to its children. It records where a touch went
 * down and, on each move, declines to intercept when sideways travel from that point exceeds
 * vertical travel.
 */
package com.cylefen.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

class MyNestedScrollView extends NestedScrollView {


    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float downX = 0f;
    public float downY = 0f;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is kept in fields so later move events of the same gesture can
                // measure travel from it. All other actions go straight to the default handling.
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // 横向滑动时不拦截，交给子View处理
                if (Math.abs(x - downX) > Math.abs(y - downY)) {
                    return false;
                }

        }


        return super.onInterceptTouchEvent(ev);
    }
}
