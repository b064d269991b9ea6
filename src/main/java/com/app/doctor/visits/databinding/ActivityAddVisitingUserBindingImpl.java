/*
 * Builds the binding for activity_add_visiting_user by walking the inflated tree once at
 * construction. It collects the views whose ids appear in sViewsWithIds into an array and passes
 * them to the abstract parent in that parent's parameter order. The layout binds no variables or
 * expressions, so the rebind cycle only tracks a dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * Every read and write of the flag is synchronized on the binding.
 */
package com.app.doctor.visits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;

public class ActivityAddVisitingUserBindingImpl extends ActivityAddVisitingUserBinding  {

    /**
     * No include bindings, so mapBindings has no nested layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * mapped slots run from 1 to 26. For example, R.id.et_allergy maps to 10, so bindings[10] is
     * the view the constructor casts to EditText for etAllergy.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.tv_name_label, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_sex, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.et_height, 6);
        sViewsWithIds.put(R.id.et_weight, 7);
        sViewsWithIds.put(R.id.ll_tssq, 8);
        sViewsWithIds.put(R.id.tv_tssq, 9);
        sViewsWithIds.put(R.id.et_allergy, 10);
        sViewsWithIds.put(R.id.et_disease, 11);
        sViewsWithIds.put(R.id.rl_photo_0, 12);
        sViewsWithIds.put(R.id.im_photo_0, 13);
        sViewsWithIds.put(R.id.rl_photo_1, 14);
        sViewsWithIds.put(R.id.iv_photo_1, 15);
        sViewsWithIds.put(R.id.iv_photo_c1, 16);
        sViewsWithIds.put(R.id.rl_photo_2, 17);
        sViewsWithIds.put(R.id.iv_photo_2, 18);
        sViewsWithIds.put(R.id.iv_photo_c2, 19);
        sViewsWithIds.put(R.id.rl_photo_3, 20);
        sViewsWithIds.put(R.id.iv_photo_3, 21);
        sViewsWithIds.put(R.id.rl_photo_4, 22);
        sViewsWithIds.put(R.id.iv_photo_4, 23);
        sViewsWithIds.put(R.id.iv_photo_c3, 24);
        sViewsWithIds.put(R.id.iv_photo_c4, 25);
        sViewsWithIds.put(R.id.tv_submit, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 27 is the array length: 26 mapped ids plus the root at index 0.
     */
    public ActivityAddVisitingUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match sViewsWithIds, and each argument position must match the parent
     * constructor. If a view of another type carries a mapped id, the cast throws
     * ClassCastException here. The 0 means no observable local fields are tracked.
     */
    private ActivityAddVisitingUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            );
        // Index 0 holds the root RelativeLayout. Clearing its tag removes the marker that
        // identified it during mapping, and setRootTag then stores this binding on root so it can
        // be found from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once the fields are set, replacing the all-ones initial flag with 1 and scheduling
        // the first rebind.
        invalidateAll();
    }

    /**
     * Assigns a single bit rather than OR-ing, since the layout has no other bindings to mark.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock as invalidateAll and executeBindings. The result is true
     * from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId and variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so every change notification is reported as unhandled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, executing bindings only clears the flag, which keeps
     * hasPendingBindings false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
