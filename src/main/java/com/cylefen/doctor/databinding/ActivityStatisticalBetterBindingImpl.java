/*
 * Binds the activity_statistical_better layout's 13 views with ids into
 * ActivityStatisticalBetterBinding. mapBindings scans the root into a 14-slot array using
 * sViewsWithIds. The private constructor casts slots 1 to 13 to their view types for the
 * superclass and keeps slot 0 as the root LinearLayout. There are no variables or observed fields,
 * so the rebind cycle only moves the dirty flag between 0x1 and 0.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Concrete binding for activity_statistical_better: slot 0 is the root, then the views with ids.
 */
public class ActivityStatisticalBetterBindingImpl extends ActivityStatisticalBetterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no child bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must equal the position of the matching superclass constructor argument;
        // for example, status_bar at 6 becomes the plain View and view_pager at 13 becomes the
        // ViewPager.
        sViewsWithIds.put(R.id.ll_add_time, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.ll_null, 3);
        sViewsWithIds.put(R.id.ll_time_one, 4);
        sViewsWithIds.put(R.id.ll_time_two, 5);
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.tiem_one, 7);
        sViewsWithIds.put(R.id.tiem_two, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.tv_tab_1, 10);
        sViewsWithIds.put(R.id.tv_tab_2, 11);
        sViewsWithIds.put(R.id.tv_tab_3, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStatisticalBetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus 13 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticalBetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed; a view of another type at any slot makes
        // its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag, after which setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so a binding is pending once construction
        // finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while the flag is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declines every variable id by returning false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, a rebind just zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value never survives construction, because invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
