/*
 * Builds the binding for the record filter dialog: four check boxes, two amount fields, a status
 * row and the date, label and action text views. One walk of the view tree fills a 17-entry array,
 * slot 0 the root and slots 1 to 16 the views with ids, and the private constructor casts each
 * slot to its view type in the order the superclass constructor expects. The dialog has no
 * variables, so its dirty flags only track whether a pass is pending, and a pass changes no view.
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
 * Binds the dialog_filter_record layout: slot 0 is the root, slots 1 to 16 the views with ids, in the order of
 * the constructor of DialogFilterRecordBinding.
 */
public class DialogFilterRecordBindingImpl extends DialogFilterRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in alphabetical order of the id names, from cb_expired at 1 to tv_sure at 16;
        // each number must match the bindings index read for that view in the private constructor.
        sViewsWithIds.put(R.id.cb_expired, 1);
        sViewsWithIds.put(R.id.cb_no_order, 2);
        sViewsWithIds.put(R.id.cb_no_pay, 3);
        sViewsWithIds.put(R.id.cb_pay_over, 4);
        sViewsWithIds.put(R.id.et_amount_max, 5);
        sViewsWithIds.put(R.id.et_amount_min, 6);
        sViewsWithIds.put(R.id.rl_status, 7);
        sViewsWithIds.put(R.id.tv_end_time, 8);
        sViewsWithIds.put(R.id.tv_end_time_label, 9);
        sViewsWithIds.put(R.id.tv_order_amount_label, 10);
        sViewsWithIds.put(R.id.tv_order_time_label, 11);
        sViewsWithIds.put(R.id.tv_reset, 12);
        sViewsWithIds.put(R.id.tv_start_time, 13);
        sViewsWithIds.put(R.id.tv_start_time_label, 14);
        sViewsWithIds.put(R.id.tv_status_label, 15);
        sViewsWithIds.put(R.id.tv_sure, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFilterRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is root slot 0 plus 16 views; it must exceed the largest slot number in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogFilterRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has no work to do.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit suffices because no expression depends on a particular input.
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no watched fields there is no change that calls for a rebind.
        return false;
    }

    /**
     * The layout carries no binding expressions: the screen code sets the views itself, so a
     * pass only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
