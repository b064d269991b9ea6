/*
 * Concrete binding for fragment_statistical_better_one. It walks the inflated tree once, collects
 * the root NestedScrollView and the 18 views listed in sViewsWithIds into a 19-slot array, and
 * hands them to the parent constructor by index. The layout has no variables or expressions, so
 * the rebind cycle only tracks a dirty flag. The constructor calls invalidateAll, which sets
 * mDirtyFlags and requests a rebind, and executeBindings later clears it. mDirtyFlags is read and
 * written under synchronized(this), so hasPendingBindings sees a consistent value across threads.
 */
package com.cylefen.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.R;

public class FragmentStatisticalBetterOneBindingImpl extends FragmentStatisticalBetterOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root. Example:
     * R.id.im_z1 maps to 7, and bindings[7] becomes the constructor's first view argument, imZ1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root_data1, 1);
        sViewsWithIds.put(R.id.rl_pie_chart_1, 2);
        sViewsWithIds.put(R.id.pie_chart_1, 3);
        sViewsWithIds.put(R.id.tv_amount_z1, 4);
        sViewsWithIds.put(R.id.ll_z1, 5);
        sViewsWithIds.put(R.id.num_z1, 6);
        sViewsWithIds.put(R.id.im_z1, 7);
        sViewsWithIds.put(R.id.rl_null_1, 8);
        sViewsWithIds.put(R.id.rv_all_one, 9);
        sViewsWithIds.put(R.id.rl_pie_chart_2, 10);
        sViewsWithIds.put(R.id.pie_chart_2, 11);
        sViewsWithIds.put(R.id.tv_amount_z2, 12);
        sViewsWithIds.put(R.id.ll_z2, 13);
        sViewsWithIds.put(R.id.num_z2, 14);
        sViewsWithIds.put(R.id.im_z2, 15);
        sViewsWithIds.put(R.id.rl_null_2, 16);
        sViewsWithIds.put(R.id.rv_all_two, 17);
        sViewsWithIds.put(R.id.tv_ext1, 18);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentStatisticalBetterOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root slot plus indices 1 to 18 from sViewsWithIds. A slot
        // index of 19 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * A separate private constructor is needed because Java requires super to come first, so
     * mapBindings must run in the delegating this(...) call.
     */
    private FragmentStatisticalBetterOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the layout gives one of these ids a different view
        // type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to recognise the root before setRootTag records this
        // binding on root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses; any nonzero value means dirty.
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
        // No variables exist in this layout, so nothing is stored and every variableId is reported
        // as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
