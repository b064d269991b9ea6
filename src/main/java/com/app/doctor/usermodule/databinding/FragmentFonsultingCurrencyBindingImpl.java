/*
 * Builds the concrete binding for a layout whose root is a ScrollView. The public constructor
 * walks the view tree once through mapBindings and fills an 11-slot array. The private constructor
 * casts each slot and passes it to the parent class's fields. The layout has no variables or
 * observed fields, so the dirty flag only records whether the first bind pass has run: the
 * constructor's invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class FragmentFonsultingCurrencyBindingImpl extends FragmentFonsultingCurrencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 10 are the views below.
        sViewsWithIds = new SparseIntArray();
        // Each id must appear once. Its slot number is the index the private constructor reads
        // back, so bnt_off_disturb ends up in bindings[1] and is cast to ToggleButton.
        sViewsWithIds.put(R.id.bnt_off_disturb, 1);
        sViewsWithIds.put(R.id.bnt_off_welcome_msg, 2);
        sViewsWithIds.put(R.id.con_welcome_1, 3);
        sViewsWithIds.put(R.id.et_automatic_response, 4);
        sViewsWithIds.put(R.id.et_welcome_msg, 5);
        sViewsWithIds.put(R.id.groupListView2, 6);
        sViewsWithIds.put(R.id.ll_not_disturb, 7);
        sViewsWithIds.put(R.id.ll_welcome_msg, 8);
        sViewsWithIds.put(R.id.rl_disturb, 9);
        sViewsWithIds.put(R.id.tv_save_currenty, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFonsultingCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one root slot plus the ten ids above. If a new id were given slot 11,
        // the count would have to become 12, or the write into the array would fall outside its
        // bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFonsultingCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts must follow the parent
        // constructor's parameter order, and a view whose real type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.toggle.ToggleButton) bindings[1]
            , (com.nornenix.baselibrary.view.toggle.ToggleButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings located the root by its layout tag. Clearing that tag leaves the view's
        // plain tag free for app code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root returns this
        // instance instead of building a second one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor leaves the flags at 1.
            if (mDirtyFlags != 0) {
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can make the views stale, so this always
        // reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock. An invalidateAll on another
            // thread either runs before the copy or leaves a new flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
