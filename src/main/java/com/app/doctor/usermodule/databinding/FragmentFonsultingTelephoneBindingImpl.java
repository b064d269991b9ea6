/*
 * Builds the concrete binding for fragment_fonsulting_telephone, whose root is a ScrollView. The
 * public constructor fills a 7-slot array in one mapBindings pass over the tree. The private
 * constructor casts the slots to the parent's field types and assigns the root. With no variables
 * or observed fields, invalidateAll and executeBindings only set and clear the dirty flag, and no
 * view is updated.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class FragmentFonsultingTelephoneBindingImpl extends FragmentFonsultingTelephoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 6 are the views below.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor: slot 4,
        // im_title_icon, is cast to ImageView.
        sViewsWithIds.put(R.id.bnt_off_online, 1);
        sViewsWithIds.put(R.id.con_online_2, 2);
        sViewsWithIds.put(R.id.con_online3, 3);
        sViewsWithIds.put(R.id.im_title_icon, 4);
        sViewsWithIds.put(R.id.tv_price_old, 5);
        sViewsWithIds.put(R.id.tv_price_open, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFonsultingTelephoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root slot plus six ids. The count must exceed the highest slot number or
        // the array write goes out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFonsultingTelephoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the number of observable fields to track. Each cast must match the real
        // view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.toggle.ToggleButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout marker tag that identified the root during mapping, leaving the plain
        // tag empty for app use.
        this.mboundView0.setTag(null);
        // Saves this binding on the root so a later lookup on the same view returns this instance.
        setRootTag(root);
        // Called after every field has been assigned, so the scheduled first bind runs on a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables need flags of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables.
        variableSet = false;
        // Returns false for every id, so setting any variable has no effect.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under one lock keeps a concurrent invalidateAll from being
            // lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
