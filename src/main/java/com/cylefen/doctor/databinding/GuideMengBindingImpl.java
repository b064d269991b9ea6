/*
 * Fills GuideMengBinding from an inflated guide_meng tree. mapBindings collects the root plus
 * twelve id-mapped views into a 13-slot array, and the private constructor casts each slot into
 * the matching base-class parameter. The binding has no variables or observable fields, so its
 * state is just the dirty flag, which the constructor and invalidateAll set and executeBindings
 * clears.
 */
package com.cylefen.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.R;

public class GuideMengBindingImpl extends GuideMengBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to array slots 1 to 12, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.g_im_close, 1);
        sViewsWithIds.put(R.id.g_img_3, 2);
        sViewsWithIds.put(R.id.g_img_1, 3);
        sViewsWithIds.put(R.id.g_img_2, 4);
        sViewsWithIds.put(R.id.g_text_1, 5);
        sViewsWithIds.put(R.id.g_text_2, 6);
        sViewsWithIds.put(R.id.g_text_3, 7);
        sViewsWithIds.put(R.id.g_img_next_1, 8);
        sViewsWithIds.put(R.id.g_img_next_2, 9);
        sViewsWithIds.put(R.id.g_dot_1, 10);
        sViewsWithIds.put(R.id.g_dot_2, 11);
        sViewsWithIds.put(R.id.g_dot_3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public GuideMengBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the highest slot here, 12, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GuideMengBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so each cast picks its slot by id. For example,
        // gDot1 comes from bindings[10] because g_dot_1 maps to 10, and gImClose comes from
        // bindings[1] through g_im_close. Changing a slot in the table above means changing its
        // index here too.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // The cast assumes the layout's root is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first binding pass right after construction.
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
            // The initial -1 also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything.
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
            // No expressions are bound, so this only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
