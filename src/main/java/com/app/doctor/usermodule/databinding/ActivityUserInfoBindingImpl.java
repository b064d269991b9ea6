/*
 * Concrete binding for the user-info layout. It maps a ScrollView root and 25 id'd views into 26
 * slots and sets the visibility of the custom-hospital label and field. The two variables,
 * isOtherHospital and pharmacyType, arrive through setVariable or their typed setters. Each setter
 * stores the value, raises its own dirty bit, notifies property observers and requests a rebind.
 * executeBindings then takes and clears the bits, and it updates views only for the bits in its
 * mask. Bit 0x1 belongs to isOtherHospital, 0x2 to pharmacyType and 0x4 to a full invalidation.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.BR;
import com.cylefen.doctor.usermodule.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so every slot holds a plain view.
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 25 are the views below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_custom_hospital_name, 1);
        sViewsWithIds.put(R.id.et_introduction, 2);
        sViewsWithIds.put(R.id.et_professional, 3);
        sViewsWithIds.put(R.id.flow_layout, 4);
        sViewsWithIds.put(R.id.im_info1_r, 5);
        sViewsWithIds.put(R.id.im_info2_r, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.ll_info, 8);
        sViewsWithIds.put(R.id.rl_certified_info1, 9);
        sViewsWithIds.put(R.id.rl_certified_info2, 10);
        sViewsWithIds.put(R.id.title_layout, 11);
        sViewsWithIds.put(R.id.tv_contact, 12);
        sViewsWithIds.put(R.id.tv_custom_hospital_label, 13);
        sViewsWithIds.put(R.id.tv_department, 14);
        sViewsWithIds.put(R.id.tv_department_label, 15);
        sViewsWithIds.put(R.id.tv_edit1, 16);
        sViewsWithIds.put(R.id.tv_edit2, 17);
        sViewsWithIds.put(R.id.tv_hospital, 18);
        sViewsWithIds.put(R.id.tv_hospital_label, 19);
        sViewsWithIds.put(R.id.tv_info1_state, 20);
        sViewsWithIds.put(R.id.tv_info2_state, 21);
        sViewsWithIds.put(R.id.tv_job_title, 22);
        sViewsWithIds.put(R.id.tv_job_title_label, 23);
        sViewsWithIds.put(R.id.tv_name, 24);
        sViewsWithIds.put(R.id.tv_phone, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root in slot 0 plus the 25 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.nornenix.commonlibrary.view.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // This cast must match the layout's root element, which is a ScrollView here and not the
        // LinearLayout used by the other screens.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit of its own, apart from the two variable bits. The 0x5 mask in
                // executeBindings includes it, so a full invalidation reapplies the visibility.
                mDirtyFlags = 0x4L;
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
        // Dispatch is by variable id. An id that matches neither variable leaves the value unused
        // and returns false, so the caller can tell that this layout does not take it.
        if (BR.isOtherHospital == variableId) {
            setIsOtherHospital((java.lang.Boolean) variable);
        }
        else if (BR.pharmacyType == variableId) {
            setPharmacyType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsOtherHospital(@Nullable java.lang.Boolean isOtherHospital) {
        // The value is stored before its bit is raised, so the pass that this bit triggers reads
        // the new value.
        this.mIsOtherHospital = isOtherHospital;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x4 from invalidateAll, so a pending full
            // refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property observers on this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.isOtherHospital);
        super.requestRebind();
    }

    @Override
    public void setPharmacyType(@Nullable java.lang.Integer pharmacyType) {
        this.mPharmacyType = pharmacyType;
        synchronized(this) {
            // 0x2 marks a pharmacyType change, on the same pattern as 0x1 above.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pharmacyType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step means that a setter running after
            // this point raises its bit again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        // The field is read outside the lock, after the flags were taken, and it may be null.
        java.lang.Boolean isOtherHospital = mIsOtherHospital;
        // 0x5 covers 0x1 (isOtherHospital changed) and 0x4 (full invalidation). Example: after
        // only setPharmacyType the flags are 0x2, 0x2 & 0x5 = 0, and no view is touched. After
        // invalidateAll the flags are 0x4, 0x4 & 0x5 = 4, and the visibility is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            // A custom hospital name is entered only when the hospital is not in the list.
            int customVisibility = androidx.databinding.ViewDataBinding.safeUnbox(isOtherHospital) ? View.VISIBLE : View.GONE;
            // safeUnbox maps null to false, so an unset isOtherHospital hides both views. GONE
            // removes them from the layout rather than leaving blank space.
            this.tvCustomHospitalLabel.setVisibility(customVisibility);
            this.etCustomHospitalName.setVisibility(customVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
