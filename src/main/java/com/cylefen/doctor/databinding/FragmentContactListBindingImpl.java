/*
 * Builds the contact list binding from an inflated view. A static table pairs each view id with a
 * slot in the array that mapBindings fills, and the constructor casts those slots into the fields
 * of FragmentContactListBinding. No variables or observed fields exist, so one dirty flag only
 * records whether a rebind is pending. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.nornenix.commonlibrary.view.SideBar;

public class FragmentContactListBindingImpl extends FragmentContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root view, so the seven ids take slots 1 to 7. That is why mapBindings
        // is asked for 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.iv_search_icon, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.rv_contacts, 5);
        sViewsWithIds.put(R.id.tv_group_dialog, 6);
        sViewsWithIds.put(R.id.sv_sidebar, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentContactListBindingImpl(@Nullable DataBindingComponent modulePackage, @NonNull View view) {
        this(modulePackage, view, mapBindings(modulePackage, view, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContactListBindingImpl(DataBindingComponent modulePackage, View view, Object[] bindings) {
        // The slots follow the table, not the parameter order, so each cast takes the slot paired
        // with that view's id. For example, et_search was put at 4, so bindings[4] becomes
        // etSearch. The 0 tells the base class there are no observed local fields, which matches
        // onFieldChange returning false.
        super(modulePackage, view, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (SideBar) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be traced back from the
        // view.
        setRootTag(view);
        // This sets the flag before any rebind has run, so hasPendingBindings returns true until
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
        // No variable is stored, and every call returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
