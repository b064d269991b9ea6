/*
 * Concrete binding for the address list layout. It has no variables or expressions of its own and
 * only manages the included search binding. The constructor maps six slots, registers the search
 * binding as a contained child and forces an initial pass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to that child. A whole-object
 * change reported by the child sets dirty bit 0x1.
 */
package com.app.doctor.visits.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.BR;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearch2Binding;

public class AddressActivityListBindingImpl extends AddressActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots. The root at slot 0 includes title_layout_search_2, whose binding goes into
        // slot 1. Its layout id comes from the common library's R, while the view ids below come
        // from the app's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_layout_search_2"},
                new int[]{1}, new int[]{R.layout.title_layout_search_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylefen.doctor.visits.R.id.title_layout, 2);
        sViewsWithIds.put(com.cylefen.doctor.visits.R.id.swipe_refresh, 3);
        sViewsWithIds.put(com.cylefen.doctor.visits.R.id.rv_content, 4);
        sViewsWithIds.put(com.cylefen.doctor.visits.R.id.tv_add, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddressActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Slots 0 through 5: the root, the search include and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddressActivityListBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // One local field (index 0) tracks the search binding so that its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[4]
                , (TitleLayoutSearch2Binding) bindings[1]
                , (MySwipeRefreshLayout) bindings[3]
                , (TitleLayout) bindings[2]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers search as a child, which makes its changes arrive as local field 0 and lets
        // executeBindingsOn run it.
        setContainedBinding(this.search);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also refreshes the search bar.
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
        // Pending work in the child counts as pending here even when this binding's own bits are
        // 0.
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, yet every id reports true without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner so its lifecycle-bound data follows this screen.
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the search binding registered in the constructor; any other
                // index is ignored.
                return onChangeSearch((TitleLayoutSearch2Binding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing of its own depends on the bits, so they are only cleared before the child's
            // pending bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(search);
    }
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
    private boolean onChangeSearch(TitleLayoutSearch2Binding SearchItem, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0; changes to single properties of the
        // child return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
