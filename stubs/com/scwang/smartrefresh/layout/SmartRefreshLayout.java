/* Stand-in for SmartRefreshLayout 1.1.x (not served): a ViewGroup that hosts a header (above), the
 * content and a footer (below). Pulling the content down past the header's height and letting go
 * starts a refresh (OnRefreshListener), pulling it up at the end (or, with auto load-more, scrolling a
 * RecyclerView to its end) starts loading more (OnLoadMoreListener); finishRefresh / finishLoadMore
 * close them again. Header and footer are the ClassicsHeader / ClassicsFooter children (made when
 * missing). */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int DRAG_NONE = 0, DRAG_REFRESH = 1, DRAG_LOAD = 2;

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mContent;

    protected RefreshState mState = RefreshState.None;
    protected float mDragRate = .5f;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean loadMoreSetByCaller = false;
    protected boolean mEnableAutoLoadMore = true;

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private float mDownY;
    private int mDragMode = DRAG_NONE;
    private float mOffset;
    private ValueAnimator mAnimator;
    private RecyclerView mWatchedList;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    // ------------------------------------------------------------------ children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // More than three children are accepted here, and extra ones are ignored; the library's
        // onFinishInflate throws when it finds more than three.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        ensureHeaderFooter();
    }

    private void ensureHeaderFooter() {
        // A missing header or footer is always filled with a ClassicsHeader or ClassicsFooter
        // here; the library first asks the default creators set through
        // setDefaultRefreshHeaderCreator and setDefaultRefreshFooterCreator, and otherwise uses
        // its own default views.
        if (mRefreshHeader == null) {
            ClassicsHeader header = new ClassicsHeader(getContext());
            mRefreshHeader = header;
            addView(header, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mRefreshFooter == null) {
            ClassicsFooter footer = new ClassicsFooter(getContext());
            mRefreshFooter = footer;
            addView(footer, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
                    mContent = child;
                    break;
                }
            }
        }
        ensureHeaderFooter();
        watchList();
    }

    /** With auto load-more, reaching the end of a RecyclerView content starts loading more. */
    private void watchList() {
        View scrollable = findScrollable(mContent);
        if (scrollable instanceof RecyclerView && scrollable != mWatchedList) {
            mWatchedList = (RecyclerView) scrollable;
            mWatchedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && mEnableAutoLoadMore && mEnableLoadMore
                            && mState == RefreshState.None && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private static View findScrollable(View view) {
        if (view == null || view instanceof RecyclerView || view instanceof AbsListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found instanceof RecyclerView || found instanceof AbsListView) {
                    return found;
                }
            }
        }
        return view;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private View headerView() {
        return mRefreshHeader == null ? null : mRefreshHeader.getView();
    }

    private View footerView() {
        return mRefreshFooter == null ? null : mRefreshFooter.getView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentW = 0, contentH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (child == headerView() || child == footerView()) {
                int childW = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
                int childH = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childW, childH);
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                contentW = Math.max(contentW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                contentH = Math.max(contentH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        contentW += getPaddingLeft() + getPaddingRight();
        contentH += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(contentW, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentH, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == headerView()) {
                child.layout(left, top - h, left + w, top);
            } else if (child == footerView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + w, ct + h);
            }
        }
    }

    // ------------------------------------------------------------------ dragging

    private int headerHeight() {
        View v = headerView();
        return v == null || v.getMeasuredHeight() == 0 ? (int) (60 * getResources().getDisplayMetrics().density) : v.getMeasuredHeight();
    }

    private int footerHeight() {
        View v = footerView();
        return v == null || v.getMeasuredHeight() == 0 ? (int) (60 * getResources().getDisplayMetrics().density) : v.getMeasuredHeight();
    }

    private boolean contentCanScroll(int direction) {
        View scrollable = findScrollable(mContent);
        return scrollable != null && scrollable.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                break;
            default:
                break;
        }
        return mDragMode != DRAG_NONE;
    }

    /** A pull down at the top starts a refresh drag, a pull up at the end a load-more drag. */
    private void startDragIfPulled(MotionEvent ev) {
        if (mDragMode == DRAG_NONE && !mState.isOpening()) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && mEnableRefresh && !contentCanScroll(-1)) {
                mDragMode = DRAG_REFRESH;
                mDownY = ev.getY();
            } else if (dy < -mTouchSlop && mEnableLoadMore && !contentCanScroll(1)) {
                mDragMode = DRAG_LOAD;
                mDownY = ev.getY();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                startDragIfPulled(ev);
                float offset = (ev.getY() - mDownY) * mDragRate;
                if (mDragMode == DRAG_REFRESH) {
                    moveContent(Math.max(0, offset));
                    setState(mOffset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (mDragMode == DRAG_LOAD) {
                    moveContent(Math.min(0, offset));
                    setState(-mOffset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragMode == DRAG_REFRESH) {
                    if (mState == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        animateContent(0);
                        setState(RefreshState.None);
                    }
                } else if (mDragMode == DRAG_LOAD) {
                    if (mState == RefreshState.ReleaseToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startLoadMore();
                    } else {
                        animateContent(0);
                        setState(RefreshState.None);
                    }
                }
                mDragMode = DRAG_NONE;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveContent(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void animateContent(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> moveContent((Float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    private void startRefresh() {
        animateContent(headerHeight());
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        animateContent(-footerHeight());
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    // ------------------------------------------------------------------ RefreshLayout

    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByCaller = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * This is private here, so callers can only attach a load-more listener through
     * setOnRefreshLoadMoreListener; in the library, setOnLoadMoreListener is public on
     * RefreshLayout.
     */
    private void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!loadMoreSetByCaller && listener != null);
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    /** Ends a running refresh: the header shows "finished" a moment, then the content slides back. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        post(() -> {
            if (mState != RefreshState.Refreshing) {
                return;
            }
            int stay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, true) : 0;
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> {
                animateContent(0);
                setState(RefreshState.None);
            }, Math.max(0, stay));
        });
        return this;
    }

    /** Ends a running load-more the same way. */
    @Override
    public SmartRefreshLayout finishLoadMore() {
        post(() -> {
            if (mState != RefreshState.Loading) {
                return;
            }
            int stay = mRefreshFooter != null ? mRefreshFooter.onFinish(this, true) : 0;
            setState(RefreshState.LoadFinish);
            postDelayed(() -> {
                animateContent(0);
                setState(RefreshState.None);
            }, Math.max(0, stay));
        });
        return this;
    }
}
