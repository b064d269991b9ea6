/*
 * Binds the photograph-create layout to four Integer variables and keeps two containers'
 * visibility in step with them. The constructor resolves the layout's views into an array by slot
 * through sViewsWithIds, hands them to the parent, then calls invalidateAll so the first
 * executeBindings evaluates everything. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later snapshots and clears those
 * bits and recomputes only the visibilities whose inputs changed: isPlatformPatient drives
 * mboundView1, while isShow, isCommonlyUse and photographType together drive rlPrescriptionName.
 */
package com.app.doctor.visits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.BR;
import com.cylefen.doctor.visits.R;

public class PhotographActivityCreateBindingImpl extends PhotographActivityCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array given to the constructor, e.g.
        // R.id.tv_submit lands in bindings[34]. Slots 0 to 2 have no entry because those views are
        // found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.tv_head, 4);
        sViewsWithIds.put(R.id.ll_prescription, 5);
        sViewsWithIds.put(R.id.iv_platform_patient, 6);
        sViewsWithIds.put(R.id.tv_choose_user, 7);
        sViewsWithIds.put(R.id.ll_often, 8);
        sViewsWithIds.put(R.id.tv_name_label, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.rl_technology_type, 11);
        sViewsWithIds.put(R.id.tv_drug_name, 12);
        sViewsWithIds.put(R.id.tv_choose_drug, 13);
        sViewsWithIds.put(R.id.ll_photo_1, 14);
        sViewsWithIds.put(R.id.iv_photo_1, 15);
        sViewsWithIds.put(R.id.ll_photo_2, 16);
        sViewsWithIds.put(R.id.iv_photo_2, 17);
        sViewsWithIds.put(R.id.ll_photo_3, 18);
        sViewsWithIds.put(R.id.iv_photo_3, 19);
        sViewsWithIds.put(R.id.rl_sl, 20);
        sViewsWithIds.put(R.id.im_sl, 21);
        sViewsWithIds.put(R.id.tv_middle, 22);
        sViewsWithIds.put(R.id.tv_hide_data, 23);
        sViewsWithIds.put(R.id.iv_hide_data, 24);
        sViewsWithIds.put(R.id.rl_c, 25);
        sViewsWithIds.put(R.id.iv_commonly_used, 26);
        sViewsWithIds.put(R.id.tv_prescription_name_label, 27);
        sViewsWithIds.put(R.id.et_prescription_name, 28);
        sViewsWithIds.put(R.id.rl_consultation, 29);
        sViewsWithIds.put(R.id.tv_consultation_fee, 30);
        sViewsWithIds.put(R.id.tv_consultation_info, 31);
        sViewsWithIds.put(R.id.et_consultation_fee, 32);
        sViewsWithIds.put(R.id.tv_footer, 33);
        sViewsWithIds.put(R.id.tv_submit, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container whose visibility follows isPlatformPatient; it is VISIBLE only when that value
     * equals 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * 35 is the bindings array length, one more than the highest slot, 34, used in sViewsWithIds.
     */
    public PhotographActivityCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PhotographActivityCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's parameter order, not by slot, so each
        // cast must pick the slot of the view that position expects; e.g. the first EditText is
        // bindings[32], R.id.et_consultation_fee. The 0 is the local field count: no observable
        // fields are tracked, which is why onFieldChange does nothing.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to locate this view,
        // which has no ID entry.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // rlPrescriptionName is slot 2 and is also found by its tag, so its tag is cleared the
        // same way.
        this.rlPrescriptionName.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Marks everything dirty so the first pass computes both visibilities even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both masks executeBindings tests (0x14 and 0x1b), so this
                // single bit forces every branch; it replaces any earlier bits rather than OR-ing
                // with them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. The value is cast to Integer, so a non-Integer
     * argument throws ClassCastException, while null is accepted. Returns false for an id this
     * layout does not declare, so the caller can tell the value was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.photographType == variableId) {
                setPhotographType((Integer) variable);
            }
            else if (BR.isCommonlyUse == variableId) {
                setIsCommonlyUse((Integer) variable);
            }
            else if (BR.isPlatformPatient == variableId) {
                setIsPlatformPatient((Integer) variable);
            }
            else if (BR.isShow == variableId) {
                setIsShow((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPhotographType(@Nullable Integer PhotographType) {
        // The field is written before the flag is raised, so any pass that picks up bit 0x1 reads
        // the new value.
        this.mPhotographType = PhotographType;
        synchronized(this) {
            // OR keeps the bits of other changes that are still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photographType);
        // Schedules a pass rather than running one, so several setters called in a row are applied
        // together.
        super.requestRebind();
    }
    public void setIsCommonlyUse(@Nullable Integer IsCommonlyUse) {
        this.mIsCommonlyUse = IsCommonlyUse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCommonlyUse);
        super.requestRebind();
    }
    public void setIsPlatformPatient(@Nullable Integer IsPlatformPatient) {
        this.mIsPlatformPatient = IsPlatformPatient;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPlatformPatient);
        super.requestRebind();
    }
    public void setIsShow(@Nullable Integer IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a setter racing with this pass
        // raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once so the whole pass works from one consistent set
        // of values.
        java.lang.Integer PhotographType = mPhotographType;
        java.lang.Integer IsCommonlyUse = mIsCommonlyUse;
        java.lang.Integer IsPlatformPatient = mIsPlatformPatient;
        java.lang.Integer IsShow = mIsShow;
        boolean isPlatformPatientOne = false;
        int platformPatientVisibility = 0;
        boolean isShowOne = false;
        boolean isCommonlyUseOne = false;
        boolean showOrCommonlyUse = false;
        boolean photographTypeNotOne = false;
        boolean prescriptionNameShown = false;
        int prescriptionNameVisibility = 0;

        // 0x14 means isPlatformPatient changed or everything was invalidated; a change to only the
        // other three variables skips this block.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isPlatformPatient == 1
            isPlatformPatientOne = ViewDataBinding.safeUnbox(IsPlatformPatient) == 1;
            // Bits from 0x20 upward are written only to this local copy. They record which branch
            // was taken so later blocks can skip reads that cannot matter, and they are never
            // stored back into mDirtyFlags.
            if ((dirtyFlags & 0x14L) != 0) {
                if (isPlatformPatientOne) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // safeUnbox turns null into 0, so an unset isPlatformPatient hides mboundView1.
            platformPatientVisibility = isPlatformPatientOne ? View.VISIBLE : View.GONE;
        }
        // 0x1b covers photographType, isCommonlyUse, isShow and full invalidation, but not
        // isPlatformPatient.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read isShow == 1
            isShowOne = ViewDataBinding.safeUnbox(IsShow) == 1;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (isShowOne) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // isCommonlyUse matters only when isShow is not 1, as in a short-circuit OR. With isShow =
        // 1, isCommonlyUseOne stays false but is never used.
        if ((dirtyFlags & 0x800L) != 0) {
            // isCommonlyUse is only read when isShow != 1
            isCommonlyUseOne = ViewDataBinding.safeUnbox(IsCommonlyUse) == 1;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: isShow 0 and isCommonlyUse 1 give true; a null isShow unboxes to 0 and
            // counts as not 1.
            showOrCommonlyUse = isShowOne ? true : isCommonlyUseOne;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (showOrCommonlyUse) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // The same short-circuit applies to the AND: photographType is unboxed only when the OR
        // above is true.
        if ((dirtyFlags & 0x40L) != 0) {
            // photographType is only read when isShow or isCommonlyUse is 1
            photographTypeNotOne = ViewDataBinding.safeUnbox(PhotographType) != 1;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: isShow 1 and photographType 2 give 2 != 1, so true and VISIBLE, while
            // photographType 1 gives GONE. A null photographType unboxes to 0, counts as not 1 and
            // so shows the row.
            prescriptionNameShown = showOrCommonlyUse ? photographTypeNotOne : false;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (prescriptionNameShown) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            prescriptionNameVisibility = prescriptionNameShown ? View.VISIBLE : View.GONE;
        }
        // Views are touched only after every value is computed, and only for the branches whose
        // inputs changed.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setVisibility(platformPatientVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.rlPrescriptionName.setVisibility(prescriptionNameVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: photographType
        0x2L: isCommonlyUse
        0x4L: isPlatformPatient
        0x8L: isShow
        0x10L: null
        0x20L / 0x40L: isShow == 1 || isCommonlyUse == 1 (false / true)
        0x80L / 0x100L: prescription name shown (false / true)
        0x200L / 0x400L: isPlatformPatient == 1 (false / true)
        0x800L / 0x1000L: isShow == 1 (false / true)
    flag mapping end*/
}
