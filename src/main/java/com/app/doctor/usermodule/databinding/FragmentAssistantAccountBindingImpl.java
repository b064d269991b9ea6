/*
 * Binds the assistant-account layout, whose root is a ConstraintLayout, to the typed view fields
 * of its superclass. The static ID map gives views a slot in the array that mapBindings fills. The
 * private constructor casts those slots into the superclass fields, and invalidateAll then
 * schedules a first pass. No variables or observed fields exist, so a rebind only clears the dirty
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;

public class FragmentAssistantAccountBindingImpl extends FragmentAssistantAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_no_data, 2);
        sViewsWithIds.put(R.id.ll_e, 3);
        sViewsWithIds.put(R.id.rl_explain_title, 4);
        sViewsWithIds.put(R.id.view_line1, 5);
        sViewsWithIds.put(R.id.rl_explain_t, 6);
        sViewsWithIds.put(R.id.tv_name_zl, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_income, 9);
        sViewsWithIds.put(R.id.rl_search, 10);
        sViewsWithIds.put(R.id.iv_search_icon, 11);
        sViewsWithIds.put(R.id.et_search, 12);
        sViewsWithIds.put(R.id.tv_search, 13);
        sViewsWithIds.put(R.id.rv_assistan, 14);
        sViewsWithIds.put(R.id.tv_add, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAssistantAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAssistantAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the superclass parameter in the same position. If an
        // argument is moved or a view's type changes in the layout, this throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (View) bindings[2]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (View) bindings[5]
            );
        // Clears the tag that mapping read from this tagged view.
        this.llAssistan.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Stores nothing and reports true for every variable ID.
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
            // Cleared under the same lock that invalidateAll uses, so hasPendingBindings turns
            // false once a pass has run.
            mDirtyFlags = 0;
        }
    }
}
