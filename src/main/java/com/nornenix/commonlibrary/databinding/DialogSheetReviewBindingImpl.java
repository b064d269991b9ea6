/*
 * Binds the dialog_sheet_review view tree to its superclass fields and keeps the dirty flag the
 * ViewDataBinding cycle checks. mapBindings fills four slots: slot 0 is the root LinearLayout and
 * slots 1 to 3 come from sViewsWithIds. Unlike layouts whose root is held in a private field, the
 * root here is passed straight to the superclass as bottomSheet. No fields are observed and no
 * view values are set, so rebinding only clears mDirtyFlags.
 */
package com.nornenix.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

public class DialogSheetReviewBindingImpl extends DialogSheetReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Layout order gives rl_bottom_prescription 1, et_edit 2 and tv_send 3. The constructor
        // reads etEdit from bindings[2] and rlBottomPrescription from bindings[1] to match the
        // alphabetical parameters.
        sViewsWithIds.put(R.id.rl_bottom_prescription, 1);
        sViewsWithIds.put(R.id.et_edit, 2);
        sViewsWithIds.put(R.id.tv_send, 3);
    }

    public DialogSheetReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three IDs; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSheetReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root tag is cleared through bottomSheet, because this field holds the root view from
        // slot 0.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind, which requestRebind schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit in use, replacing the all-ones start value.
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
        // Every ID is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
