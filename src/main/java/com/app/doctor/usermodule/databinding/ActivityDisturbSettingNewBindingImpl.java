/*
 * Concrete binding for the disturb-setting layout. A static table maps 23 view ids to slots 3 to
 * 25 of an array that mapBindings fills from the root view. The private constructor casts those
 * slots into the base-class fields. The layout has no variables or observed fields, so the
 * dirty-flag cycle only records that a rebind was asked for: invalidateAll sets a flag and
 * requests a rebind, hasPendingBindings reports that flag, and executeBindings clears it without
 * touching any view.
 */
package com.app.doctor.usermodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

public class ActivityDisturbSettingNewBindingImpl extends ActivityDisturbSettingNewBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view id and value is the slot in the bindings array. Slots 0, 1 and 2 are
        // absent because mapBindings fills them from views tagged in the layout rather than from
        // ids; those three views have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.rl_disturb_desc, 4);
        sViewsWithIds.put(R.id.tv_service_desc, 5);
        sViewsWithIds.put(R.id.tv_no_disturb_tips, 6);
        sViewsWithIds.put(R.id.con_online_1, 7);
        sViewsWithIds.put(R.id.bnt_off_online, 8);
        sViewsWithIds.put(R.id.con_online_2, 9);
        sViewsWithIds.put(R.id.tv_price_online, 10);
        sViewsWithIds.put(R.id.con_old_1, 11);
        sViewsWithIds.put(R.id.tv_price_old, 12);
        sViewsWithIds.put(R.id.con_old_2, 13);
        sViewsWithIds.put(R.id.et_price_zdy, 14);
        sViewsWithIds.put(R.id.con_free_msg, 15);
        sViewsWithIds.put(R.id.tv_free_num, 16);
        sViewsWithIds.put(R.id.rl_disturb, 17);
        sViewsWithIds.put(R.id.bnt_off_disturb, 18);
        sViewsWithIds.put(R.id.ll_not_disturb, 19);
        sViewsWithIds.put(R.id.et_automatic_response, 20);
        sViewsWithIds.put(R.id.groupListView2, 21);
        sViewsWithIds.put(R.id.con_welcome_1, 22);
        sViewsWithIds.put(R.id.bnt_off_welcome_msg, 23);
        sViewsWithIds.put(R.id.et_welcome_msg, 24);
        sViewsWithIds.put(R.id.tv_save, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 (slot 0) and mboundView1 (slot 1) are layout views that have no public field;
     * they are kept so their tags can be reset.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDisturbSettingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 plus the highest mapped slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDisturbSettingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot its id was mapped to; for example bntOffDisturb receives
        // bindings[18], which the table maps from R.id.bnt_off_disturb.
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.toggle.ToggleButton) bindings[18]
            , (com.nornenix.baselibrary.view.toggle.ToggleButton) bindings[8]
            , (com.nornenix.baselibrary.view.toggle.ToggleButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings matched on, so the views' tags are free for other use.
        this.llWelcomeMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Schedules the first binding pass. Before this line the dirty flags are all ones;
        // afterwards they are 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses and means the whole layout is invalid;
                // the write happens under the same lock that hasPendingBindings and
                // executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is owed, and here that can only be 0x1 or the
            // initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing because the layout declares no variables; the result is true for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view takes a bound value;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
