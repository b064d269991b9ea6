/*
 * Maps the revisit dialog's views, under a CardView root, onto DialogRevisitBinding. A static
 * table gives nine view ids the slots 1 to 9. mapBindings collects the views into a ten-slot
 * array, and the private constructor casts each slot to its parent field. There are no variables
 * or observed fields, so the binding's only state is the dirty flag, guarded by this object's
 * lock. The constructor sets that flag through invalidateAll, and executeBindings clears it.
 */
package com.nornenix.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

public class DialogRevisitBindingImpl extends DialogRevisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers do not follow the parent's parameter order. For example, tv_title takes
        // slot 1 and is passed last as tvTitle, while et_value takes slot 6 and is passed first as
        // etValue.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_status, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.ll_c2, 4);
        sViewsWithIds.put(R.id.rl_del, 5);
        sViewsWithIds.put(R.id.et_value, 6);
        sViewsWithIds.put(R.id.rl_add, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_sure, 9);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public DialogRevisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is root slot 0 plus the nine id slots. A count at or below the highest slot (9) would
        // leave that view no room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRevisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root, which this layout keeps as a CardView. Its tag is cleared, then
        // setRootTag records this binding on the root view.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since nothing else is bound. Any nonzero value
                // counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes this read see the value most recently written by invalidateAll or
            // executeBindings on any thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and true is returned for every id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
