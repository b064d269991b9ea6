/*
 * Forwards a view click to onNoDoubleClick only when more than the set delay, 800 ms by default,
 * has passed since the last forwarded click; any other click is logged and dropped.
 */
package com.nornenix.baselibrary.listener;

import android.view.View;

import com.nornenix.baselibrary.utils.LogUtil;

import java.util.Calendar;

/**
 * 防止按钮重复点击监听,用于按钮这些事件监听（间隔过短的点击会被忽略）
 */
public abstract class NoDoubleClickListener implements View.OnClickListener{
    private int MIN_CLICK_DELAY_TIME = 800;// 两次点击间隔不能少于0.8秒
    private long lastClickTime = 0;
    /**
     * click事件
     */
    public abstract void onNoDoubleClick(View v);
    /**
     * 带参数构造函数
     * @param MIN_CLICK_DELAY_TIME 毫秒值
     */
    public NoDoubleClickListener(int MIN_CLICK_DELAY_TIME){
        this.MIN_CLICK_DELAY_TIME=MIN_CLICK_DELAY_TIME;
    }

    /**
     * 默认间隔800毫秒
     */
    public NoDoubleClickListener(){
    }

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime starts at 0, so the first click always passes; dropped clicks don't move
        // it, so taps are timed from the last accepted one.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }else{
            LogUtil.logLongError("重复点击了", currentTime+"");
        }
    }
}
