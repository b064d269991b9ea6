/*
 * Concrete binding for fragment_statistical that turns its two inputs into view visibility.
 * setIsMonthStatistical and setType store a value, set their own dirty bit (0x1 and 0x2), notify
 * listeners and request a rebind. invalidateAll sets bit 0x4, which covers both. executeBindings
 * takes and clears the bits under the lock, then shows or hides the bar chart and the two text
 * views by the month flag and swaps the two lists by the type. Only the bits set since the last
 * run decide which of the two groups is refreshed.
 */
package com.cylefen.doctor.cash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.BR;
import com.cylefen.doctor.cash.R;

/**
 * Slot 0 is the root of fragment_statistical; slots 1-8 are the views with ids, in field order.
 */
public class FragmentStatisticalBindingImpl extends FragmentStatisticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot index in field order, for example pie_chart to 3 and tv_year
        // to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_chart, 1);
        sViewsWithIds.put(R.id.iv_type_nodata, 2);
        sViewsWithIds.put(R.id.pie_chart, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.rv_content_left, 5);
        sViewsWithIds.put(R.id.tv_read_all, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_year, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentStatisticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the NestedScrollView root at 0 and the eight id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind applies both visibility groups after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit neither setter uses, and both masks in executeBindings include
                // it, so a full invalidation refreshes every visibility. Assigning instead of
                // ORing drops the narrower bits, which 0x4 already covers.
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
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException at the
        // cast, and an unknown id leaves both fields alone and returns false.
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
    public void setIsMonthStatistical(@Nullable java.lang.Boolean isMonthStatistical) {
        // The field is written before the dirty bit, so a rebind triggered by the bit reads the
        // new value.
        this.mIsMonthStatistical = isMonthStatistical;
        synchronized(this) {
            // OR keeps a pending type bit, so a setType call made just before is still applied.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners now, while the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(BR.isMonthStatistical);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.Integer type) {
        this.mType = type;
        synchronized(this) {
            // Bit 0x2 marks type as changed; OR preserves the month bit and the full-invalidate
            // bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so only the two setters and invalidateAll request rebinds.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; a setter running now sets new bits and
        // requests another rebind, which applies its value.
        java.lang.Boolean isMonthStatistical = mIsMonthStatistical;
        java.lang.Integer type = mType;
        boolean monthStatistical = false;
        boolean typeIsOrder = false;
        // 0x5 is the month bit 0x1 or the full bit 0x4. safeUnbox turns a null Boolean into false,
        // so with no value set the bar chart, tvTime and tvYear are GONE; true makes all three
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            monthStatistical = androidx.databinding.ViewDataBinding.safeUnbox(isMonthStatistical);
            int monthVisibility = monthStatistical ? View.VISIBLE : View.GONE;
            this.barChart.setVisibility(monthVisibility);
            this.tvTime.setVisibility(monthVisibility);
            this.tvYear.setVisibility(monthVisibility);
        }
        // 0x6 is the type bit 0x2 or 0x4. A null type unboxes to 0, and only 2 swaps the lists.
        // For example, setType(2) leaves the flags at 0x2, so this block hides rvContent and shows
        // rvContentLeft, while the 0x5 block is skipped and the month views keep their state.
        if ((dirtyFlags & 0x6L) != 0) {
            typeIsOrder = androidx.databinding.ViewDataBinding.safeUnbox(type) == 2;
            this.rvContent.setVisibility(typeIsOrder ? View.GONE : View.VISIBLE);
            this.rvContentLeft.setVisibility(typeIsOrder ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
