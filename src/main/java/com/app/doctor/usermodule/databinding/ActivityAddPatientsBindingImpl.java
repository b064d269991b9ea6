/*
 * Implements the add-patients binding. The constructor asks mapBindings for a 16-slot array of
 * views: slot 0 is the root LinearLayout and slots 1 to 15 come from sViewsWithIds. It passes
 * those views to the base class, then marks the binding dirty. setVariable and setIsOtherHospital
 * only store the isOtherHospital value. executeBindings never reads it, and no view depends on it,
 * so a rebind only clears mDirtyFlags.
 */
package com.app.doctor.usermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.BR;
import com.cylefen.doctor.usermodule.R;

public class ActivityAddPatientsBindingImpl extends ActivityAddPatientsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot. For example, R.id.et_sex_0 maps to slot 6, which
        // becomes etSex0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_name_label, 2);
        sViewsWithIds.put(R.id.tv_name_label, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.tv_gender_label, 5);
        sViewsWithIds.put(R.id.et_sex_0, 6);
        sViewsWithIds.put(R.id.et_sex_1, 7);
        sViewsWithIds.put(R.id.ll_age, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
        sViewsWithIds.put(R.id.tv_age_gu, 10);
        sViewsWithIds.put(R.id.et_age, 11);
        sViewsWithIds.put(R.id.ll_phone, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.et_phone, 14);
        sViewsWithIds.put(R.id.tv_next, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddPatientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the largest slot, 15, because slot 0 is taken by the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddPatientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order. For example,
        // bindings[11] is etAge even though it is mapped after tv_age_gu.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping. setRootTag then ties this binding to the root view
        // so bind(view) can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones value from the field initializer. The exact bit has
                // no effect here, because executeBindings only checks nothing and resets the flags
                // to 0.
                mDirtyFlags = 0x2L;
        }
        // Triggers the ViewDataBinding rebind scheduling, which eventually calls executeBindings.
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
        // The result tells the caller whether this binding knows the id. For example,
        // setVariable(BR.isOtherHospital, true) stores the value and returns true, while any other
        // id returns false and changes nothing.
        boolean variableSet = true;
        // BR.isOtherHospital is the only id accepted. A non-Boolean value throws ClassCastException, while null
        // passes through the cast.
        if (BR.isOtherHospital == variableId) {
            setIsOtherHospital((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOtherHospital(@Nullable java.lang.Boolean IsOtherHospital) {
        // Only assigns the field. No dirty bit is set and requestRebind is not called, so the
        // layout does not react to the change.
        this.mIsOtherHospital = IsOtherHospital;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields to watch.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
