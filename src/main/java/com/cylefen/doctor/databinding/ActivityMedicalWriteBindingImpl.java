/*
 * Concrete binding for the medical-write layout. A static map gives each view id a fixed slot, the
 * library walks the inflated tree into a 48-slot array, and the private constructor casts each
 * slot and hands it to the parent constructor. The layout declares no variables or expressions, so
 * the dirty-flag cycle only records and clears pending state. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reads the flag, and executeBindings resets it without
 * touching any view. Every read and write of mDirtyFlags is synchronized on the binding, because
 * invalidation and execution may run on different threads.
 */
package com.cylefen.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.R;

public class ActivityMedicalWriteBindingImpl extends ActivityMedicalWriteBinding {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the entries start at 1 and run to 47.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.title_layout maps to slot 1, and the constructor passes bindings[1], cast
        // to TitleLayout, as the parent's titleLayout field.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.tv_name_time, 2);
        sViewsWithIds.put(R.id.ll_fz, 3);
        sViewsWithIds.put(R.id.tv_fuz, 4);
        sViewsWithIds.put(R.id.ll_c_time, 5);
        sViewsWithIds.put(R.id.tv_name_label, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.tv_sex, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
        sViewsWithIds.put(R.id.ll_sui, 10);
        sViewsWithIds.put(R.id.tv_sui, 11);
        sViewsWithIds.put(R.id.et_complaint, 12);
        sViewsWithIds.put(R.id.et_disease, 13);
        sViewsWithIds.put(R.id.et_diagnosis, 14);
        sViewsWithIds.put(R.id.et_dialectical, 15);
        sViewsWithIds.put(R.id.et_items, 16);
        sViewsWithIds.put(R.id.rl_photo_0, 17);
        sViewsWithIds.put(R.id.im_photo_0, 18);
        sViewsWithIds.put(R.id.rl_photo_1, 19);
        sViewsWithIds.put(R.id.iv_photo_1, 20);
        sViewsWithIds.put(R.id.iv_photo_c1, 21);
        sViewsWithIds.put(R.id.rl_photo_2, 22);
        sViewsWithIds.put(R.id.iv_photo_2, 23);
        sViewsWithIds.put(R.id.iv_photo_c2, 24);
        sViewsWithIds.put(R.id.rl_photo_3, 25);
        sViewsWithIds.put(R.id.iv_photo_3, 26);
        sViewsWithIds.put(R.id.rl_photo_4, 27);
        sViewsWithIds.put(R.id.iv_photo_4, 28);
        sViewsWithIds.put(R.id.iv_photo_c3, 29);
        sViewsWithIds.put(R.id.iv_photo_c4, 30);
        // com_img_two is slot 31, which is why bindings[31] is the first argument after the field
        // count: it is a ConstraintLayout.
        sViewsWithIds.put(R.id.com_img_two, 31);
        sViewsWithIds.put(R.id.rl_photo_10, 32);
        sViewsWithIds.put(R.id.im_photo_10, 33);
        sViewsWithIds.put(R.id.rl_photo_5, 34);
        sViewsWithIds.put(R.id.iv_photo_5, 35);
        sViewsWithIds.put(R.id.iv_photo_c5, 36);
        sViewsWithIds.put(R.id.rl_photo_6, 37);
        sViewsWithIds.put(R.id.iv_photo_6, 38);
        sViewsWithIds.put(R.id.iv_photo_c6, 39);
        sViewsWithIds.put(R.id.rl_photo_7, 40);
        sViewsWithIds.put(R.id.iv_photo_7, 41);
        sViewsWithIds.put(R.id.rl_photo_8, 42);
        sViewsWithIds.put(R.id.iv_photo_8, 43);
        sViewsWithIds.put(R.id.iv_photo_c7, 44);
        sViewsWithIds.put(R.id.iv_photo_c8, 45);
        sViewsWithIds.put(R.id.tv_time_up, 46);
        sViewsWithIds.put(R.id.tv_submit, 47);
    }
    /**
     * The root RelativeLayout from slot 0. It is kept here because the parent class has no public
     * field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1L sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings, even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMedicalWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size: the root slot plus the 47 ids mapped above. Adding an id at slot
        // 48 without raising this number would place it outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private ActivityMedicalWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, which is alphabetical by field, not
        // slot order. For example, comImgTwo is bindings[31], etComplaint is bindings[12], and
        // etName is bindings[7], the slot R.id.et_name maps to.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[42]
                , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[46]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that data binding's layout processing put on the root view, leaving the
        // tag free for application code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Queues the first binding pass as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the single flag meaning a full rebind is pending. No other bits are used,
            // because there are no variables.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so repeated
        // invalidations fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and a change
        // notification never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since there are no expressions to evaluate or
            // views to update.
            mDirtyFlags = 0;
        }
    }
}
