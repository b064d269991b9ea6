/*
 * Builds the binding for activity_edu_patient. mapBindings collects the root and four id'd views
 * in one tree walk, and the constructor casts each slot to its view type and passes them up, then
 * marks the binding dirty. With no variables or observed fields, onFieldChange never reports a
 * change and executeBindings only clears the flag.
 */
package com.app.doctor.education.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.education.R;

public class ActivityEduPatientBindingImpl extends ActivityEduPatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; 1 llSearch, 2 rvContent, 3 swipeRefresh, 4 titleLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootView;

    private long mDirtyFlags = -1L;

    public ActivityEduPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four id'd views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEduPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds; a mismatch would hand a view to the wrong cast
        // and throw ClassCastException during construction.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[3]
                , (com.nornenix.baselibrary.view.TitleLayout) bindings[4]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // From here hasPendingBindings is true until the scheduled executeBindings resets the
            // flags to 0.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
