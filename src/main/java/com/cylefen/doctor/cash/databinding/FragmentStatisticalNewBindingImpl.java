/*
 * Implements the statistics binding by collecting the layout's views into a 12-slot array, then
 * turning the month flag and the type into view visibility. Setters record which variable changed
 * as a bit in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits
 * under the lock and updates only the views tied to the changed variables. Bit 0x1 stands for the
 * month flag, 0x2 for the type, and 0x4, set by invalidateAll, forces both to refresh.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.BR;
import com.cylefen.doctor.cash.R;

public class FragmentStatisticalNewBindingImpl extends FragmentStatisticalNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 8 to 11 of the bindings array; the constructor casts those slots
     * into tvFenlei, pieChart, ivTypeNodata and tvTimeEnd.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fenlei, 8);
        sViewsWithIds.put(R.id.pie_chart, 9);
        sViewsWithIds.put(R.id.iv_type_nodata, 10);
        sViewsWithIds.put(R.id.tv_time_end, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Bound view with no public field; executeBindings shows it only when type equals 2.
     */
    @NonNull
    private final android.view.View mboundView7;

    public FragmentStatisticalNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 12 slots from the root before the private constructor runs, so each cast there
        // receives an already located view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags left on the views that mapBindings used; invalidateAll then schedules
        // the first full pass while both variables are still null.
        this.barChart.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.rvContent.setTag(null);
        this.rvContentLeft.setTag(null);
        this.tvDuibi.setTag(null);
        this.tvTime.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4 alone passes both the 0x5 and 0x6 tests
                // in executeBindings, so each visibility group is recomputed.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare so callers can tell the variable
        // was ignored; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.isMonthStatistical == variableId) {
            setIsMonthStatistical((java.lang.Boolean) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMonthStatistical(@Nullable java.lang.Boolean IsMonthStatistical) {
        // The field is written before bit 0x1 is set, so a pass that sees the bit reads the new
        // value; property observers are notified before the rebind is requested.
        this.mIsMonthStatistical = IsMonthStatistical;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMonthStatistical);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered zero observable local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMonthStatistical = mIsMonthStatistical;
        java.lang.Integer type = mType;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMonthStatistical = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTypeEqual2 = false;
        int isMonthStatisticalViewVisibleViewGone = 0;
        int typeEqual2ViewGoneViewVisible = 0;
        int typeEqual2ViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(IsMonthStatistical)
                androidxDatabindingViewDataBindingSafeUnboxIsMonthStatistical = androidx.databinding.ViewDataBinding.safeUnbox(isMonthStatistical);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMonthStatistical) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(IsMonthStatistical) ? View.VISIBLE : View.GONE
                isMonthStatisticalViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxIsMonthStatistical) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(Type) == 2
                androidxDatabindingViewDataBindingSafeUnboxTypeEqual2 = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTypeEqual2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Type) == 2 ? View.GONE : View.VISIBLE
                typeEqual2ViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxTypeEqual2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(Type) == 2 ? View.VISIBLE : View.GONE
                typeEqual2ViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxTypeEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applied under the same mask that computed the value, so a visibility is never set from
        // its unassigned default.
        if ((dirtyFlags & 0x5L) != 0) {
            this.barChart.setVisibility(isMonthStatisticalViewVisibleViewGone);
            this.tvDuibi.setVisibility(isMonthStatisticalViewVisibleViewGone);
            this.tvTime.setVisibility(isMonthStatisticalViewVisibleViewGone);
            this.tvYear.setVisibility(isMonthStatisticalViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView7.setVisibility(typeEqual2ViewVisibleViewGone);
            this.rvContent.setVisibility(typeEqual2ViewGoneViewVisible);
            this.rvContentLeft.setVisibility(typeEqual2ViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
