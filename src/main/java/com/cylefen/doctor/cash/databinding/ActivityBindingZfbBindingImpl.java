/*
 * Concrete binding for activity_binding_zfb that locates its ten views and keeps a dirty-flag
 * word, but writes no values into views. The constructor maps the root into a 10-slot array, with
 * slots 1–9 taken from sViewsWithIds and slot 0 being the root LinearLayout. It clears the root's
 * tag and then calls invalidateAll. setVariable accepts only the alipayBean id and forwards it to
 * setAlipayBean. executeBindings only clears the flags, so the stored bean is reached only through
 * getAlipayBean.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.cash.BR;
import com.cylefen.doctor.cash.R;

public class ActivityBindingZfbBindingImpl extends ActivityBindingZfbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every non-root view is found by id, taking slots 1 to 9.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.et_account_number, 3);
        sViewsWithIds.put(R.id.et_account_name, 4);
        sViewsWithIds.put(R.id.tv_mobile, 5);
        sViewsWithIds.put(R.id.tv_auth_code_label, 6);
        sViewsWithIds.put(R.id.et_auth_code, 7);
        sViewsWithIds.put(R.id.tv_get_auth_code, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindingZfbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindingZfbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order; for example,
        // bindings[4] becomes etAccountName and bindings[3] becomes etAccountNumber.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
        // Only BR.alipayBean is accepted. Other ids return false.
        if (BR.alipayBean == variableId) {
            setAlipayBean((com.nornenix.commonlibrary.bean.DoctorInfoBean.BankAlipayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlipayBean(@Nullable com.nornenix.commonlibrary.bean.DoctorInfoBean.BankAlipayBean Binding) {
        // Only stores the bean; mDirtyFlags is left unchanged and no rebind is requested.
        this.mAlipayBean = Binding;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no view expressions, clearing the flags is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
