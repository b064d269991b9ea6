/*
 * Concrete binding for the privacy-settings layout. mapBindings fills a 10-slot array: slot 0
 * holds the root LinearLayout, and slots 1 to 9 hold six ItemLayoutViews, an ImageView, a
 * LinearLayout and a TitleLayout, placed by the id table. The private constructor casts them in
 * that order and passes them to ActivityPrivacySettingsBinding. There are no variables or observed
 * fields, so a rebind is just a dirty flag that executeBindings clears.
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
 * Concrete binding for activity_privacy_settings: slot 0 is the root, then the views with ids.
 */
public class ActivityPrivacySettingsBindingImpl extends ActivityPrivacySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 9 in the same order as the casts in the private constructor. A new
        // entry needs a new cast and a larger array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ilv_onen_1, 1);
        sViewsWithIds.put(R.id.ilv_onen_2, 2);
        sViewsWithIds.put(R.id.ilv_onen_3, 3);
        sViewsWithIds.put(R.id.ilv_onen_4, 4);
        sViewsWithIds.put(R.id.ilv_onen_5, 5);
        sViewsWithIds.put(R.id.ilv_onen_6, 6);
        sViewsWithIds.put(R.id.iv_dowl, 7);
        sViewsWithIds.put(R.id.ll_dowl, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus nine ids. A table entry numbered 10 or more would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six ilv_onen ids must be ItemLayoutViews, iv_dowl an ImageView and ll_dowl a
        // LinearLayout. Any other type throws ClassCastException here, and the order must match
        // the parent constructor's parameters. 0 observed fields are passed on.
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[1]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[2]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[3]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[4]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[5]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag; setRootTag then stores this binding on the root, so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this changes the flags from all ones to 0x1
        // and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holds the lock only for the write; requestRebind runs outside it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true after construction (0x1) and false once executeBindings has reset the flags
        // to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor lowers the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
