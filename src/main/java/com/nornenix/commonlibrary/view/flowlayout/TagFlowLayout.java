/*
 * Rebuilds its tag views from the adapter on setAdapter and on every adapter change, seeding the
 * selection from the adapter's preset positions each time, so taps made before a rebuild are lost.
 * Taps go through onTagTapped, which keeps the selected set and each view's selected state in step
 * before telling the click listener. The dispatchTouch flag switches whether touches reach the
 * tags.
 */
package com.nornenix.commonlibrary.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.nornenix.commonlibrary.R;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout filled from a TagAdapter. A tap on a tag toggles its selected state (at most
 * app:max_select tags, -1 = no limit, 0 = no selection) and is reported to the
 * OnTagClickListener. With setDispatchTouchEvent(false) the tags take no touches at all and the
 * touches go to the parent.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    /**
     * Positions in adapter order; they match child indexes because onDataChanged adds exactly one
     * child per item.
     */
    private final Set<Integer> selected = new HashSet<>();
    private int maxSelect = -1;
    private boolean dispatchTouch = true;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
            maxSelect = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
            a.recycle();
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setDispatchTouchEvent(boolean dispatchTouch) {
        this.dispatchTouch = dispatchTouch;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // The adapter must be non-null here; attaching lets its notifyDataChanged call back into
        // onDataChanged.
        adapter.attach(this);
        selected.clear();
        onDataChanged();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    /** The positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        // A copy, so callers cannot change the selection behind the views.
        return new HashSet<>(selected);
    }

    void onDataChanged() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        selected.clear();
        selected.addAll(adapter.getPreCheckedList());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = buildView(i);
            // A final copy, so that each click lambda captures its own tag's position.
            final int position = i;
            tag.setSelected(selected.contains(i));
            tag.setOnClickListener(v -> onTagTapped(v, position));
            addView(tag);
        }
    }

    @SuppressWarnings("unchecked")
    private View buildView(int position) {
        TagAdapter<Object> a = (TagAdapter<Object>) adapter;
        return a.getView(this, position, a.getItem(position));
    }

    private void onTagTapped(View view, int position) {
        if (maxSelect != 0) {
            if (selected.contains(position)) {
                selected.remove(position);
                view.setSelected(false);
            } else if (maxSelect == 1) {
                for (Integer old : selected) {
                    if (old < getChildCount()) {
                        getChildAt(old).setSelected(false);
                    }
                }
                selected.clear();
                selected.add(position);
                view.setSelected(true);
            } else if (maxSelect < 0 || selected.size() < maxSelect) {
                selected.add(position);
                view.setSelected(true);
            }
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With touches off, intercepting here keeps every event from the tags, and onTouchEvent
        // then returns false so the gesture goes back to the parent.
        return !dispatchTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return dispatchTouch && super.onTouchEvent(event);
    }
}
