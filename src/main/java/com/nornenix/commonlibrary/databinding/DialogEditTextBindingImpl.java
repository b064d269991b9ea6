/*
 * Concrete binding for dialog_edit_text, whose root is a CardView. One walk of the view tree fills
 * an array with the root and the seven views that have ids, and the array slots are cast into the
 * parent's fields. The layout defines no variables or observed fields, so a dirty flag is the only
 * binding state. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings checks whether it is still set.
 */
package com.nornenix.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

public class DialogEditTextBindingImpl extends DialogEditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the seven
        // ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_rmb, 2);
        sViewsWithIds.put(R.id.et_value, 3);
        sViewsWithIds.put(R.id.tv_max_num, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public DialogEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the seven views with ids plus the root. A new id needs both a map entry
        // and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are read by slot number, not by parameter position. For example, tvCancel is
        // second but comes from slot 6, because tv_cancel was mapped to 6, and tvTitle comes from
        // slot 1. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Slot 0 holds the root, which is cast to CardView here rather than to the LinearLayout
        // used by the other dialogs.
        this.mboundView0 = (CardView) bindings[0];
        // Clearing the root's tag removes the marker used during the walk. setRootTag then
        // attaches this binding to the root view so it can be looked up from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to the dirty flag happens while holding this object's lock.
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
        // Any variable id is reported as set, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id falls to the default and returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written, so running the bindings only zeroes the flag, and
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
