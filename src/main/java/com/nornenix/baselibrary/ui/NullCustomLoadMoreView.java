/*
 * Supplies a load-more footer that takes no room: onCreateView returns a plain full-width view of
 * zero height, and the layout id and the three state view ids are all 0.
 */
package com.nornenix.baselibrary.ui;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 不显示任何内容的加载更多视图：the row is empty while loading, on failure and at the end.
 */
public class NullCustomLoadMoreView extends LoadMoreView {

    @Override
    public View onCreateView(ViewGroup parent) {
        View view = new View(parent.getContext());
        // Zero height keeps the footer row invisible in every state.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return 0;
    }

    @Override
    protected int getLoadFailViewId() {
        return 0;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
