/*
 * ScrollView that leaves clearly horizontal drags to its children. It measures each move against
 * the down point in whole pixels and otherwise defers to the normal ScrollView interception.
 */
package com.cylefen.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView1 extends ScrollView {

    public int downX, downY;
    public MyScrollView1(Context context) {
        super(context);
    }

    public MyScrollView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Coordinates are truncated to int, so sub-pixel movement counts as zero. The down
                // point is stored for the move comparison later in the same gesture.
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int disX = Math.abs(moveX - downX);
                int disY = Math.abs(moveY - downY);
                // Not intercepted only when horizontal travel beats vertical by more than 10 px,
                // e.g. disX 16, disY 5; anything else goes to super.
                if(disX > disY + 10) {return false;  }             break; } return super.onInterceptTouchEvent(ev); } }
