/*
 * Concrete binding for the doctor group list layout, which includes title_layout_search_no as the
 * nested binding search. The static tables give mapBindings five slots: slot 0 is the root, slot 1
 * is the included layout, and slots 2 to 4 are views found by id. Dirty bit 0x2 marks the whole
 * layout invalid, and bit 0x1 marks a change reported by search. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on search, so the two
 * bindings are refreshed together.
 */
package com.app.doctor.usermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.BR;
import com.nornenix.commonlibrary.R;

public class ActivityDoctorGroupListBindingImpl extends ActivityDoctorGroupListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 5 is the total slot count. setIncludes(0, ...) records that the include
        // sits under slot 0, is tagged title_layout_search_no, goes into slot 1 and is bound with
        // R.layout.title_layout_search_no.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_search_no"},
            new int[] {1},
            new int[] {R.layout.title_layout_search_no});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are written with the module's full R name because the short name R is imported from
        // the common library.
        sViewsWithIds.put(com.cylefen.doctor.usermodule.R.id.title_layout, 2);
        sViewsWithIds.put(com.cylefen.doctor.usermodule.R.id.swipe_refresh, 3);
        sViewsWithIds.put(com.cylefen.doctor.usermodule.R.id.rv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDoctorGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field 0 for search, which is the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.nornenix.commonlibrary.databinding.TitleLayoutSearchNoBinding) bindings[1]
            , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[3]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links search to this binding as its containing binding, so that rebind requests from the
        // included layout go through this one.
        setContainedBinding(this.search);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers the whole layout and leaves bit 0x1 for changes in search.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full refresh reaches its views as well.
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
        // Pending work in either binding counts, because executeBindings runs both.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included layout the same lifecycle owner, so it observes with the
        // same scope as this binding.
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the search binding, as reserved by the count of 1 passed to the
        // superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((com.nornenix.commonlibrary.databinding.TitleLayoutSearchNoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(com.nornenix.commonlibrary.databinding.TitleLayoutSearchNoBinding Search, int fieldId) {
        // Only a BR._all notification marks this binding dirty. From 0x0, it sets bit 0x1, giving
        // 0x1, and returning true asks for a rebind. Any other fieldId returns false and changes
        // nothing.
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
        // This layout has no bound values of its own, so its pass is just clearing the flags; the
        // included binding then runs its own pending bindings.
        executeBindingsOn(search);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
