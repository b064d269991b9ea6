/*
 * Creates the medication result binding from an inflated view. mapBindings fills fifteen slots in
 * one pass over the tree; the private constructor casts slots 1 to 14 into the base class fields
 * and keeps slot 0, the root, for itself. No expressions or variables exist, so invalidateAll only
 * marks a pass as owed, and executeBindings only clears that mark.
 */
package com.app.doctor.visits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.BR;
import com.cylefen.doctor.visits.R;

/**
 * Binds the activity_medication_succeed_new layout: slot 0 is the root, slots 1 to 14 the views with ids, in the order of
 * the constructor of ActivityMedicationSucceedNewBinding.
 */
public class ActivityMedicationSucceedNewBindingImpl extends ActivityMedicationSucceedNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags in the layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value must equal the index cast for that view in the private constructor; for
        // example, im_zan is 2 and is cast to ImageView.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.im_zan, 2);
        sViewsWithIds.put(R.id.tv_zdcg, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.ll_tipsys, 5);
        sViewsWithIds.put(R.id.tv_tips_ys1, 6);
        sViewsWithIds.put(R.id.ll_oth, 7);
        sViewsWithIds.put(R.id.ll_icon1, 8);
        sViewsWithIds.put(R.id.ll_icon2, 9);
        sViewsWithIds.put(R.id.ll_icon3, 10);
        // The three line views take slots 11 to 13 and are cast to plain View.
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.view_line_zl, 12);
        sViewsWithIds.put(R.id.view_line_zl2, 13);
        sViewsWithIds.put(R.id.tv_back, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMedicationSucceedNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 and the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMedicationSucceedNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. A wrong type at any slot throws ClassCastException here, while the
        // binding is being built.
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the tag mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Last step, so the scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since executeBindings only clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields were registered, so no field change can arrive.
        return false;
    }

    /**
     * The layout carries no binding expressions: the screen code sets the views itself, so a
     * pass only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears under the same lock invalidateAll uses, so a concurrent invalidation is not
            // half applied.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
