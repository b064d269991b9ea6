/*
 * Turns the inflated diagnosis layout into typed view fields and does no work at bind time. The
 * public constructor has mapBindings walk the view tree once and fill a 43-slot array. The private
 * constructor casts each slot to its view type, passes slots 1 to 42 to the base class and keeps
 * the root. invalidateAll sets a dirty bit and asks for a rebind, and executeBindings clears it.
 * With no variables or observed fields, the flag only records that a pass is owed.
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
 * Binds the activity_diagnosis_new layout: slot 0 is the root, slots 1 to 42 the views with ids, in the order of
 * the constructor of ActivityDiagnosisNewBinding.
 */
public class ActivityDiagnosisNewBindingImpl extends ActivityDiagnosisNewBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings to put each listed view into the slot given as the value.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the id names alphabetically. Each value must equal the index the
        // constructor casts for that view, or the wrong view lands in a field or the cast throws.
        sViewsWithIds.put(R.id.ll_bq, 1);
        sViewsWithIds.put(R.id.ll_bzms, 2);
        sViewsWithIds.put(R.id.ll_diagnosis, 3);
        sViewsWithIds.put(R.id.ll_gms, 4);
        sViewsWithIds.put(R.id.ll_info2, 5);
        sViewsWithIds.put(R.id.ll_jwbs, 6);
        // ll_root has its own slot as a view inside the layout; the layout root itself is slot 0.
        sViewsWithIds.put(R.id.ll_root, 7);
        sViewsWithIds.put(R.id.ll_tjfs, 8);
        sViewsWithIds.put(R.id.ll_zzms, 9);
        sViewsWithIds.put(R.id.rv_photo, 10);
        // Slot 11 is cast to NestedScrollView in the constructor, so this id must stay on a view
        // of that type.
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.title_layout, 12);
        sViewsWithIds.put(R.id.tv_age, 13);
        sViewsWithIds.put(R.id.tv_bzms, 14);
        sViewsWithIds.put(R.id.tv_cfzp, 15);
        sViewsWithIds.put(R.id.tv_diagnosis, 16);
        sViewsWithIds.put(R.id.tv_give_up, 17);
        sViewsWithIds.put(R.id.tv_gms, 18);
        sViewsWithIds.put(R.id.tv_jwbs, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_sex, 21);
        sViewsWithIds.put(R.id.tv_shengao, 22);
        sViewsWithIds.put(R.id.tv_t_age, 23);
        sViewsWithIds.put(R.id.tv_t_bzms, 24);
        sViewsWithIds.put(R.id.tv_t_gms, 25);
        sViewsWithIds.put(R.id.tv_t_jwbs, 26);
        sViewsWithIds.put(R.id.tv_t_name, 27);
        sViewsWithIds.put(R.id.tv_t_sex, 28);
        sViewsWithIds.put(R.id.tv_t_shengao, 29);
        sViewsWithIds.put(R.id.tv_t_tizhong, 30);
        sViewsWithIds.put(R.id.tv_t_tjfs, 31);
        sViewsWithIds.put(R.id.tv_t_zzms, 32);
        sViewsWithIds.put(R.id.tv_time, 33);
        sViewsWithIds.put(R.id.tv_title2, 34);
        sViewsWithIds.put(R.id.tv_title3, 35);
        sViewsWithIds.put(R.id.tv_title_da, 36);
        sViewsWithIds.put(R.id.tv_tizhong, 37);
        sViewsWithIds.put(R.id.tv_tjfs, 38);
        sViewsWithIds.put(R.id.tv_zzms, 39);
        // The three line views are cast to plain View, so any view type fits these slots.
        sViewsWithIds.put(R.id.view_line2, 40);
        sViewsWithIds.put(R.id.view_line3, 41);
        sViewsWithIds.put(R.id.view_line_dot, 42);
    }

    /**
     * Root of the layout, kept here because the base class receives only the views with ids.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiagnosisNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots: index 0 for the root and 1 to 42 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ActivityDiagnosisNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast throws ClassCastException if the view at that id changes
        // type in the layout; for example, slot 10 must be a RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[12]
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
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on to find the root, freeing it for other use.
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so later lookups by view return this instance.
        setRootTag(root);
        // Runs after all fields are set, since it schedules a pass over this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because executeBindings never checks which bits are set.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; the value is not kept, and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the base constructor received 0 local fields.
        return false;
    }

    /**
     * The layout carries no binding expressions: the screen code sets the views itself, so a
     * pass only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the two in step across threads.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x1. Both values
     * are nonzero, so a pass stays pending until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
