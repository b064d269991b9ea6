/*
 * Connects the register layout's views to the fields of ActivityRegisterNewBinding. The static
 * table gives each layout id an array slot, and mapBindings walks the root view to fill a 29-slot
 * array. The private constructor then passes those slots to the superclass in its parameter order.
 * The layout has no variables, so the dirty flag is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class ActivityRegisterNewBindingImpl extends ActivityRegisterNewBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array from mapBindings, and slot 0 is kept for the root, so ids
        // start at 1. The top slot, 28, fixes the array size at 29. Example: R.id.cb_eye lands in
        // slot 15, which the constructor casts to CheckBox and passes as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_logo, 1);
        sViewsWithIds.put(R.id.rl_name, 2);
        sViewsWithIds.put(R.id.tv_name_t, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.rl_sex, 5);
        sViewsWithIds.put(R.id.tv_sex_t, 6);
        sViewsWithIds.put(R.id.et_sex_0, 7);
        sViewsWithIds.put(R.id.et_sex_1, 8);
        sViewsWithIds.put(R.id.til_phone, 9);
        sViewsWithIds.put(R.id.tv_phone_number_t, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.rl_password, 12);
        sViewsWithIds.put(R.id.tv_password_t, 13);
        sViewsWithIds.put(R.id.et_password, 14);
        sViewsWithIds.put(R.id.cb_eye, 15);
        sViewsWithIds.put(R.id.rl_auth_code, 16);
        sViewsWithIds.put(R.id.et_auth_code, 17);
        sViewsWithIds.put(R.id.tv_get_auth_code, 18);
        sViewsWithIds.put(R.id.rl_invite_people_phone, 19);
        sViewsWithIds.put(R.id.tv_invite_people_t, 20);
        sViewsWithIds.put(R.id.et_invite_people_phone, 21);
        sViewsWithIds.put(R.id.tv_to_login, 22);
        sViewsWithIds.put(R.id.tv_register, 23);
        sViewsWithIds.put(R.id.im_confirm, 24);
        sViewsWithIds.put(R.id.tv_protocol, 25);
        sViewsWithIds.put(R.id.tv_user_protocol, 26);
        sViewsWithIds.put(R.id.tv_num, 27);
        sViewsWithIds.put(R.id.title_layout, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRegisterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 must stay one more than the largest slot in sViewsWithIds, or reading that
        // slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is watched. Each cast must match
        // the view class the layout has at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the RelativeLayout root, kept privately rather than as a public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the plain tag the layout put on the root view, now that mapping no longer needs
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, and 0x1 is the only bit this binding
                // sets.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // inline.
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
        // Every id is reported as set, though nothing is stored, because this binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can call for a rebind, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag: there are no expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
