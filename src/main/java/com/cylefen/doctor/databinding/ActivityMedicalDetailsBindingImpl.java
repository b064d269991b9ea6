/*
 * Implements ActivityMedicalDetailsBinding. mapBindings fills a 21-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 20 are the views whose ids are in sViewsWithIds. The private
 * constructor casts those slots into the superclass fields. With no variables and no observed
 * objects, the binding work is only bookkeeping. mDirtyFlags, locked on this, starts with every
 * bit set, invalidateAll sets bit 0x1, and executeBindings clears it.
 */
package com.cylefen.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public class ActivityMedicalDetailsBindingImpl extends ActivityMedicalDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Each number is the array slot of that view; for example, tv_edit goes to slot 20 and
        // becomes the tvEdit argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_scro, 2);
        sViewsWithIds.put(R.id.tv_name_time, 3);
        sViewsWithIds.put(R.id.tv_fuz, 4);
        sViewsWithIds.put(R.id.tv_name_label, 5);
        sViewsWithIds.put(R.id.ll_complaint, 6);
        sViewsWithIds.put(R.id.tv_complaint, 7);
        sViewsWithIds.put(R.id.ll_disease, 8);
        sViewsWithIds.put(R.id.tv_disease, 9);
        sViewsWithIds.put(R.id.ll_diagnosis, 10);
        sViewsWithIds.put(R.id.tv_diagnosis, 11);
        sViewsWithIds.put(R.id.ll_dialectical, 12);
        sViewsWithIds.put(R.id.tv_dialectical, 13);
        sViewsWithIds.put(R.id.ll_items, 14);
        sViewsWithIds.put(R.id.tv_items, 15);
        sViewsWithIds.put(R.id.ll_img, 16);
        sViewsWithIds.put(R.id.rv_content, 17);
        sViewsWithIds.put(R.id.ll_btn, 18);
        sViewsWithIds.put(R.id.tv_del, 19);
        sViewsWithIds.put(R.id.tv_edit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMedicalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root plus the 20 ids above; the count must match the highest index
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects. A layout view of another type
        // would throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is only needed while mapping, so it is cleared before setRootTag
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits; any non-zero value makes hasPendingBindings
                // return true until executeBindings runs.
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
        // No observed objects are registered, so no field change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags under the lock is the
            // whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
