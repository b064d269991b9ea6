/*
 * Concrete binding for the photograph filter dialog. It maps sixteen id-only views plus the root
 * into seventeen slots and hands them to the base class. It has no variables or expressions. Its
 * single dirty bit records only that a pass is pending, and executeBindings only clears it.
 * Setting the bit and requesting a rebind are still needed so that hasPendingBindings and the
 * first frame behave like any other binding.
 */
package com.app.doctor.visits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;

public class DialogFilterPhotographBindingImpl extends DialogFilterPhotographBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1–16 are views found by id; slot 0 is the root, which is taken separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_type, 1);
        sViewsWithIds.put(R.id.tv_type_label, 2);
        sViewsWithIds.put(R.id.cb_photograph, 3);
        sViewsWithIds.put(R.id.cb_secret_entry, 4);
        sViewsWithIds.put(R.id.rl_status, 5);
        sViewsWithIds.put(R.id.tv_status_label, 6);
        sViewsWithIds.put(R.id.cb_entry_ing, 7);
        sViewsWithIds.put(R.id.cb_wait_check, 8);
        sViewsWithIds.put(R.id.cb_complete, 9);
        sViewsWithIds.put(R.id.tv_order_time_label, 10);
        sViewsWithIds.put(R.id.tv_start_time_label, 11);
        sViewsWithIds.put(R.id.tv_start_time, 12);
        sViewsWithIds.put(R.id.tv_end_time_label, 13);
        sViewsWithIds.put(R.id.tv_end_time, 14);
        sViewsWithIds.put(R.id.tv_reset, 15);
        sViewsWithIds.put(R.id.tv_sure, 16);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogFilterPhotographBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, for indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogFilterPhotographBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The casts are listed in the base constructor's name order, so slot
        // numbers jump, for example cbComplete from slot 9 and then cbEntryIng from slot 7.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so no stale tag is left on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the pending bit and schedules a pass, even though the pass itself changes no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 (0x1) is the only bit; it marks a pass as pending and carries no data.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Once executeBindings has cleared the bit, this returns false until the next
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, yet every id reports true and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on expressions, so a pass only resets the bits to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
