/*
 * Binds the cash exchange screen's views, and this screen has no data variables. The static table
 * gives each view id a slot in the array that mapBindings fills, and the constructor hands those
 * views to the parent. The dirty flag only records whether a rebind is pending. invalidateAll
 * marks the binding dirty and asks for a rebind; executeBindings then clears the flag without
 * writing to any view, so hasPendingBindings turns false.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.cash.R;

public class ActivityCashExchangeV2BindingImpl extends ActivityCashExchangeV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and each listed id gets its own slot from 1 to 18, which
        // is why mapBindings is asked for 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.rl_dui, 2);
        sViewsWithIds.put(R.id.tv_dui_title, 3);
        sViewsWithIds.put(R.id.tv_dui_msg, 4);
        sViewsWithIds.put(R.id.ll_dui, 5);
        sViewsWithIds.put(R.id.im_dui, 6);
        sViewsWithIds.put(R.id.tv_dui, 7);
        sViewsWithIds.put(R.id.tv_dui_num, 8);
        sViewsWithIds.put(R.id.im_r, 9);
        sViewsWithIds.put(R.id.im_head_bj, 10);
        sViewsWithIds.put(R.id.tv_available_income, 11);
        sViewsWithIds.put(R.id.et_money, 12);
        sViewsWithIds.put(R.id.tv_exchange_all, 13);
        sViewsWithIds.put(R.id.tv_tax_result, 14);
        sViewsWithIds.put(R.id.ll_tips, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
        sViewsWithIds.put(R.id.tv_submit, 17);
        sViewsWithIds.put(R.id.ll_jdc, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCashExchangeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 19-slot array that the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCashExchangeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts follow the parent constructor's parameter order, not slot order: the
        // first view passed is et_money from slot 12. A local field count of zero means there are
        // no observable fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1, so the first rebind still runs and clears
        // it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind; it
            // takes the same lock as invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
