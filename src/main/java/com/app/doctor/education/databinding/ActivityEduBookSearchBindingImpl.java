/*
 * Binds the activity_edu_book_search layout. mapBindings fills a four-slot array: slot 0 is the
 * RelativeLayout root, and slots 1 to 3 are rlSearch, etKeyword and tvSearch from sViewsWithIds.
 * With no variables or observed fields, the single dirty bit only marks a pending pass, which
 * executeBindings clears. When this layout is included, ActivityEduBookBindingImpl drives these
 * methods through its own invalidateAll and executeBindings.
 */
package com.app.doctor.education.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.education.R;

public class ActivityEduBookSearchBindingImpl extends ActivityEduBookSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_search maps to slot 1, which becomes rlSearch; it is a separate view from the
        // RelativeLayout root in slot 0.
        sViewsWithIds.put(R.id.rl_search, 1);
        sViewsWithIds.put(R.id.et_keyword, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
    }

    @NonNull
    private final RelativeLayout rootView;

    private long mDirtyFlags = -1L;

    public ActivityEduBookSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityEduBookSearchBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // The base constructor takes etKeyword, rlSearch, tvSearch in that order, so the slots are
        // passed as 2, 1, 3.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
