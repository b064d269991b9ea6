/*
 * Builds ActivityDiagnosisEditTopicBinding from an inflated tree whose root is a ScrollView.
 * mapBindings walks the tree once, placing the root at slot 0 and each id listed in sViewsWithIds
 * at its slot. The private constructor casts slots 1 to 20 to the field types and hands them up.
 * The rest is the library's rebind bookkeeping, which, with no variables, sets, reads and clears
 * one dirty bit.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class ActivityDiagnosisEditTopicBindingImpl extends ActivityDiagnosisEditTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 20 are the views below.
        sViewsWithIds = new SparseIntArray();
        // Slots here are what the private constructor reads back by index; for example
        // R.id.ll_xuan at 14 becomes llXuan. Renumbering one entry means editing its cast below
        // too.
        sViewsWithIds.put(R.id.con_tab1, 1);
        sViewsWithIds.put(R.id.con_tab2, 2);
        sViewsWithIds.put(R.id.con_tab3, 3);
        sViewsWithIds.put(R.id.con_tab4, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.et_description, 6);
        sViewsWithIds.put(R.id.im1, 7);
        sViewsWithIds.put(R.id.im2, 8);
        sViewsWithIds.put(R.id.im3, 9);
        sViewsWithIds.put(R.id.im4, 10);
        sViewsWithIds.put(R.id.ll_add, 11);
        sViewsWithIds.put(R.id.ll_root_ti, 12);
        sViewsWithIds.put(R.id.ll_wen, 13);
        sViewsWithIds.put(R.id.ll_xuan, 14);
        sViewsWithIds.put(R.id.title_layout, 15);
        sViewsWithIds.put(R.id.tv_tab_1, 16);
        sViewsWithIds.put(R.id.tv_tab_2, 17);
        sViewsWithIds.put(R.id.tv_tab3, 18);
        sViewsWithIds.put(R.id.tv_tab4, 19);
        sViewsWithIds.put(R.id.tv_tips, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityDiagnosisEditTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosisEditTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the XML; a mismatch throws ClassCastException
        // while the binding is being constructed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // The root is cast to ScrollView, so changing the layout's root element type means
        // changing this field too.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Any variable id is refused, so a generic setVariable call returns false rather than
        // storing anything.
        boolean variableSet = true;
        // The layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock pairs with the lock in invalidateAll, so a
        // flag set after this pass is not wiped. For instance the flag is 1 before this call and 0
        // after.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
