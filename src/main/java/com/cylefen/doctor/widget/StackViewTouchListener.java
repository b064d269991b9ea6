/*
 * Touch listener that drags a view with the finger and treats a touch that stays within the slop
 * as a click. Down stores the start point and the offset between the view and the finger. Moves
 * outside touchSlop reposition the view by that offset, and up performs a click only if no drag
 * happened.
 */
package com.cylefen.doctor.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class StackViewTouchListener implements View.OnTouchListener {

    public float offsetX, offsetY =0.0f;
    public View view;
    public float downRawX, downY = 0.0f;
    public int touchSlop;
    /**
     * True means the gesture still counts as a tap: it is set on down, kept while inside the slop,
     * and cleared once the view has been dragged.
     */
    public boolean moved;
    public StackViewTouchListener(View view, int touchSlop){
        this.view = view;
        this.touchSlop = touchSlop;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        float x = ev.getRawX();
        float y = ev.getY();
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                moved = true;
                //按下去刚开始我肯定不会到可以移动位置的，这里只是获取手指按下去时的位置
                downRawX = x;
                downY = y;
                System.out.println(v.toString());
                System.out.println(view.toString());
                // The offset keeps the finger's grip point on the view. For example, view x 100
                // with raw x 150 gives -50, so a later raw x 200 places the view at 150.
                offsetX = view.getX() - ev.getRawX();
                offsetY = view.getY() - ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - downRawX) < touchSlop
                        && Math.abs(y - downY) < touchSlop){
                    //在按下去并滑动的距离小于最小距离，谁按下去我也不移动
                    moved = true;
                    break;
                } else {
                    moved = false;
                    view.setX(ev.getRawX() + offsetX);
                    view.setY(ev.getRawY() + offsetY);
                    break;
                }
            // Both UP and CANCEL end the gesture; only UP clicks when it stayed within the slop.
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                if (moved){
                    view.performClick();
                }
                break;
            // Other actions are reported as unhandled, while the cases above all consume the
            // event.
            default:
                return false;
        }
//      消耗这个事件
        return true;
    }


}
