/*
 * Concrete binding for the goods search layout: it resolves the mapped views into the parent
 * class's fields and keeps the included search bar binding in step with its own rebind cycle. The
 * layout declares no variables, so the only state is mDirtyFlags, guarded by synchronized(this).
 * invalidateAll and a whole-object change on search set bits, requestRebind schedules
 * executeBindings, and executeBindings clears the bits and forwards the work to search.
 * hasPendingBindings reports work if this binding or search still has any.
 */
package com.cylefen.doctor.herbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylefen.doctor.herbs.BR;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding;

public class ActivityGoodsSearchBindingImpl extends ActivityGoodsSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped: index 0 is the root, 1 the included search bar inside it, and 2 to
        // 5 the views found by id, matching the indices cast in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_search"},
            new int[] {1},
            new int[] {com.nornenix.commonlibrary.R.layout.title_layout_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylefen.doctor.herbs.R.id.swipe_refresh, 2);
        sViewsWithIds.put(com.cylefen.doctor.herbs.R.id.ll_content, 3);
        sViewsWithIds.put(com.cylefen.doctor.herbs.R.id.rv_type, 4);
        sViewsWithIds.put(com.cylefen.doctor.herbs.R.id.rv_recipe_list, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGoodsSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; its single slot, id 0, is the one onFieldChange routes
        // to onChangeSearch.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (TitleLayoutSearchBinding) bindings[1]
            , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's layout tag is no longer needed once the views are mapped, so it
        // is cleared.
        this.mboundView0.setTag(null);
        // Marking search as contained lets its rebind requests go through this binding instead of
        // being scheduled on their own.
        setContainedBinding(this.search);
        // Stores this binding on the root view so a later bind() on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so bit 0x2 alone marks a full rebind; search is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included search bar also counts, even when this binding's own
        // flags are clear.
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((TitleLayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(TitleLayoutSearchBinding Search, int fieldId) {
        // Only a whole-object change on search sets bit 0x1; any other field id is reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change arriving during execution sets
            // them again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(search);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
