/*
 * Binds the activity_monthly_account_info layout to twenty typed view fields and keeps a single
 * dirty-flag word. The public constructor has mapBindings walk the inflated tree into a 21-slot
 * array. The private constructor casts slots 1 to 20 into the parent's fields and keeps slot 0 as
 * the root. No variables or observed fields exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear that flag.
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
 * Slot 0 is the root of activity_monthly_account_info; slots 1-20 are the views with ids, in field order.
 */
public class ActivityMonthlyAccountInfoBindingImpl extends ActivityMonthlyAccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Inserting a view in the middle means renumbering every later slot here and in the cast
        // list below. Otherwise a view lands in a field of another type and the cast throws.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.con_root, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.ll_converted, 5);
        sViewsWithIds.put(R.id.ll_no_converted, 6);
        sViewsWithIds.put(R.id.ll_source, 7);
        sViewsWithIds.put(R.id.my_drop_down_menu, 8);
        sViewsWithIds.put(R.id.rv_content, 9);
        sViewsWithIds.put(R.id.swipe_refresh, 10);
        sViewsWithIds.put(R.id.title_layout, 11);
        sViewsWithIds.put(R.id.tv_converted1, 12);
        sViewsWithIds.put(R.id.tv_converted2, 13);
        sViewsWithIds.put(R.id.tv_income_type, 14);
        sViewsWithIds.put(R.id.tv_no_converted_price, 15);
        sViewsWithIds.put(R.id.tv_no_converted_price1, 16);
        sViewsWithIds.put(R.id.tv_no_converted_price2, 17);
        sViewsWithIds.put(R.id.tv_no_converted_price3, 18);
        sViewsWithIds.put(R.id.tv_no_converted_price4, 19);
        sViewsWithIds.put(R.id.tv_no_converted_time, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMonthlyAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root in slot 0 plus the twenty slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMonthlyAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type declared in the layout. On a mismatch,
        // construction fails with ClassCastException before any field can be used.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.nornenix.baselibrary.view.SingleDropDownMenu) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[10]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has placed the root in slot 0; setRootTag
        // then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor, so a fresh binding reports pending bindings until
                // its first executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the same lock that hasPendingBindings uses. With
            // nothing bound in this layout, clearing is the whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
