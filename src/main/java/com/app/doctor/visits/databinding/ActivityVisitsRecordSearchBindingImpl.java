/*
 * Concrete binding for activity_visits_record_search that owns an included search-title binding
 * and keeps it in step with itself. The include is declared in sIncludes, mapped into slot 1, and
 * registered both as a contained binding and as observed local field 0. Two dirty bits are kept:
 * 0x2 for this layout and 0x1 for a whole-object change reported by the included binding.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to the
 * included binding after this binding's own state is handled.
 */
package com.app.doctor.visits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.BR;
import com.nornenix.commonlibrary.R;

public class ActivityVisitsRecordSearchBindingImpl extends ActivityVisitsRecordSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 3 is the size of the bindings array and matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 names the view that holds the include, here the root. Its tag
        // title_layout_search is bound into slot 1 using the title_layout_search layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_search"},
            new int[] {1},
            new int[] {R.layout.title_layout_search});
        sViewsWithIds = new SparseIntArray();
        // The list id comes from the app's own resource class and takes slot 2. The slots are
        // therefore 0 for the root, 1 for the include and 2 for the list.
        sViewsWithIds.put(com.app.doctor.visits.R.id.rv_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVisitsRecordSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVisitsRecordSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0, which onFieldChange routes
        // to onChangeSearch.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.search);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, this layout's own flag. Bit 0x1 is raised later by a change
                // in search.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so one call refreshes both levels.
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers only need to ask
        // the outer binding.
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both levels observe under one lifecycle.
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding Search, int fieldId) {
        // Only a whole-object change (BR._all) sets a flag. A change reported for a single field
        // id returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, right after construction the flags are 0x2; a BR._all change
                    // from search makes them 0x2 | 0x1 = 0x3, and the next executeBindings resets
                    // them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the included binding is brought up to date within
        // this binding's pass.
        executeBindingsOn(search);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
