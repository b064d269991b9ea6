/*
 * Switches the login screen between password and code login by toggling view visibility from one
 * Boolean variable. The public constructor has mapBindings fill 17 slots; slots 3 to 16 go to the
 * base class, and slots 0 to 2 stay here. Setting the variable sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, then applies the three
 * visibility changes. Bit 0x1 means the variable changed and 0x2 means a full refresh; either one
 * triggers the same updates.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.BR;
import com.cylefen.doctor.usermodule.R;

public class UserActivityLoginBindingImpl extends UserActivityLoginBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 16 are the views below.
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. Slots 1 and 2 have no entry,
        // so those two RelativeLayouts are not looked up by id here.
        sViewsWithIds.put(R.id.cb_eye, 3);
        sViewsWithIds.put(R.id.et_auth_code, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.im_confirm, 7);
        sViewsWithIds.put(R.id.im_logo, 8);
        sViewsWithIds.put(R.id.im_weixin, 9);
        sViewsWithIds.put(R.id.tv_forget_password, 10);
        sViewsWithIds.put(R.id.tv_get_auth_code, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.tv_password_login, 13);
        sViewsWithIds.put(R.id.tv_protocol, 14);
        sViewsWithIds.put(R.id.tv_sms_login, 15);
        sViewsWithIds.put(R.id.tv_user_protocol, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public UserActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at 0 plus slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings read to place this view, leaving the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Must come after every view field is assigned, since the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x2 alone is enough, because
                // executeBindings tests 0x3 and refreshes all three views for any set bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.isPasswordLogin is accepted; any other id returns false, telling the caller the
        // variable was not set. A value that is not a Boolean fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.isPasswordLogin == variableId) {
            setIsPasswordLogin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsPasswordLogin(@Nullable java.lang.Boolean isPasswordLogin) {
        // The value is written before the flag is set under the lock, so a pass that sees bit 0x1
        // also reads the new value.
        this.mIsPasswordLogin = isPasswordLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about the property; the rebind is requested next.
        notifyPropertyChanged(BR.isPasswordLogin);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a change made during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPasswordLogin = mIsPasswordLogin;
        boolean passwordMode = false;
        // Example: after setIsPasswordLogin(true) the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // views update. With flags 0 the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null mode counts as code login, the same as false.
            passwordMode = androidx.databinding.ViewDataBinding.safeUnbox(isPasswordLogin);
            // The password row and the forgotten-password link show in password mode, the code
            // row in code mode.
            this.mboundView1.setVisibility(passwordMode ? View.VISIBLE : View.GONE);
            this.mboundView2.setVisibility(passwordMode ? View.GONE : View.VISIBLE);
            // In code mode INVISIBLE rather than GONE keeps the link's space in the layout, so the
            // views around it do not shift.
            this.tvForgetPassword.setVisibility(passwordMode ? View.VISIBLE : View.INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
