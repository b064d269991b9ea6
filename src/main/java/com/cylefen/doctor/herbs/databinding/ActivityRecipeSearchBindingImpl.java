/*
 * Concrete binding for the recipe search layout, whose title bar is an included layout with its
 * own binding. The constructor maps four slots, registers the nested binding with
 * setContainedBinding, and invalidates so the first pass rebinds. Dirty state is a bit mask: 0x1
 * marks a whole-object change reported by the included binding through onFieldChange, and 0x2
 * marks a full invalidation. Invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to the nested search binding, which keeps both trees in step.
 */
package com.cylefen.doctor.herbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.herbs.BR;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding;

public class ActivityRecipeSearchBindingImpl extends ActivityRecipeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, the include at 1, and the two id-mapped views at 2
        // and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is registered under the view at slot 0, so mapBindings places a
        // TitleLayoutSearchBinding for title_layout_search in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_search"},
            new int[] {1},
            new int[] {R.layout.title_layout_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylefen.doctor.herbs.R.id.swipe_refresh, 2);
        sViewsWithIds.put(com.cylefen.doctor.herbs.R.id.rv_content, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRecipeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1; observed field 0 is the search binding, which is why
        // onFieldChange matches localFieldId 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (TitleLayoutSearchBinding) bindings[1]
            , (MySwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.search);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this call, the included title bar would keep stale bindings after a full
        // invalidation.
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
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((TitleLayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(TitleLayoutSearchBinding Search, int fieldId) {
        // Only a whole-object change (BR._all) of the nested binding sets bit 0x1 and returns
        // true; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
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
        // Runs the included binding's pending work in the same pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(search);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
