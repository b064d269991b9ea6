/*
 * Binds base_activity_list: mapBindings fills six slots from the inflated tree using the id table.
 * The private constructor hands slots 1 to 5 to the parent's fields and keeps slot 0 as the root.
 * With no variables or observed fields, the dirty flag is the only state. invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.nornenix.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornenix.baselibrary.R;

public class BaseActivityListBindingImpl extends BaseActivityListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here decide the casts in the constructor; for example swipe_refresh
        // goes to slot 2, which is cast to MySwipeRefreshLayout.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.ll_container, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.view_stub_net, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public BaseActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 covers the root plus five id slots, so the highest slot must stay at
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[2]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag now that mapping is done; setRootTag below then attaches
        // this binding to the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
        // Stores nothing and returns true for any id.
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
            // There are no expressions to evaluate, so clearing the flag is the whole rebind and
            // there is no child binding to forward to.
            mDirtyFlags = 0;
        }
    }
}
