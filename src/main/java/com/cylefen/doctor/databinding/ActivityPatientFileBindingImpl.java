/*
 * Builds the patient file binding by collecting the root and 20 id-bearing views in one scan of
 * the inflated tree. It passes them to the parent constructor in the order that class declares. No
 * variables or observable fields exist, so the whole rebind state is one dirty flag. The
 * constructor sets that flag and executeBindings clears it, and no view is ever written.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public class ActivityPatientFileBindingImpl extends ActivityPatientFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved during mapping.
        sIncludes = null;
        // Assigns each view id a slot in the mapBindings array, with slot 0 held for the root. For
        // example, R.id.tv_wx is given 10, so bindings[10] is cast to TextView and stored as tvWx.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.id_ll_head, 3);
        sViewsWithIds.put(R.id.rl_info, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.ll_name_be, 7);
        sViewsWithIds.put(R.id.tv_name_be, 8);
        sViewsWithIds.put(R.id.ll_wx, 9);
        sViewsWithIds.put(R.id.tv_wx, 10);
        sViewsWithIds.put(R.id.ll_phone, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.rl_grouping, 13);
        sViewsWithIds.put(R.id.tv_grouping, 14);
        sViewsWithIds.put(R.id.tv_tab_1, 15);
        sViewsWithIds.put(R.id.tv_tab_2, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.ll_foot, 18);
        sViewsWithIds.put(R.id.tv_go_conversation, 19);
        sViewsWithIds.put(R.id.tv_go_prescription, 20);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityPatientFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots: the root plus the 20 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPatientFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to agree with the slot in sViewsWithIds and with the view's real type.
        // bindings[2] is llRoot, a LinearLayout distinct from the root at slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.nornenix.commonlibrary.view.imageView.MyRoundedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // This cast succeeds only if the layout root is a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag left on the root from inflation. setRootTag then attaches this binding to
        // root so it can be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind scheduled, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, and it overwrites the all-ones initial
                // value during construction.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable; returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed and no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all there is to do, because the class holds no values to push
            // to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
