/*
 * Binds the base activity layout by giving each view that has an id a slot number in a static
 * table. mapBindings fills a six-slot array from the inflated tree, and the private constructor
 * casts each slot into the parent's fields, with slot 0 kept as the root. There are no variables
 * or observed fields, so a rebind only clears the dirty flag and hands off to whatever binding the
 * view stub has produced. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package com.nornenix.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornenix.baselibrary.R;

public class BaseActivityBindingImpl extends BaseActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must stay below the size 6 passed to mapBindings, and slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.rl_status_bar, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.view_stub, 3);
        sViewsWithIds.put(R.id.view_stub_net, 4);
        sViewsWithIds.put(R.id.base_title_layout, 5);
    }
    @NonNull
    private final com.nornenix.baselibrary.view.FitWindowRelativeLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public BaseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 covers the root in slot 0 plus the five id slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Slot 0 is the root view, which has no entry in sViewsWithIds.
        this.rootLayout = (com.nornenix.baselibrary.view.FitWindowRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the container of whatever layout the stub later inflates,
        // which the stub check in executeBindings depends on.
        this.viewStub.setContainingBinding(this);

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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The stub has a binding only after it has been inflated; before that, only the flag reset
        // happens.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
}
