/*
 * Concrete binding for the contacts-choice layout, whose root is a RelativeLayout. mapBindings
 * fills a 17-slot array: slot 0 is the root and slots 1 to 16 come from the resource-ID map. The
 * private constructor casts those slots into the superclass fields and clears the root tag. It
 * then calls invalidateAll. There are no bound expressions, so later passes only reset the dirty
 * flag.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;

public class FragmentContactsChoiceBindingImpl extends FragmentContactsChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_select_patient, 2);
        sViewsWithIds.put(R.id.tv_, 3);
        sViewsWithIds.put(R.id.rl_names, 4);
        sViewsWithIds.put(R.id.name_scrollview, 5);
        sViewsWithIds.put(R.id.tv_names, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.rv_content, 9);
        sViewsWithIds.put(R.id.section_layout, 10);
        sViewsWithIds.put(R.id.con_b, 11);
        sViewsWithIds.put(R.id.ll_all, 12);
        sViewsWithIds.put(R.id.im_all, 13);
        sViewsWithIds.put(R.id.tv_c1, 14);
        sViewsWithIds.put(R.id.tv_cnum, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentContactsChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 equals the highest mapped slot plus one, so slot 16 (tv_confirm) fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentContactsChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot list is not in ID-map order but in the superclass parameter order; for example,
        // con_b in slot 11 comes first because conB is the first view parameter.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (EditText) bindings[8]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (NestedScrollView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[9]
            , (QMUIStickySectionLayout) bindings[10]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag that mapping consumed.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until the
        // first pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variable is stored; true is returned for any ID.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock ends the pending state seen by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
