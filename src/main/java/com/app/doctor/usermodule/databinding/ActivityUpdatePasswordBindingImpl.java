/*
 * Maps the activity_update_password views into the fields of ActivityUpdatePasswordBinding. The
 * static table assigns slots 1 to 9, and mapBindings fills a 10-slot array with the ScrollView
 * root at slot 0. The constructor casts each slot in the superclass parameter order. With no
 * variables, a dirty flag guarded by the instance lock is the only state; invalidateAll sets it
 * and executeBindings clears it.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order follows the layout, not the field order. Example: et_password_old is slot 3
        // and becomes the third argument, etPasswordOld, while et_password_new in slot 5 becomes
        // the first.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.til_phone, 2);
        sViewsWithIds.put(R.id.et_password_old, 3);
        sViewsWithIds.put(R.id.rl_auth_code, 4);
        sViewsWithIds.put(R.id.et_password_new, 5);
        sViewsWithIds.put(R.id.rl_password, 6);
        sViewsWithIds.put(R.id.et_password_new_two, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 means nine mapped views plus the root at slot 0; it must exceed the top slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 means no observable fields. Each cast must match the layout's view class at that
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The ScrollView root is kept privately and is not exposed as a public field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root so later lookups from the view return it.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass.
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
        // Returns true for every id while storing nothing, since no variables exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only lowers the flag; there are no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
