/*
 * Builds the binding for activity_edu_patient_search and keeps the included search bar's binding
 * in step with it. mapBindings binds the include into slot 1 and the list and refresh views into
 * slots 2 and 3. The constructor then registers search as a contained binding, which is watched as
 * local field 0. Invalidation, the pending check, the lifecycle owner and executeBindings each
 * pass through to search, so driving this binding drives the child too.
 */
package com.app.doctor.education.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylefen.doctor.education.BR;
import com.cylefen.doctor.education.R;

public class ActivityEduPatientSearchBindingImpl extends ActivityEduPatientSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; 1 search, 2 rvContent, 3 swipeRefresh.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the view in slot 0, the root; its tag "title_layout_search" maps
        // to slot 1 and to the layout it inflates.
        sIncludes.setIncludes(0,
                new String[]{"title_layout_search"},
                new int[]{1},
                new int[]{com.nornenix.commonlibrary.R.layout.title_layout_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootView;

    private long mDirtyFlags = -1L;

    public ActivityEduPatientSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityEduPatientSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included binding; the second cast takes
        // slot 1 because the parent constructor lists search after rvContent.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding) bindings[1]
                , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[3]
        );
        // Must come after the super call has stored search; it makes this binding the include's
        // parent, and changes in the include arrive as field 0.
        setContainedBinding(this.search);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and 0x1 the include-changed bit set in onFieldChange;
            // after both, mDirtyFlags is 0x3.
            mDirtyFlags = 0x2L;
        }
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, so this returns true even when mDirtyFlags is 0.
        if (search.hasPendingBindings()) {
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
        // Forwarded so the included layout observes with the same owner as this one.
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A change inside the included title_layout_search marks this binding dirty.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, executing any pending bindings of the include in the
        // same pass.
        ViewDataBinding.executeBindingsOn(search);
    }
}
