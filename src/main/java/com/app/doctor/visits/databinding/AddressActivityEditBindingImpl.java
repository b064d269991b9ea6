/*
 * Binds the address edit screen's views to one AddressInfoBean and copies its name, mobile, detail
 * and region into the text views. Two dirty bits drive the work. Setting the bean raises bit 0x1,
 * and invalidateAll raises bit 0x2; either one schedules a rebind. executeBindings then takes a
 * snapshot of the bits, clears them and writes all four texts in one pass. The bean is not
 * observed, so later edits to its fields show up only after setAddressBean is called again or the
 * binding is invalidated.
 */
package com.app.doctor.visits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.BR;
import com.cylefen.doctor.visits.R;

public class AddressActivityEditBindingImpl extends AddressActivityEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to slots 5–16 of the bindings
        // array. Slot 0 is the root, and slots 1–4 hold the four text views that receive bean
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.rl_rtips, 6);
        sViewsWithIds.put(R.id.im_ri, 7);
        sViewsWithIds.put(R.id.im_rx, 8);
        sViewsWithIds.put(R.id.con_parse, 9);
        sViewsWithIds.put(R.id.et_parse, 10);
        sViewsWithIds.put(R.id.tv_clean, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
        sViewsWithIds.put(R.id.ll_pasting, 13);
        sViewsWithIds.put(R.id.iv_default, 14);
        sViewsWithIds.put(R.id.tv_save, 15);
        sViewsWithIds.put(R.id.tv_delete, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AddressActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 through 16: the root, four bound views and twelve
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddressActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable object is tracked. The super constructor's view
        // arguments follow the base class's parameter order, not slot order; for example, etDetail
        // comes from slot 4 while etName comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these bound views, so no stale tag is left
        // on them.
        this.etDetail.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChooseAddress.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame writes the texts even before a bean is set.
        // With no bean, those texts are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 1 (0x2), which executeBindings treats the
                // same as a bean change because it tests the mask 0x3.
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
        // addressBean is the only variable this layout accepts; any other id returns false and
        // leaves the binding unchanged.
        if (BR.addressBean == variableId) {
            setAddressBean((com.dorvino.doctor.visits.bean.AddressInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressBean(@Nullable com.dorvino.doctor.visits.bean.AddressInfoBean AddressBean) {
        this.mAddressBean = AddressBean;
        synchronized(this) {
            // Flag 0 (0x1) records that the bean reference changed. It is ORed in so that a
            // pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock. A setAddressBean call that arrives after
            // this point sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressBeanMobile = null;
        java.lang.String addressBeanRegion = null;
        java.lang.String addressBeanDetail = null;
        // Reads the bean once so that all four texts come from the same instance even if it is
        // replaced mid-pass.
        com.dorvino.doctor.visits.bean.AddressInfoBean addressBean = mAddressBean;
        java.lang.String addressBeanName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, so the views are set to null text
                // rather than keeping old values.
                if (addressBean != null) {
                    // read addressBean.mobile
                    addressBeanMobile = addressBean.getMobile();
                    // read addressBean.region
                    addressBeanRegion = addressBean.getRegion();
                    // read addressBean.detail
                    addressBeanDetail = addressBean.getDetail();
                    // read addressBean.name
                    addressBeanName = addressBean.getName();
                }
        }
        // Example: after the constructor the bits are 0x2, and 0x2 & 0x3 = 2, so the texts are
        // written. A pass with the bits at 0 skips this block.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetail, addressBeanDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, addressBeanMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, addressBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseAddress, addressBeanRegion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressBean
        flag 1 (0x2L): null
    flag mapping end*/
}
