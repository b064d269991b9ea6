/*
 * Builds the binding for activity_consult_details by resolving its twenty id-bearing views in one
 * pass over the tree. It then forwards them, cast to their field types, to the abstract parent. No
 * variables or expressions are bound, so the rebind cycle reduces to one dirty flag. invalidateAll
 * sets that flag, executeBindings clears it, and hasPendingBindings reports whether it is set, all
 * under a lock on this instance.
 */
package com.app.doctor.visits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;

public class ActivityConsultDetailsBindingImpl extends ActivityConsultDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root LinearLayout and slots 1 to 20 hold the ids below. For example,
     * R.id.im_dial maps to 17, so bindings[17] becomes imDial.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tv_str1, 4);
        sViewsWithIds.put(R.id.im_avatar_1, 5);
        sViewsWithIds.put(R.id.tv_name_1, 6);
        sViewsWithIds.put(R.id.tv_phone_1, 7);
        sViewsWithIds.put(R.id.tv_modify_l, 8);
        sViewsWithIds.put(R.id.im_avatar_2, 9);
        sViewsWithIds.put(R.id.tv_name_2, 10);
        sViewsWithIds.put(R.id.tv_phone_2, 11);
        sViewsWithIds.put(R.id.im_avatar_3, 12);
        sViewsWithIds.put(R.id.im_name_info1, 13);
        sViewsWithIds.put(R.id.tv_name_info1, 14);
        sViewsWithIds.put(R.id.tv_name_info2, 15);
        sViewsWithIds.put(R.id.ll_dial, 16);
        sViewsWithIds.put(R.id.im_dial, 17);
        sViewsWithIds.put(R.id.tv_dial, 18);
        sViewsWithIds.put(R.id.tv_stop, 19);
        sViewsWithIds.put(R.id.tv_str2, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 21 is the array length: 20 mapped ids plus the root.
     */
    public ActivityConsultDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order differs from the parent's alphabetical parameter order, so each cast index
     * must be checked against sViewsWithIds. A view of an unexpected type under a mapped id fails
     * here with ClassCastException.
     */
    private ActivityConsultDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[5]
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[9]
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[2]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            );
        // The root tag used during mapping is cleared, and setRootTag then attaches this binding
        // to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has run at least once after the last invalidateAll.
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
     * Returns true for any variableId without keeping the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields tracked, no change is ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, since this layout has no expressions to evaluate.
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
