/*
 * Filters child-view clicks from a BaseQuickAdapter the same way: onNoDoubleItemChildClick runs
 * only when the click comes more than minClickDelayTime milliseconds after the last accepted one,
 * and one instance shares that timing across every item and child view it is set on.
 */
package com.nornenix.baselibrary.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.utils.LogUtil;

/**
 * 用于Adapter中控件的点击事件监听,防止重复点击,快速点击,短时间内点击两次以上,只执行一次
 * 抽象方法onNoDoubleItemChildClick是最终点击事件
 */
public abstract class NoDoubleQuickAdapterClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public abstract void onNoDoubleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public int minClickDelayTime = 800;  //最短点击间隔时间(毫秒)
    public long lastClickTime = 0;

    /**
     * 带参数构造函数
     * @param minClickDelayTime 毫秒值
     */
    public NoDoubleQuickAdapterClickListener(int minClickDelayTime){
        this.minClickDelayTime=minClickDelayTime;
    }

    /**
     * 默认间隔800毫秒
     */
    public NoDoubleQuickAdapterClickListener(){
    }

    /**
     * 用来判断点击间隔,不满足间隔的点击不执行
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        // Strict comparison: with 800 ms, a click exactly 800 ms after the last accepted one is
        // still ignored and logged.
        if (currentTime - lastClickTime > minClickDelayTime) {
            lastClickTime = currentTime;
            onNoDoubleItemChildClick(adapter, view, position);
        }else{
            LogUtil.logLongError("重复点击了", currentTime+"");
        }
    }
}
