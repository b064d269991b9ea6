/*
 * Applies the same interval filter to list item clicks: an item click reaches onNoDoubleItemClick
 * only when more than minClickDelayTime milliseconds have passed since the last one let through.
 */
package com.nornenix.baselibrary.listener;

import android.view.View;
import android.widget.AdapterView;

import com.nornenix.baselibrary.utils.LogUtil;

/**
 * 防止重复点击监听,用于列表点击事件监听（间隔过短的点击会被忽略）
 */
public abstract class NoDoubleListItemClickListener implements AdapterView.OnItemClickListener  {

    public int minClickDelayTime = 800;
    /**
     * Both fields are public; setting lastClickTime back to 0 lets the next click through at once,
     * and a delay of 0 drops only clicks within the same millisecond.
     */
    public long lastClickTime = 0;

    public abstract void onNoDoubleItemClick(AdapterView<?> parent, View view, int position, long id);

    /**
     * 带参数构造函数
     * @param minClickDelayTime 毫秒值
     */
    public NoDoubleListItemClickListener(int minClickDelayTime){
        this.minClickDelayTime=minClickDelayTime;
    }

    /**
     * 默认间隔800毫秒
     */
    public NoDoubleListItemClickListener(){
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > minClickDelayTime) {
            lastClickTime = currentTime;
            onNoDoubleItemClick(parent, view, position, id);
        }else{
            LogUtil.logLongError("重复点击了", currentTime+"");
        }
    }
}
