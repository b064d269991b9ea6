/*
 * Links a dialog layout with a root LinearLayout, a MaxHeightRecyclerView and a text view to a
 * binding object. mapBindings fills three slots, and the private constructor casts them, passes
 * two to the parent and keeps the root layout in a private field. invalidateAll then queues the
 * first pass. mDirtyFlags, accessed under this object's lock, is the state shared by
 * invalidateAll, executeBindings and hasPendingBindings.
 */
package com.nornenix.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.view.MaxHeightRecyclerView;

public class CommonDialogListDecAreaBindingImpl extends CommonDialogListDecAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here tv_cancel takes slot 1 and rv_content slot 2, the reverse of the order the parent
        // constructor expects; the super call below resolves this by index.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.rv_content, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CommonDialogListDecAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonDialogListDecAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaxHeightRecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Because the flag is cleared under the lock, a concurrent invalidateAll either lands
        // first and is cleared here, or lands afterwards and stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
