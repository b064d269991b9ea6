/*
 * Concrete binding for fragment_statistical_better_three. mapBindings fills an 8-slot array with
 * the root NestedScrollView in slot 0 and the seven views of sViewsWithIds in slots 1 to 7, and
 * the private constructor passes them to the parent by index. There are no variables or
 * expressions, so the binding state is just mDirtyFlags: invalidateAll sets it, and
 * executeBindings resets it to 0, both inside synchronized(this).
 */
package com.cylefen.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.R;

public class FragmentStatisticalBetterThreeBindingImpl extends FragmentStatisticalBetterThreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each layout's Impl has its own table: here R.id.chart1 maps to slot 4 and becomes the first
     * BarChart argument, while the same id has a different slot in the other layout's table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root_data3, 1);
        sViewsWithIds.put(R.id.rv_content_three, 2);
        sViewsWithIds.put(R.id.tv_title1, 3);
        sViewsWithIds.put(R.id.chart1, 4);
        sViewsWithIds.put(R.id.tv_title2, 5);
        sViewsWithIds.put(R.id.chart2, 6);
        sViewsWithIds.put(R.id.tv_ext3, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentStatisticalBetterThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals the root slot plus the seven indices 1 to 7; raising an index past 7 would need
        // this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticalBetterThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Every cast fails with ClassCastException if the layout's view type
        // for that id changes.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[4]
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Runs before setRootTag so this binding is recorded on root after the mapping tag is
        // gone.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit this class uses, then requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
