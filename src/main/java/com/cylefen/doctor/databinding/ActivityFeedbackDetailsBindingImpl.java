/*
 * Concrete binding for the feedback-details layout: it finds all views in one pass when it is
 * built, then only tracks whether a rebind is pending. mapBindings fills a 13-slot array: slot 0
 * is the root LinearLayout, and slots 1 to 12 are placed by the id table. The private constructor
 * casts each slot into the parent's fields. No variables or observed fields are supported, so
 * executeBindings only clears the dirty flag and the views keep whatever they got from inflation.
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
 * Concrete binding for activity_feedback_details: slot 0 is the root, then the views with ids.
 */
public class ActivityFeedbackDetailsBindingImpl extends ActivityFeedbackDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings. Each number must match the index cast in the private
        // constructor, and the highest slot, 12, must stay below the array size of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo_1, 1);
        sViewsWithIds.put(R.id.iv_photo_2, 2);
        sViewsWithIds.put(R.id.iv_photo_3, 3);
        sViewsWithIds.put(R.id.iv_photo_4, 4);
        sViewsWithIds.put(R.id.ll_kefu, 5);
        sViewsWithIds.put(R.id.ll_photo, 6);
        sViewsWithIds.put(R.id.title_layout, 7);
        sViewsWithIds.put(R.id.tv_feedback_type, 8);
        sViewsWithIds.put(R.id.tv_info, 9);
        sViewsWithIds.put(R.id.tv_info_kefu, 10);
        sViewsWithIds.put(R.id.tv_title_kefu, 11);
        sViewsWithIds.put(R.id.view_line, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedbackDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the view types of the layout. The plain View in slot 12 accepts any
        // view, but every other slot fails with ClassCastException if its type changes. 0 observed
        // fields are passed on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's existing tag, then setRootTag stores this binding on the root, so the
        // binding can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this turns the all-ones flags into 0x1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets exactly one dirty bit while holding the lock. requestRebind runs after the lock is
        // released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag value counts as pending. For example, 0x1 right after construction
        // gives true, and 0 after executeBindings gives false.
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
        // Resets the flag under the same lock; no view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set at first; the constructor body lowers this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
