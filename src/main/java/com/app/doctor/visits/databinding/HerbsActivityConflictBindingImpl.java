/*
 * Concrete binding for herbs_activity_conflict. A static table numbers forty views with ids from 1
 * to 40, and mapBindings walks the hierarchy under root to fill a 41-slot array, slot 0 being the
 * root. The constructor casts each slot and passes it to the superclass, which stores the public
 * fields. A long dirty flag, guarded by synchronizing on this, records a pending rebind from
 * invalidateAll until executeBindings. Rebinding writes nothing to the views.
 */
package com.app.doctor.visits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;

public class HerbsActivityConflictBindingImpl extends HerbsActivityConflictBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order the entries are listed here. Adding an id means choosing the next
        // number, raising the 41 passed to mapBindings, and adding a cast in the matching
        // parameter position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_sign, 2);
        sViewsWithIds.put(R.id.tv_sign_title, 3);
        sViewsWithIds.put(R.id.rl_sign, 4);
        sViewsWithIds.put(R.id.tv_patient_info_desc, 5);
        sViewsWithIds.put(R.id.tv_diagnosis_doctor, 6);
        sViewsWithIds.put(R.id.ll_diagnosis_doctor, 7);
        sViewsWithIds.put(R.id.tv_diagnosis, 8);
        sViewsWithIds.put(R.id.ll_main_dialectical, 9);
        sViewsWithIds.put(R.id.tv_main_dialectics, 10);
        sViewsWithIds.put(R.id.view_line1, 11);
        sViewsWithIds.put(R.id.ll_quantity, 12);
        sViewsWithIds.put(R.id.tv_medicine_sum, 13);
        sViewsWithIds.put(R.id.tv_quantity, 14);
        sViewsWithIds.put(R.id.tv_dosage, 15);
        sViewsWithIds.put(R.id.rv_content, 16);
        sViewsWithIds.put(R.id.tv_paking, 17);
        sViewsWithIds.put(R.id.ll_sign_info, 18);
        sViewsWithIds.put(R.id.ll_sign_1, 19);
        sViewsWithIds.put(R.id.tv_sign_1, 20);
        sViewsWithIds.put(R.id.ll_sign_2, 21);
        sViewsWithIds.put(R.id.tv_sign_2, 22);
        sViewsWithIds.put(R.id.ll_sign_3, 23);
        sViewsWithIds.put(R.id.tv_sign_3, 24);
        sViewsWithIds.put(R.id.iv_sign, 25);
        sViewsWithIds.put(R.id.tv_pill_type, 26);
        sViewsWithIds.put(R.id.tv_pack_type, 27);
        sViewsWithIds.put(R.id.tv_dan_wan, 28);
        sViewsWithIds.put(R.id.tv_dec, 29);
        sViewsWithIds.put(R.id.ll_use_1, 30);
        sViewsWithIds.put(R.id.tv_take_medicine_mode, 31);
        sViewsWithIds.put(R.id.ll_use_2, 32);
        sViewsWithIds.put(R.id.tv_take_medicine_mode_ext, 33);
        sViewsWithIds.put(R.id.ll_use_3, 34);
        sViewsWithIds.put(R.id.tv_doctor_medical_order, 35);
        sViewsWithIds.put(R.id.ll_use_4, 36);
        sViewsWithIds.put(R.id.tv_warehouse_remark, 37);
        sViewsWithIds.put(R.id.view_line2, 38);
        sViewsWithIds.put(R.id.tv_medication_tips, 39);
        sViewsWithIds.put(R.id.tv_submit, 40);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HerbsActivityConflictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, which only receives the finished
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private HerbsActivityConflictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, tv_submit is
        // slot 40 and becomes tvSubmit, the 35th view argument, while iv_sign at slot 25 comes
        // first. A ClassCastException here means the view at that id in the layout has a different
        // type from its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[38]
            );
        // Slot 0 always holds the root, which is why the table starts at 1. Its tag is cleared,
        // and setRootTag then stores this binding on root for later lookup through bind.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value counts as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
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
        // Stores nothing, and returns true for every variableId and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observed object exists, so a field change never asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view is updated. Afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
