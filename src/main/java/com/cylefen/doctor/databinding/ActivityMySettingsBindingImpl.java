/*
 * Concrete binding for the settings layout. mapBindings fills a 13-slot array, with slot 0 for the
 * root LinearLayout and slots 1 to 12 for the ids in the static map, and each slot is cast and
 * passed to the parent constructor. The layout has no variables or expressions, so mDirtyFlags
 * only tracks whether a rebind is pending, and executeBindings just clears it under the binding's
 * lock.
 */
package com.cylefen.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.R;

public class ActivityMySettingsBindingImpl extends ActivityMySettingsBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot, starting at 1 because slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.title_layout maps to slot 1, and bindings[1] becomes titleLayout.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ilv_address_manage, 2);
        sViewsWithIds.put(R.id.ilv_account, 3);
        sViewsWithIds.put(R.id.ilv_layout_settings, 4);
        sViewsWithIds.put(R.id.ilv_layout_pro, 5);
        sViewsWithIds.put(R.id.ilv_invoice, 6);
        sViewsWithIds.put(R.id.ilv_sign, 7);
        sViewsWithIds.put(R.id.ilv_permission, 8);
        sViewsWithIds.put(R.id.ilv_studio, 9);
        sViewsWithIds.put(R.id.ilv_notice, 10);
        sViewsWithIds.put(R.id.ilv_general, 11);
        sViewsWithIds.put(R.id.ilv_logout, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L makes hasPendingBindings true from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the 12 mapped ids. A new id needs this count raised, or its
        // slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the parent's parameter order, not slot order. For example,
        // ilvAccount is bindings[3], ilvAddressManage is bindings[2], and ilvLogout is
        // bindings[12], cast to TextView.
        super(bindingComponent, root, 0
                , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[3]
                , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[2]
                , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[11]
                , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[6]
                , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[5]
                , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[10]
                , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[8]
                , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[7]
                , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[9]
                , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's data binding tag so application code can use the tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding(root) looks it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit means a full rebind is pending. requestRebind then schedules
            // executeBindings.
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
        // There are no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole pass, because no view depends on an expression.
            mDirtyFlags = 0;
        }
    }
}
