/*
 * Builds the concrete binding for fragment_fonsulting_image_text, whose root is a ScrollView. A
 * single mapBindings pass collects the root and eleven id-tagged views into a 12-slot array. The
 * private constructor then casts each slot and passes it up in the parent's parameter order. No
 * variables or observed fields exist, so rebinding only moves the dirty flag: invalidateAll sets
 * it and executeBindings clears it, and no view is changed along the way.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class FragmentFonsultingImageTextBindingImpl extends FragmentFonsultingImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 11 are the views below.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here and the array indexes in the private constructor must agree:
        // bnt_off_online is slot 1 and is read as bindings[1].
        sViewsWithIds.put(R.id.bnt_off_online, 1);
        sViewsWithIds.put(R.id.con_free_msg, 2);
        sViewsWithIds.put(R.id.con_old_2, 3);
        sViewsWithIds.put(R.id.con_online_1, 4);
        sViewsWithIds.put(R.id.con_online_2, 5);
        sViewsWithIds.put(R.id.et_price_zdy, 6);
        sViewsWithIds.put(R.id.rl_disturb_desc, 7);
        sViewsWithIds.put(R.id.tv_free_num, 8);
        sViewsWithIds.put(R.id.tv_price_old, 9);
        sViewsWithIds.put(R.id.tv_price_online, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFonsultingImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the root slot plus eleven ids. Moving the highest slot past 11 without raising
        // this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFonsultingImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 tells the parent there are no observable fields to listen to. A mismatch
        // between a cast and the real view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.toggle.ToggleButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the layout marker that mapBindings used to recognise the root, so the view's
        // ordinary tag is left empty.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view. A later lookup on that view finds this instance
        // instead of creating another.
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, since no variable needs a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this stays true until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Whatever variable id is passed, the result is false, which tells the caller this layout
        // accepts no such variable.
        boolean variableSet = true;
        // The layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never marks the views stale.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen inside one lock, so a flag set concurrently is either
            // included in this pass or kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
