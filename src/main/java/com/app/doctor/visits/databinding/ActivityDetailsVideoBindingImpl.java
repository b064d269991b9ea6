/*
 * Concrete binding for activity_details_video. One mapBindings pass over the inflated tree fills a
 * 20-slot array; the constructor casts slots 1 to 19 into the parent's fields and keeps slot 0,
 * the root LinearLayout, for itself. There are no variables or observable fields, so the only
 * state is a dirty flag. Construction and invalidateAll set it, hasPendingBindings reads it and
 * executeBindings clears it, each under the binding's own lock.
 */
package com.app.doctor.visits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;

public class ActivityDetailsVideoBindingImpl extends ActivityDetailsVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout's id order, from title_layout at 1 to im_img at 19; the 19 ids
        // plus the root slot give the 20 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.im_avatar_1, 5);
        sViewsWithIds.put(R.id.tv_name_1, 6);
        sViewsWithIds.put(R.id.im_avatar_2, 7);
        sViewsWithIds.put(R.id.tv_name_2, 8);
        sViewsWithIds.put(R.id.im_avatar_3, 9);
        sViewsWithIds.put(R.id.ll_dial, 10);
        sViewsWithIds.put(R.id.im_dial, 11);
        sViewsWithIds.put(R.id.tv_dial, 12);
        sViewsWithIds.put(R.id.tv_stop_v, 13);
        sViewsWithIds.put(R.id.tv_name_info1, 14);
        sViewsWithIds.put(R.id.tv_name_j, 15);
        sViewsWithIds.put(R.id.tv_jiben_1, 16);
        sViewsWithIds.put(R.id.tv_jiben_2, 17);
        sViewsWithIds.put(R.id.tv_img, 18);
        sViewsWithIds.put(R.id.im_img, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailsVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are in field-name order, so slots are taken out of sequence: imAvatar1
        // takes slot 5, imImg slot 19 and tvTime slot 4. Each cast must match the view's real
        // class, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[5]
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[7]
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[2]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag before setRootTag lets the root hold this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer, which runs just after
                // the super call, with a single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; after construction, that is the bit set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is ignored, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind; the parent was told there
        // are 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a binding pass does here; the views keep whatever the
            // layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
