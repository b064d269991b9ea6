/*
 * Concrete binding for activity_my_patien_page, a layout that nests one included layout. Mapping
 * fills five slots: the include's binding goes in slot 1 and the id'd views in slots 2 to 4, and
 * the constructor then registers that nested binding as contained. Most lifecycle steps here reach
 * the nested binding too. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on search as well as on this object's own flags. The layout declares no variables, so
 * those flags never carry a variable bit.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class ActivityMyPatienPageBindingImpl extends ActivityMyPatienPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots. setIncludes below places the include tagged title_layout_search
        // under root slot 0, gives it slot 1 and inflates title_layout_search from another
        // package's resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"title_layout_search"},
            new int[] {1},
            new int[] {com.nornenix.commonlibrary.R.layout.title_layout_search});
        // Slot 0 is the root; slots 1 to 4 are the views below.
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 because the include already takes slot 1.
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyPatienPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the include and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyPatienPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding) bindings[1]
            , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[3]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This must run after super() has assigned search. Registering it ties the nested binding
        // to this one.
        setContainedBinding(this.search);
        setRootTag(root);
        // This is safe here only because search is already set, since invalidateAll calls
        // search.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full refresh of the page also refreshes the include, so its views are redrawn as well.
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
        // Pending work in the include counts as pending here, even when this object's own flags
        // are zero.
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before the nested pass runs, so bits raised
            // during that pass are kept.
            mDirtyFlags = 0;
        }
        // The include's pending bindings run inside this pass, not in a separate one.
        executeBindingsOn(search);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
