/* Stand-in for SmartRefreshLayout 1.1.x (not served): a header or footer view that shows the state. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** The refresh or load ended; answers how long (ms) the "finished" text stays. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
