/*
 * Binds the photograph detail layout by resolving forty views into an array through mapBindings.
 * Slots 1 to 37 go to the base class, while the root and the two tag-only text views stay here.
 * Four variables arrive through typed setters or the generic setVariable, and each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then writes only the views whose inputs changed.
 */
package com.app.doctor.visits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.BR;
import com.cylefen.doctor.visits.R;

/**
 * Binds the photograph_activity_detail layout: slot 0 is the root, slots 1 to 37 the views with ids, in the order of
 * the constructor of PhotographActivityDetailBinding; slots 38 and 39 (tags binding_38, binding_39) the number and the doctor.
 */
public class PhotographActivityDetailBindingImpl extends PhotographActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its array slot; this order must match the casts in the private
        // constructor, or a field gets the wrong view or a ClassCastException is thrown.
        sViewsWithIds.put(R.id.iv_photo1, 1);
        sViewsWithIds.put(R.id.iv_photo2, 2);
        sViewsWithIds.put(R.id.iv_photo3, 3);
        sViewsWithIds.put(R.id.ll_btn, 4);
        sViewsWithIds.put(R.id.ll_sign, 5);
        sViewsWithIds.put(R.id.ll_visit_no, 6);
        sViewsWithIds.put(R.id.rl_photo1, 7);
        sViewsWithIds.put(R.id.rl_photo2, 8);
        sViewsWithIds.put(R.id.rl_photo3, 9);
        sViewsWithIds.put(R.id.rv_amount, 10);
        sViewsWithIds.put(R.id.rv_recipe, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(R.id.tv_action, 14);
        sViewsWithIds.put(R.id.tv_addition, 15);
        sViewsWithIds.put(R.id.tv_advice_content_label, 16);
        sViewsWithIds.put(R.id.tv_age_label, 17);
        sViewsWithIds.put(R.id.tv_charge_label, 18);
        sViewsWithIds.put(R.id.tv_edit_address, 19);
        sViewsWithIds.put(R.id.tv_edit_prescription, 20);
        sViewsWithIds.put(R.id.tv_excipient_packing_label, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.tv_name_label, 23);
        sViewsWithIds.put(R.id.tv_review, 24);
        sViewsWithIds.put(R.id.tv_save_as, 25);
        sViewsWithIds.put(R.id.tv_save_as2, 26);
        sViewsWithIds.put(R.id.tv_sex_label, 27);
        sViewsWithIds.put(R.id.tv_show, 28);
        sViewsWithIds.put(R.id.tv_status, 29);
        sViewsWithIds.put(R.id.tv_usage_label, 30);
        sViewsWithIds.put(R.id.tv_visits_diagnosis_detail_label, 31);
        sViewsWithIds.put(R.id.tv_visits_diagnosis_label, 32);
        sViewsWithIds.put(R.id.tv_visits_doctor_label, 33);
        sViewsWithIds.put(R.id.tv_visits_mobile_label, 34);
        sViewsWithIds.put(R.id.tv_weight_gaofang_label, 35);
        sViewsWithIds.put(R.id.tv_weight_gaofang_label_v, 36);
        sViewsWithIds.put(R.id.tv_weight_keli_label, 37);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;

    public PhotographActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is one past the highest slot used, 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private PhotographActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[13]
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
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's binding tags are needed only to find these views, so each tag is cleared
        // once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        // This binding is recorded on the root, and invalidateAll marks everything dirty so a
        // first pass runs even with no setter called. With no bean that pass writes only the
        // doctor view, with a null name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Covers every setter's bit, so the next pass rewrites the doctor view and, when a
            // bean is set, the detail views.
            mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by generated BR id, and each branch casts, so a value of the wrong type
        // throws ClassCastException. An unknown id leaves variableSet false, which tells the
        // caller this binding has no such variable.
        boolean variableSet = true;
        if (BR.doctorName == variableId) {
            setDoctorName((String) variable);
        }
        else if (BR.isProxy == variableId) {
            setIsProxy((Boolean) variable);
        }
        else if (BR.role == variableId) {
            setRole((Integer) variable);
        }
        else if (BR.detailBean == variableId) {
            setDetailBean((com.dorvino.doctor.visits.bean.PhotographDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDoctorName(@Nullable String doctorName) {
        // The value is stored before the bit is set, so a pass that sees the bit reads the new
        // value.
        this.mDoctorName = doctorName;
        synchronized(this) {
            // Bits are 0x1 doctor name, 0x2 isProxy, 0x4 role and 0x8 detail bean. Each setter ORs
            // in only its own bit, so other changes still pending are kept.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change now, but the views update only on the later pass.
        notifyPropertyChanged(BR.doctorName);
        super.requestRebind();
    }

    @Override
    public void setIsProxy(@Nullable Boolean isProxy) {
        this.mIsProxy = isProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isProxy);
        super.requestRebind();
    }

    @Override
    public void setRole(@Nullable Integer role) {
        this.mRole = role;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }

    @Override
    public void setDetailBean(@Nullable com.dorvino.doctor.visits.bean.PhotographDetailBean detailBean) {
        this.mDetailBean = detailBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.detailBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The detail's status, number and patient (detailBean), and the doctor (doctorName). */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing happen in one locked block, so a setter that runs after it
            // leaves its bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy makes the null check and the reads below use one bean, even if the setter
        // replaces it during the pass.
        com.dorvino.doctor.visits.bean.PhotographDetailBean bean = mDetailBean;
        // A null bean leaves status, number and name with their previous text instead of clearing
        // them.
        if ((dirtyFlags & 0x8L) != 0 && bean != null) {
            tvStatus.setText(bean.getStatus_name());
            mboundView38.setText(bean.getNo());
            // The user name wins when present or when there is no archive info; otherwise the
            // archive's name is shown. For example, user_name null with archive_name "A" shows
            // "A", and both user_name and archive_info null shows null.
            tvName.setText(bean.getUser_name() != null || bean.getArchive_info() == null ? bean.getUser_name()
                    : bean.getArchive_info().getArchive_name());
        }
        // This check is independent of the bean branch, so a doctor change alone rewrites only
        // this view.
        if ((dirtyFlags & 0x1L) != 0) {
            mboundView39.setText(mDoctorName);
        }
    }

    /**
     * Every bit is set at first so hasPendingBindings is true before any pass; the constructor's
     * invalidateAll then replaces this with 0x1f.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
