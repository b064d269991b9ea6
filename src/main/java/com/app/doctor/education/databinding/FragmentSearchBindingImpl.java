/*
 * Binds the boolean isCollection to the visibility of one RelativeLayout, and finds six id-tagged
 * views to hand to the superclass. setIsCollection stores the value, sets bit 0x1 and schedules a
 * pass, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the
 * lock and, if either bit is set, sets the layout to GONE or VISIBLE.
 */
package com.app.doctor.education.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.education.BR;
import com.cylefen.doctor.education.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;

/**
 * Binds isCollection to the search bar (the view tagged binding_1): hidden for a collection list,
 * shown for a search.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the bound search bar, 2 to 7 the views with ids.
        sIncludes = null;
        // Lists only the id-tagged views, in slots 2 to 7; slot 1, the bound layout, is found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_keyword, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.ll_fragment_content, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * Private because executeBindings is the only writer, and it sets only visibility.
     */
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Starts with all bits set, so the binding is pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the bound layout at 1 and the ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than the slot order;
        // bindings[3] (EditText) comes before bindings[2] (ImageView), so each cast must stay
        // paired with its slot.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[5]
                , (RecyclerView) bindings[7]
                , (MySwipeRefreshLayout) bindings[6]
                , (TextView) bindings[4]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, which the 0x3 mask in executeBindings still
            // catches, so the visibility is recomputed from the stored value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.isCollection, and other ids return false. The value must be a non-null
        // Boolean: any other type throws ClassCastException, and null throws NullPointerException
        // when it is unboxed.
        if (BR.isCollection == variableId) {
            setIsCollection((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsCollection(boolean isCollection) {
        // The value is stored before the bit is set, so the next pass reads it.
        this.mIsCollection = isCollection;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.isCollection, then schedules a pass instead of binding at once.
        notifyPropertyChanged(BR.isCollection);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset in one locked step, so a set that arrives during the
            // pass marks the binding dirty again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // true gives GONE, so the bar takes no space; false gives VISIBLE.
            mboundView1.setVisibility(mIsCollection ? View.GONE : View.VISIBLE);
        }
    }

    /* flag mapping
        flag 0 (0x1L): isCollection
        flag 1 (0x2L): null
    flag mapping end*/
}
