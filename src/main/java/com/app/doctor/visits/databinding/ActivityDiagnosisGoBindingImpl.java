/*
 * Concrete binding for the activity_diagnosis_go layout: it finds the root plus the 56 views
 * listed with ids, hands them to the abstract parent and keeps the rebind bookkeeping that
 * ViewDataBinding requires. The static table sViewsWithIds gives each view id a slot number,
 * mapBindings walks the inflated tree to fill a 57-slot array, and the private constructor casts
 * each slot to the type the parent's constructor expects. Because the layout declares no variables
 * and no observed fields, a rebind only clears mDirtyFlags and never touches a view. Apart from
 * its field initializer, every read and write of mDirtyFlags happens while holding this object's
 * lock.
 */
package com.app.doctor.visits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;

public class ActivityDiagnosisGoBindingImpl extends ActivityDiagnosisGoBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; for example R.id.asse_com maps to
        // 50, so bindings[50] becomes the first view argument, asseCom, in the private
        // constructor. Index 0 is kept for the root, which is why the numbers start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.view_line2, 4);
        sViewsWithIds.put(R.id.tv_title_2, 5);
        sViewsWithIds.put(R.id.tv_title_da, 6);
        sViewsWithIds.put(R.id.ll_bq, 7);
        sViewsWithIds.put(R.id.tv_t_name, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_t_sex, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.tv_t_age, 12);
        sViewsWithIds.put(R.id.tv_age, 13);
        sViewsWithIds.put(R.id.tv_t_shengao, 14);
        sViewsWithIds.put(R.id.tv_shengao, 15);
        sViewsWithIds.put(R.id.tv_t_tizhong, 16);
        sViewsWithIds.put(R.id.tv_tizhong, 17);
        sViewsWithIds.put(R.id.tv_t_diqu, 18);
        sViewsWithIds.put(R.id.tv_diqu, 19);
        sViewsWithIds.put(R.id.ll_zzms, 20);
        sViewsWithIds.put(R.id.tv_t_zzms, 21);
        sViewsWithIds.put(R.id.tv_zzms, 22);
        sViewsWithIds.put(R.id.ll_jwbs, 23);
        sViewsWithIds.put(R.id.tv_t_jwbs, 24);
        sViewsWithIds.put(R.id.tv_jwbs, 25);
        sViewsWithIds.put(R.id.ll_gms, 26);
        sViewsWithIds.put(R.id.tv_t_gms, 27);
        sViewsWithIds.put(R.id.tv_gms, 28);
        sViewsWithIds.put(R.id.ll_tssq, 29);
        sViewsWithIds.put(R.id.tv_t_tssq, 30);
        sViewsWithIds.put(R.id.tv_tssq, 31);
        sViewsWithIds.put(R.id.ll_list_disease_info, 32);
        sViewsWithIds.put(R.id.view_line_dot, 33);
        sViewsWithIds.put(R.id.rv_list_4, 34);
        sViewsWithIds.put(R.id.ll_sttz, 35);
        sViewsWithIds.put(R.id.tv_tilt_sttz, 36);
        sViewsWithIds.put(R.id.rv_list_tb1, 37);
        sViewsWithIds.put(R.id.ll_mxtz, 38);
        sViewsWithIds.put(R.id.tv_tilt_mxtz, 39);
        sViewsWithIds.put(R.id.rv_list_tb2, 40);
        sViewsWithIds.put(R.id.ll_fxtz, 41);
        sViewsWithIds.put(R.id.tv_tilt_fxtz, 42);
        sViewsWithIds.put(R.id.ll_xuan, 43);
        sViewsWithIds.put(R.id.tv_title_xuan, 44);
        sViewsWithIds.put(R.id.rv_list_5, 45);
        sViewsWithIds.put(R.id.que_title, 46);
        sViewsWithIds.put(R.id.view_line3, 47);
        sViewsWithIds.put(R.id.tv_title_3, 48);
        sViewsWithIds.put(R.id.ll_list_que, 49);
        sViewsWithIds.put(R.id.asse_com, 50);
        sViewsWithIds.put(R.id.view_line4, 51);
        sViewsWithIds.put(R.id.tv_title_4, 52);
        sViewsWithIds.put(R.id.ll_list_asse, 53);
        sViewsWithIds.put(R.id.ll_diagnosis, 54);
        sViewsWithIds.put(R.id.tv_give_up, 55);
        sViewsWithIds.put(R.id.tv_diagnosis, 56);
    }
    /**
     * The layout's top LinearLayout, taken from slot 0; it has no entry in the id table, and the
     * parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiagnosisGoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 57 because the highest index in the table is 56 and slot 0 holds the
        // root; a smaller count would leave no room for index 56.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosisGoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count since nothing in this layout is observed. Each cast
        // must line up with the parent's parameter order; for instance ll_bq is slot 7 and becomes
        // llBq, the second view parameter. A view whose real type differs from its cast makes this
        // constructor throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[33]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag once the views have been mapped; the binding itself is
        // attached to the root separately on the next line.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup for that view, such as
        // DataBindingUtil.getBinding, returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, replacing the all-ones
        // starting value of mDirtyFlags with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 under the lock means hasPendingBindings reports true until
                // executeBindings runs and clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so the flags stay
        // set until that pass happens.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Reading the 64-bit value inside the lock also
            // rules out a torn read, since Java does not guarantee atomic access to plain long
            // fields.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this class holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, because the local field count is 0, so a change
        // notification never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: the layout has no expressions, so there are
            // no view setters to run, and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start. The initializer
     * runs right after the parent constructor returns; invalidateAll in the private constructor
     * then sets the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
