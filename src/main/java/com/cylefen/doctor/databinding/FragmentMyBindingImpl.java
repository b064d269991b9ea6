/*
 * Binds fragment_my by walking the view tree once. The root LinearLayout fills slot 0, and 19
 * id-tagged views fill slots 1 to 19 in the order of sViewsWithIds. Those 19 views are cast to
 * their concrete classes and handed to the FragmentMyBinding constructor as its fields. Among them
 * are ItemLayoutView rows, image views, linear, constraint and relative layouts, and text views.
 * The layout has no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only manage one dirty bit.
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
 * Concrete binding for fragment_my: slot 0 is the root, then the views with ids.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. The constructor reads the
        // slots by the same numbers, so this table and the cast list must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ilv_about, 1);
        sViewsWithIds.put(R.id.ilv_feedback, 2);
        sViewsWithIds.put(R.id.ilv_my_assistant, 3);
        sViewsWithIds.put(R.id.ilv_service_center, 4);
        // ilv_test occupies slot 5, which the constructor casts to TextView, while the
        // neighbouring ilv_ slots are cast to ItemLayoutView.
        sViewsWithIds.put(R.id.ilv_test, 5);
        sViewsWithIds.put(R.id.ilv_yq, 6);
        sViewsWithIds.put(R.id.im_head_bj, 7);
        sViewsWithIds.put(R.id.im_info_edit, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.ll_model_root, 10);
        sViewsWithIds.put(R.id.ll_service_root, 11);
        sViewsWithIds.put(R.id.ll_set, 12);
        sViewsWithIds.put(R.id.ll_signin, 13);
        sViewsWithIds.put(R.id.rl_info, 14);
        sViewsWithIds.put(R.id.rl_invite_doctor, 15);
        sViewsWithIds.put(R.id.rl_title, 16);
        sViewsWithIds.put(R.id.tv_info_edit, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_state_x, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is 19 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order. Each cast must
        // match the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[1]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[2]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[3]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it is placed in slot 0, then setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers the whole layout because no variable needs its own bit.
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
        // The layout declares no variables, so any id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means nothing is observed, so no change is ever consumed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced with 0x1 by invalidateAll at the end of the constructor; field initializers run
     * before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
