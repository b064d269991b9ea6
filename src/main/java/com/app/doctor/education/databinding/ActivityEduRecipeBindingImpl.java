/*
 * Finds the views of a layout with a title bar, two drop-down menus with their rows and labels,
 * and a refreshable list, and hands them to the superclass fields. The layout binds no variables,
 * so nothing is ever written to these views. The only state is mDirtyFlags: invalidateAll sets it
 * and schedules a pass, hasPendingBindings reads it, and executeBindings clears it, each under the
 * lock on this object.
 */
package com.app.doctor.education.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.education.R;

public class ActivityEduRecipeBindingImpl extends ActivityEduRecipeBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; 1 ivProvenance, 2 ivType, 3 resourceDropDownMenu, 4 rlProvenance, 5 rlType, 6 rvContent, 7 swipeRefresh, 8 titleLayout, 9 tvProvenance, 10 tvType, 11 typeDropDownMenu.
        sIncludes = null;
        // Maps each view id to the slot that mapBindings fills with that view; each slot number
        // must match the cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_provenance, 1);
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.resource_drop_down_menu, 3);
        sViewsWithIds.put(R.id.rl_provenance, 4);
        sViewsWithIds.put(R.id.rl_type, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.tv_provenance, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.type_drop_down_menu, 11);
    }

    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Starts with all bits set, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityEduRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest slot (11); adding an id to sViewsWithIds
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityEduRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.nornenix.baselibrary.view.SingleDropDownMenu) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[7]
                , (com.nornenix.baselibrary.view.TitleLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.nornenix.baselibrary.view.SingleDropDownMenu) bindings[11]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, which leaves the view's tag free.
        this.rootView.setTag(null);
        // Records this binding on the root so that later lookups of the root's binding return this
        // object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, nothing is stored, and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observed field ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
