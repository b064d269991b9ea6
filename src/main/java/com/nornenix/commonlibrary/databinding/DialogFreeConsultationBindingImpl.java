/*
 * Produces the binding for R.layout.dialog_free_consultation. The public constructor has
 * mapBindings walk the tree into a nine-slot array. The private one casts slots 1 to 8 to the
 * types the superclass expects and keeps slot 0 as the root LinearLayout, then tags the root and
 * invalidates. The rebind this schedules only resets the flags, as there are no variables.
 */
package com.nornenix.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

/**
 * R.layout.dialog_free_consultation binds no variables: the views are found by id (slot 0 is the root).
 */
public class DialogFreeConsultationBindingImpl extends DialogFreeConsultationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_num, 1);
        sViewsWithIds.put(R.id.im_c1, 2);
        sViewsWithIds.put(R.id.im_c2, 3);
        // Casts follow these numbers: slots 2 and 3 (im_c1, im_c2) become ImageViews and slots 4
        // and 5 (ll_c1, ll_c2) become LinearLayouts, so reordering an entry without the matching
        // cast fails.
        sViewsWithIds.put(R.id.ll_c1, 4);
        sViewsWithIds.put(R.id.ll_c2, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_setting, 7);
        sViewsWithIds.put(R.id.tv_sure, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFreeConsultationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root and eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFreeConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag from the root after mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares the lock with hasPendingBindings and executeBindings, which read and
                // clear the same flag.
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
        // Nothing to set, so every call returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
