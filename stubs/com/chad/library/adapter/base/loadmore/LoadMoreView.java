/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the row shown at the end of a list while
 * more is loading, when loading failed, and when the end was reached. A subclass names its layout and
 * the ids of its three state views (0 where it has none); onCreateView makes the row (by default the
 * layout inflated). */
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int status = STATUS_DEFAULT;
    private boolean endRowGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.status = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return status;
    }

    /** Shows the state view of the current status and hides the others. */
    public void convert(BaseViewHolder holder) {
        show(holder, getLoadingViewId(), status == STATUS_LOADING);
        show(holder, getLoadFailViewId(), status == STATUS_FAIL);
        show(holder, getLoadEndViewId(), status == STATUS_END);
    }

    private static void show(BaseViewHolder holder, int id, boolean visible) {
        if (id != 0 && holder.getView(id) != null) {
            holder.setGone(id, visible);
        }
    }

    public final void setEndRowGone(boolean gone) {
        this.endRowGone = gone;
    }

    /** Without an end view the row always goes away at the end. */
    public final boolean isEndRowGone() {
        return getLoadEndViewId() == 0 || endRowGone;
    }

    public View onCreateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    public abstract @LayoutRes int getLayoutId();

    protected abstract @IdRes int getLoadingViewId();

    protected abstract @IdRes int getLoadFailViewId();

    protected abstract @IdRes int getLoadEndViewId();
}
