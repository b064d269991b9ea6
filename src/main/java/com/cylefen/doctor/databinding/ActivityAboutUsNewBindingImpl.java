/*
 * Locates the ten views of R.layout.activity_about_us_new once, hands them to the parent binding,
 * and tracks whether a rebind is pending through one dirty-flag word. Construction maps view ids
 * to array slots, casts each slot into the matching parent field, tags the root, then marks the
 * binding dirty and requests a rebind. No variables are stored and no fields are observed, so
 * executeBindings clears the flag and touches no view.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public class ActivityAboutUsNewBindingImpl extends ActivityAboutUsNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings receives a null include table.
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout; the ids take slots 1 to 10, which is why
        // 11 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ilv_update, 2);
        sViewsWithIds.put(R.id.ilv_privacy_policy, 3);
        sViewsWithIds.put(R.id.ilv_agreement, 4);
        sViewsWithIds.put(R.id.ilv_collection_list, 5);
        sViewsWithIds.put(R.id.ilv_shared_list, 6);
        sViewsWithIds.put(R.id.ilv_about, 7);
        sViewsWithIds.put(R.id.ilv_cancel_account, 8);
        sViewsWithIds.put(R.id.tv_icp, 9);
        sViewsWithIds.put(R.id.tv_copy_right, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutUsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's hierarchy and returns an 11-entry array with each view at the
        // slot given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and reorders slots to the parent's parameter order, for
        // example slot 7 becomes ilvAbout and slot 2 becomes ilvUpdate.
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[7]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[4]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[8]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[5]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[3]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[6]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[2]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The cast throws ClassCastException if the view in slot 0 is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be found from the view afterwards.
        setRootTag(root);
        // Field initialisers run right after super(...), so mDirtyFlags starts all ones; this call
        // replaces that with 1 and asks for a rebind once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 1 is the only flag used; the lock pairs with the read in hasPendingBindings and the
        // reset in executeBindings.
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
        // Keeps nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, matching the zero local fields passed to the parent constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
