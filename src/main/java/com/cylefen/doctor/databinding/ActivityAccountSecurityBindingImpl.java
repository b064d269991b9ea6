/*
 * Finds the four views of R.layout.activity_account_security once, passes them to the parent
 * binding, and tracks pending rebinds with one dirty-flag word. The constructor maps ids to slots,
 * casts the slots into parent fields, tags the root and then marks itself dirty. No variables or
 * observed fields exist here, so a rebind only resets the flag.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Slot 0 is the root LinearLayout and the ids fill slots 1 to 4, which is why 5 slots are
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ilv_change_password, 2);
        sViewsWithIds.put(R.id.ilv_change_mobile, 3);
        sViewsWithIds.put(R.id.ilv_cancel_account, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root's hierarchy and returns a 5-entry array with each view at its
        // mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and reorders slots to the parent's parameters, e.g. slot 4
        // becomes ilvCancelAccount and slot 1 becomes titleLayout.
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[4]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[3]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[2]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            );
        // The cast throws ClassCastException if slot 0 holds anything other than a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be retrieved from the view later.
        setRootTag(root);
        // mDirtyFlags starts all ones from its initialiser; this resets it to 1 and requests a
        // rebind after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; the lock matches the read in hasPendingBindings and the
                // reset in executeBindings.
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
        // Keeps nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, matching the zero local fields given to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
