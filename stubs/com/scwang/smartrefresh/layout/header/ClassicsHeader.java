/* Stand-in for SmartRefreshLayout 1.1.x (not served): the classic pull-down header (state text). */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Only the title text is shown here; the library's ClassicsHeader also shows an arrow, a progress
 * image and the last update time.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    private static final String PULLING = "下拉刷新";
    private static final String REFRESHING = "刷新中…";
    private static final String RELEASE = "松开刷新";
    private static final String FINISH = "刷新完成";
    private static final String FAILED = "刷新失败";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleText.setText(PULLING);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(PULLING);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(RELEASE);
                break;
            case Refreshing:
                mTitleText.setText(REFRESHING);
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
