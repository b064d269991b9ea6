/*
 * Concrete binding for the feedback layout: it finds the views once, when it is built, and records
 * whether a rebind is pending. The public constructor walks the view tree with mapBindings into an
 * 11-slot array. Index 0 holds the root LinearLayout and indices 1 to 10 come from sViewsWithIds.
 * The private constructor casts each slot into the parent's fields. No variables or observed
 * fields are accepted, so the dirty flag is the only state, and executeBindings just clears it.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Concrete binding for activity_feedback: slot 0 is the root, then the views with ids.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. These numbers must match the indices the private
        // constructor casts, so adding a view means changing both, plus the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_feedback, 1);
        sViewsWithIds.put(R.id.iv_photo_1, 2);
        sViewsWithIds.put(R.id.iv_photo_2, 3);
        sViewsWithIds.put(R.id.iv_photo_3, 4);
        sViewsWithIds.put(R.id.iv_photo_4, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.tv_feedback_type_1, 7);
        sViewsWithIds.put(R.id.tv_feedback_type_2, 8);
        sViewsWithIds.put(R.id.tv_input_num, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has this type; if the layout differs, a
        // ClassCastException is thrown here. The 0 means no observed fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag, then setRootTag stores this binding on the root, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags go from all ones to 0x1 and a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single dirty bit is written under the lock. requestRebind is called outside the
        // lock, so no other lock is taken while this one is held.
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; clearing the flag is the whole of the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor body then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
