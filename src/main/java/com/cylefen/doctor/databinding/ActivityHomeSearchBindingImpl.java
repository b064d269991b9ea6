/*
 * Implements ActivityHomeSearchBinding by locating the layout's views and tracking pending rebinds
 * in a dirty-flag bit mask. The static tables map the included title_layout_search and each view
 * id to a slot of a 13-entry array that mapBindings fills, and the private constructor casts those
 * slots into the superclass fields. mDirtyFlags, guarded by synchronizing on this, starts with
 * every bit set, so a binding pass is pending from creation. invalidateAll and onChangeSearch set
 * bits, hasPendingBindings reads them together with the included binding's state, and
 * executeBindings clears them and forwards to the search binding.
 */
package com.cylefen.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root LinearLayout, 1 the included search binding, and 2 to 12 the ids
        // below; the count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits in the root view at slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_search"},
            new int[] {1},
            new int[] {R.layout.title_layout_search});
        // Only views listed here get a slot; each number is the array index the private
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_scro, 2);
        sViewsWithIds.put(R.id.list_fun, 3);
        sViewsWithIds.put(R.id.ll_fun, 4);
        sViewsWithIds.put(R.id.list_pat, 5);
        sViewsWithIds.put(R.id.ll_pat, 6);
        sViewsWithIds.put(R.id.list_vis, 7);
        sViewsWithIds.put(R.id.ll_vis, 8);
        sViewsWithIds.put(R.id.list_rec, 9);
        sViewsWithIds.put(R.id.ll_rec, 10);
        sViewsWithIds.put(R.id.ll_hot, 11);
        sViewsWithIds.put(R.id.ll_null, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included search binding, observed as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is only needed while mapping views, so it is cleared before
        // setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        // Registers search as a child binding, so its changes arrive at onFieldChange with local
        // id 0.
        setContainedBinding(this.search);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits; any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass.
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
        // A pending change in the included layout counts as pending for this whole screen.
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the search binding registered by setContainedBinding.
                return onChangeSearch((com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding Search, int fieldId) {
        // Field id 0 stands for a change to the whole object. It sets bit 0x1 and returns true so
        // a rebind follows; any other id is ignored.
        if (fieldId == 0) {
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
            // The flags are cleared under the lock before work starts, so a change arriving during
            // the pass marks the binding dirty again.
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
