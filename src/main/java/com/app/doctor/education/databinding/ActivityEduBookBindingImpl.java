/*
 * Wires the activity_edu_book layout to its binding. At construction, mapBindings walks the root
 * and fills a five-slot array: slot 0 is the root LinearLayout, slot 1 the included search
 * binding, and slots 2 to 4 the views listed in sViewsWithIds. There are no variables; the only
 * observed field is the included binding. mDirtyFlags records what needs rebinding, and
 * executeBindings clears it and passes control to the included binding.
 */
package com.app.doctor.education.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.education.BR;
import com.cylefen.doctor.education.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public class ActivityEduBookBindingImpl extends ActivityEduBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five matches the binding array size, and the activity_edu_book_search include found
        // under root index 0 is placed into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"activity_edu_book_search"},
                new int[]{1}, new int[]{R.layout.activity_edu_book_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityEduBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEduBookBindingImpl(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // The local field count is 1 because includeSearch is observed as local field 0, the case
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
                , (ActivityEduBookSearchBinding) bindings[1]
                , (RecyclerView) bindings[4]
                , (MySwipeRefreshLayout) bindings[3]
                , (TitleLayout) bindings[2]
        );
        // Makes this binding the container of the included one, so rebind requests from
        // includeSearch are routed through this binding.
        setContainedBinding(this.includeSearch);
        this.rootView = (LinearLayout) bindings[0];
        // setRootTag stores this binding on root, so later lookups on that view return this
        // instance.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 and also invalidates the included binding, so both rebind on the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included search binding counts as pending here too.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeSearch((ActivityEduBookSearchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeSearch(ActivityEduBookSearchBinding IncludeSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // A change to the included binding as a whole (BR._all) sets bit 0x1 and returns
                // true; any other field id returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock before binding means a change arriving during
            // executeBindingsOn sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(includeSearch);
    }

    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
