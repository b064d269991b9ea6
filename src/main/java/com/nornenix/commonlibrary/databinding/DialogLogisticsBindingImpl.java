/*
 * Finds the dialog_logistics views by resource id and hands them to the abstract parent in the
 * order its constructor expects. There are no variables, so setVariable, onFieldChange and
 * executeBindings do no view work. The dirty flag only records whether a pass is still pending.
 */
package com.nornenix.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

public class DialogLogisticsBindingImpl extends DialogLogisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array that mapBindings fills. For example,
        // R.id.tv_name goes to slot 1, which the constructor casts into tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_warehouse, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.tv_item_str, 4);
        sViewsWithIds.put(R.id.tv_noc, 5);
        sViewsWithIds.put(R.id.ll_yes, 6);
        sViewsWithIds.put(R.id.tv_express_name, 7);
        sViewsWithIds.put(R.id.tv_express_no, 8);
        sViewsWithIds.put(R.id.tv_copy, 9);
        sViewsWithIds.put(R.id.rl_express, 10);
        sViewsWithIds.put(R.id.im_splitting, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in slot 0 plus the eleven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root isn't listed in sViewsWithIds; mapBindings places it in slot 0, and it is the
        // only view whose tag gets cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so a pass is scheduled, and hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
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
        // There are zero observable local fields, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to refresh; clearing the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
