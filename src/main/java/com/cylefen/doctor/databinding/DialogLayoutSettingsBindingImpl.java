/*
 * Binds dialog_layout_settings by collecting the root LinearLayout and four id-tagged TextViews
 * into one array, then passing the TextViews up as the parent's fields. The layout has no
 * variables and no observed fields. invalidateAll, hasPendingBindings and executeBindings
 * therefore share one dirty bit and never touch the views.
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
 * Concrete binding for dialog_layout_settings: slot 0 is the root, then the views with ids.
 */
public class DialogLayoutSettingsBindingImpl extends DialogLayoutSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers 1 to 4 must line up with the bindings indexes cast in the private
        // constructor; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_default, 1);
        sViewsWithIds.put(R.id.tv_large, 2);
        sViewsWithIds.put(R.id.tv_small, 3);
        sViewsWithIds.put(R.id.tv_small_x, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLayoutSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLayoutSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 marks the single whole-layout rebind; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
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
        // No observable fields are registered (local field count 0), so a change is never
        // consumed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
