/*
 * Connects the calendar picker dialog's views, whose root is a LinearLayout, to
 * DialogSelectCalendarBinding. The static table assigns eight ids the slots 1 to 8. mapBindings
 * gathers the views into a nine-slot array, and the private constructor casts each slot into the
 * parent's field order. Because nothing is bound to data, mDirtyFlags only records whether a
 * rebind is pending: invalidateAll sets it to 1, hasPendingBindings reports it, and
 * executeBindings resets it to zero.
 */
package com.nornenix.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.nornenix.commonlibrary.R;

public class DialogSelectCalendarBindingImpl extends DialogSelectCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, calendarView is slot 7 but is the first view passed to the parent, and
        // tv_back is slot 1 but is passed sixth as tvBack.
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.rl_calendar, 2);
        sViewsWithIds.put(R.id.ll_date_title, 3);
        sViewsWithIds.put(R.id.im_previous, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.im_next, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.view_bj, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSelectCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot 0 plus the eight id slots, so slot 8 (view_bj) is the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSelectCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CalendarView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so it can
        // later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any value, including the all-ones starting value, with the single
                // flag bit before the rebind request.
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
        // No variable is stored; every id, including an unknown one, gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock means a concurrent hasPendingBindings sees either the old flag
        // or zero, never a half-written long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
