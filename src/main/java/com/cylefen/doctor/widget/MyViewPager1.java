/*
 * ViewPager that tells its parent, on each down and move event, whether the parent may take the
 * gesture. Horizontal-dominant movement keeps the parent from intercepting, and vertical-dominant
 * movement allows it. The event is still dispatched normally in every case.
 */
package com.cylefen.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager1 extends ViewPager {

    public MyViewPager1(Context context) {
        super(context);
    }

    public MyViewPager1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    //记住上次触发的X,Y坐标
    public int lastX = -1;
    public int lastY = -1;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates are used so the deltas do not shift when the pager itself moves
        // inside a scrolling parent.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        //与上次坐标相比x轴的移动距离
        int dealtX = 0;
        //与上次坐标相比y轴的移动距离
        int dealtY = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 保证子View能够接收到Action_move事件
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // dealtX and dealtY start at 0 on each call, so the test compares only the step
                // since the previous event. For example, a step of 6 px across and 4 px down keeps
                // the parent out.
                dealtX += Math.abs(x - lastX);
                dealtY += Math.abs(y - lastY);
                // 这里拦截的判断依据是左右滑动
                if (dealtX >= dealtY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
