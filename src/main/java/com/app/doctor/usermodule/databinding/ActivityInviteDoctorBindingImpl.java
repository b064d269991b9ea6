/*
 * Populates ActivityInviteDoctorBinding from an inflated activity_invite_doctor hierarchy and
 * keeps track of pending rebinds. mapBindings, called from the public constructor, walks root and
 * stores each view whose id is listed in sViewsWithIds at its slot in a five-element array. The
 * private constructor casts slots 1 to 4 into the superclass fields and slot 0 into mboundView0. A
 * single dirty-flag word, read and written under the object's lock, links invalidateAll,
 * hasPendingBindings and executeBindings. With no variables or observed fields, executing bindings
 * only clears it.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class ActivityInviteDoctorBindingImpl extends ActivityInviteDoctorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null since the layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 4 are the views below.
        sViewsWithIds = new SparseIntArray();
        // Slot values here must agree with the casts at the same indexes in the private
        // constructor.
        sViewsWithIds.put(R.id.ilv_total, 1);
        sViewsWithIds.put(R.id.iv_invite_doctor, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInviteDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers the root at slot 0 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInviteDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observables are tracked, which is why onFieldChange
        // returns false. A view of a different type under one of these ids makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.ItemLayoutView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts bit 0 in the flag word and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables.
        variableSet = false;
        // Any variable id is rejected, so the result is always false.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because reading and zeroing share one lock, an invalidateAll that races this call is
        // either absorbed here or leaves the flag set again, with a fresh rebind request.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
