/*
 * Implements ActivityMainNewBinding. mapBindings fills a 4-slot array: slot 0 is the root
 * RelativeLayout and slots 1 to 3 are the views whose ids are in sViewsWithIds. The constructor
 * casts those slots into the superclass fields. mDirtyFlags, locked on this, starts with every bit
 * set; invalidateAll sets it and executeBindings clears it, while storing a view model leaves it
 * untouched.
 */
package com.cylefen.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.common_tab_layout, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }

    public ActivityMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed objects, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.nornenix.commonlibrary.view.NoScrollViewPager) bindings[1]
            );
        // The root is rlRootMain itself, so its layout tag is cleared there before setRootTag
        // records this binding.
        this.rlRootMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 48 is the only variable id this binding accepts. The value is cast to HomeViewModel, so
        // a value of another type throws ClassCastException; any other id returns false.
        if (48 == variableId) {
            setViewModel((com.cylefen.doctor.main.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylefen.doctor.main.viewmodel.HomeViewModel ViewModel) {
        // Only the field is assigned; no dirty bit is set and requestRebind is not called.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the view model here, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
