/*
 * Finds the four views of R.layout.activity_announce_list once, hands them to the parent binding,
 * and tracks pending rebinds in one dirty-flag word. Construction maps ids to slots, casts the
 * slots into parent fields, tags the root, then marks the binding dirty. Without variables or
 * observed fields, a rebind only resets the flag.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public class ActivityAnnounceListBindingImpl extends ActivityAnnounceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the include table passed to mapBindings is null.
        sIncludes = null;
        // Slot 0 is the root RelativeLayout and the ids use slots 1 to 4, hence the 5 slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.tv_adds, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAnnounceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's hierarchy and returns 5 entries, each view at the slot from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAnnounceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and reorders slots for the parent, e.g. slot 4 becomes
        // rvContent and slot 2 becomes tvAdds.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[3]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 must be a RelativeLayout or the cast throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so the view can lead back to it.
        setRootTag(root);
        // The initialiser left mDirtyFlags all ones; this sets it to 1 and requests a rebind once
        // all fields are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the sole flag; the lock pairs with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, consistent with the zero local fields passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // hasPendingBindings now returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
