/*
 * Concrete binding for activity_diagnosis_preview. mapBindings fills a ten-slot array from the
 * inflated tree, guided by the id-to-slot table in the static block. The private constructor casts
 * each slot into the parent's fields and keeps the root ScrollView itself. mDirtyFlags tracks
 * whether a pass is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it. No variables or observed fields exist, so a pass changes no view.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class ActivityDiagnosisPreviewBindingImpl extends ActivityDiagnosisPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so each slot is a plain view.
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 9 are the views below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.com_img, 1);
        sViewsWithIds.put(R.id.ll_list, 2);
        sViewsWithIds.put(R.id.ll_list_que, 3);
        sViewsWithIds.put(R.id.ll_root, 4);
        sViewsWithIds.put(R.id.ll_xuan, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.rv_list_4, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityDiagnosisPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root in slot 0 plus the nine ids mapped above, from com_img
        // in slot 1 to tv_content in slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosisPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, for example bindings[6] becomes rvList
        // and bindings[7] becomes rvList4. If this list and the slot table disagree, the casts
        // fail or hand the wrong RecyclerView to a field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the ScrollView root, which the parent class does not expose as a field. After
        // its tag is cleared, setRootTag stores this binding on the root, and invalidateAll
        // schedules the first binding pass.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to read and clear the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until the first executeBindings, because the field starts with every bit
        // set and the constructor sets it to 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every variableId by returning false, since the layout has no variables to
        // assign.
        boolean variableSet = true;
        // The layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of this binding is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means an invalidateAll arriving afterwards sets the
        // flag again and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
