/*
 * Connects the two-new layout's ScrollView root and its eleven identified views to the parent
 * binding's fields. The static table sets each id's slot, mapBindings fills a 12-slot array from
 * the inflated tree, and the private constructor casts each slot in parameter order. Construction
 * ends with invalidateAll. The single resulting bind only clears mDirtyFlags, because this layout
 * declares no variables and watches no fields.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class ActivityCertifiedTwoNewBindingImpl extends ActivityCertifiedTwoNewBinding {

    /**
     * Null: mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot; tv_holding_badge at 10 and tv_next at 11 are the last two.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 11 are the views below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_certificate_detail, 1);
        sViewsWithIds.put(R.id.iv_certificate_four, 2);
        sViewsWithIds.put(R.id.iv_certificate_home, 3);
        sViewsWithIds.put(R.id.iv_certificate_three, 4);
        sViewsWithIds.put(R.id.ll_tips0, 5);
        sViewsWithIds.put(R.id.ll_tips1, 6);
        sViewsWithIds.put(R.id.ll_tips2, 7);
        sViewsWithIds.put(R.id.ll_tips3, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.tv_holding_badge, 10);
        sViewsWithIds.put(R.id.tv_next, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityCertifiedTwoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the root plus eleven ids; a new id with slot 12 would need 13 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCertifiedTwoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 must be a TitleLayout and slots 10 and 11 TextViews. Any class mismatch in the
        // layout throws ClassCastException before the object is usable.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root is a ScrollView here, while the two-new-2 variant uses a LinearLayout root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the mapped root's tag, then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 under the lock; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever some flag is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is refused.
        boolean variableSet = true;
        // The layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the result is false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The swap under the lock keeps this method and invalidateAll from losing an update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
