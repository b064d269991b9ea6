/*
 * Implements the activity_income binding: it finds every view once, keeps a bitmask of pending
 * changes, and on each rebind shows or hides two sections depending on whether from equals 1.
 * setFrom and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and applies one visibility value to
 * collapsingLayout and llSource. A static table maps view ids to fixed slots of the array filled
 * by mapBindings, and the private constructor reads each view out of its slot.
 */
package com.cylefen.doctor.cash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.BR;
import com.cylefen.doctor.cash.R;

public class ActivityIncomeBindingImpl extends ActivityIncomeBinding {

    /**
     * Stays null because the layout is given no included sub-layouts here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 21; slots 0 to 3 hold the views found by tag, whose tags the
     * constructor then clears, with the root at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.tv_my_income_show, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.tv_balance_use, 8);
        sViewsWithIds.put(R.id.tv_note, 9);
        sViewsWithIds.put(R.id.tv_cash, 10);
        sViewsWithIds.put(R.id.tv_cash_m, 11);
        sViewsWithIds.put(R.id.tv_addition_tips, 12);
        sViewsWithIds.put(R.id.tv_no_to_account, 13);
        sViewsWithIds.put(R.id.tv_withdraw, 14);
        sViewsWithIds.put(R.id.tv_see_integral, 15);
        sViewsWithIds.put(R.id.rl_search, 16);
        sViewsWithIds.put(R.id.tv_income_type, 17);
        sViewsWithIds.put(R.id.et_search, 18);
        sViewsWithIds.put(R.id.iv_search, 19);
        sViewsWithIds.put(R.id.rv_content, 20);
        sViewsWithIds.put(R.id.my_drop_down_menu, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Asks mapBindings for 22 slots, covering indexes 0 to 21, and passes the filled array to the
     * private constructor.
     */
    public ActivityIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, in its parameter order: slot 7 becomes
     * appBarLayout, slot 1 collapsingLayout and slot 3 llSource. A slot that disagrees with
     * sViewsWithIds would throw ClassCastException or store the wrong view.
     */
    private ActivityIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (com.nornenix.baselibrary.view.SingleDropDownMenu) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[6]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Resets to null the tags of the views that were located by tag, now that they are held in
        // fields.
        this.collapsingLayout.setTag(null);
        this.llSource.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can return this
        // instance.
        setRootTag(root);
        // Forces a first bind, so both sections get a visibility even if setFrom is never called;
        // with mFrom null they end up VISIBLE.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2, the bit meaning everything must be rebound, then schedules the
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setFrom or invalidateAll until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.from is accepted; any other id returns false and changes nothing. A non-Integer
     * value for BR.from throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.from == variableId) {
            setFrom((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting bit 0x1, so the rebind that the flag triggers reads the new
     * value; listeners of BR.from are notified as well.
     */
    @Override
    public void setFrom(@Nullable java.lang.Integer From) {
        this.mFrom = From;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.from);
        super.requestRebind();
    }

    /**
     * No field is observed, because the constructor passed a local field count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a setFrom that arrives during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer from = mFrom;
        boolean fromInt1 = false;
        int from1VISIN = 0;

        // Bit 0x1 means from changed and bit 0x2 means a full rebind. safeUnbox turns null into 0,
        // so from 1 gives GONE while 0, 2 or null gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(from)
                fromInt1 = androidx.databinding.ViewDataBinding.safeUnbox(from) == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(fromInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(from) == 1 ? View.GONE : View.VISIBLE
                from1VISIN = ((androidx.databinding.ViewDataBinding.safeUnbox(from) == 1) ? (android.view.View.GONE) : android.view.View.VISIBLE);
        }
        // Both views always receive the same visibility value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.collapsingLayout.setVisibility(from1VISIN);
            this.llSource.setVisibility(from1VISIN);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
