/* Stand-in for SmartRefreshLayout 1.1.x (not served): the classic pull-up footer (state text). */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * This footer has no no-more-data state; the library's ClassicsFooter implements setNoMoreData and
 * shows its own text in that state.
 */
public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    private static final String PULLING = "上拉加载";
    private static final String RELEASE = "松开加载";
    private static final String LOADING = "加载中…";
    private static final String FINISH = "加载完成";
    private static final String FAILED = "加载失败";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleText.setText(PULLING);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText(PULLING);
                break;
            case ReleaseToLoad:
                mTitleText.setText(RELEASE);
                break;
            case Loading:
                mTitleText.setText(LOADING);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mTitleText.setText(success ? FINISH : FAILED);
        return super.onFinish(refreshLayout, success);
    }
}
