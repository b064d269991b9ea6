/*
 * Builds the concrete binding for fragment_prescription_setting, whose root is a ScrollView.
 * mapBindings walks the tree once into an 18-slot array. The private constructor casts slots 1 to
 * 17 into the parent's parameter order and keeps slot 0 as the root. No variables or observed
 * fields exist, so invalidateAll and executeBindings only set and clear the dirty flag and never
 * update a view.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class FragmentPrescriptionSettingBindingImpl extends FragmentPrescriptionSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 17 are the views below.
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the index the private constructor casts. For example,
        // tv_modify1 is slot 7 and is read as the seventh view argument.
        sViewsWithIds.put(R.id.bnt_off_online, 1);
        sViewsWithIds.put(R.id.bnt_off_secrecy, 2);
        sViewsWithIds.put(R.id.bnt_off_taboo, 3);
        sViewsWithIds.put(R.id.con_taboo, 4);
        sViewsWithIds.put(R.id.ll_consultation_root, 5);
        sViewsWithIds.put(R.id.tv_consultation_fee, 6);
        sViewsWithIds.put(R.id.tv_modify1, 7);
        sViewsWithIds.put(R.id.tv_modify2, 8);
        sViewsWithIds.put(R.id.tv_modify_taboo, 9);
        sViewsWithIds.put(R.id.tv_pre_off, 10);
        sViewsWithIds.put(R.id.tv_secrecy_off, 11);
        sViewsWithIds.put(R.id.tv_secrecy_text, 12);
        sViewsWithIds.put(R.id.tv_service_charge, 13);
        sViewsWithIds.put(R.id.tv_taboo_off, 14);
        sViewsWithIds.put(R.id.tv_taboo_text, 15);
        sViewsWithIds.put(R.id.tv_taboo_value, 16);
        sViewsWithIds.put(R.id.tv_visit_text, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPrescriptionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = one root slot + seventeen ids. A new view at slot 18 needs this count raised to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPrescriptionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slots 6 to 17 are all TextViews, so a slot mix-up
        // among them would not raise ClassCastException; it would silently bind the wrong view.
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.toggle.ToggleButton) bindings[1]
            , (com.nornenix.baselibrary.view.toggle.ToggleButton) bindings[2]
            , (com.nornenix.baselibrary.view.toggle.ToggleButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, leaving the ordinary tag
        // empty.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup returns this instance.
        setRootTag(root);
        // Runs only after every field has been set, so the scheduled bind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the whole flag set, because no variable needs its own bit.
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
        // Every variable id yields false, because this layout declares none.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps a concurrent invalidateAll from being
            // lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
