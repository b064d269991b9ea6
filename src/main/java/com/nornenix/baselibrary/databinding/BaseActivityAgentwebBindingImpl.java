/*
 * Holds the views of base_activity_agentweb for its binding: a FrameLayout content container and a
 * share TextView under a LinearLayout root. mapBindings fills a three-slot array using the
 * id-to-slot table in sViewsWithIds. The constructor casts each slot to its view type. No
 * expressions are bound, so executeBindings only resets the pending flag.
 */
package com.nornenix.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornenix.baselibrary.R;

public class BaseActivityAgentwebBindingImpl extends BaseActivityAgentwebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 must line up with the casts of bindings[1] and bindings[2]; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.ll_fragmentcontent, 1);
        sViewsWithIds.put(R.id.tv_share, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BaseActivityAgentwebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseActivityAgentwebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // A ClassCastException occurs here if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on the root view, then setRootTag, moves the root's tag from the layout
        // name to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; setting it and calling requestRebind queues one rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag stays nonzero until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is looked up.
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
            // Nothing else is needed, because no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
