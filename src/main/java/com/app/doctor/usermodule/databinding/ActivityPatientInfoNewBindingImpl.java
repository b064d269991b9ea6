/*
 * Resolves activity_patient_info_new in a single mapBindings pass that fills a fifteen-slot array.
 * The constructor casts the thirteen id-bearing entries into the parent's fields and keeps the two
 * id-less LinearLayouts at slots 0 and 1 privately. The layout has no variables or observable
 * fields, so its only state is a dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.app.doctor.usermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class ActivityPatientInfoNewBindingImpl extends ActivityPatientInfoNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 hold the two id-less LinearLayouts, so id-bearing views start at 2. The
        // constructor uses this same numbering; for example, tv_free_day sits at slot 14 and
        // becomes the last constructor argument.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.ilv_wx, 4);
        sViewsWithIds.put(R.id.ilv_phone, 5);
        sViewsWithIds.put(R.id.ilv_remarks, 6);
        sViewsWithIds.put(R.id.ilv_group, 7);
        sViewsWithIds.put(R.id.ll_free, 8);
        sViewsWithIds.put(R.id.iv_free, 9);
        sViewsWithIds.put(R.id.rl_shield, 10);
        sViewsWithIds.put(R.id.iv_shield_patients, 11);
        sViewsWithIds.put(R.id.ilv_complaint, 12);
        sViewsWithIds.put(R.id.con_free_consultation, 13);
        sViewsWithIds.put(R.id.tv_free_day, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPatientInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: two id-less layouts plus thirteen id slots, which is the highest
        // index, 14, plus 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPatientInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order, so bindings[13]
        // for con_free_consultation goes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[12]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[7]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[5]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[6]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner LinearLayout can be reached only through this field, because the parent
        // exposes no reference to it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first pending rebind runs executeBindings once.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, because no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this does, since there are no expressions to write into the
            // views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
