/*
 * Binds base_fragment_agentweb, whose root is itself the LinearLayout field, so there is no
 * separate root field. mapBindings fills three slots, with the root at 0 plus the two ids in the
 * table, and the constructor casts them in that order. The dirty flag, read and written under the
 * instance lock, is the only state.
 */
package com.nornenix.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornenix.baselibrary.R;

public class BaseFragmentAgentwebBindingImpl extends BaseFragmentAgentwebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.view_feedback_status, 2);
    }
    private long mDirtyFlags = -1L;

    public BaseFragmentAgentwebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is root slot 0 plus title_layout at 1 and view_feedback_status at 2; a new id
        // would need slot 3 and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseFragmentAgentwebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        // llContainer is slot 0, the root, so its plain tag is the one cleared here.
        this.llContainer.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing else is done here: there are no variables, expressions or nested bindings.
            mDirtyFlags = 0;
        }
    }
}
