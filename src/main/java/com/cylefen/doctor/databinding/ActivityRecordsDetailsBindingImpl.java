/*
 * Connects the views of the activity_records_details layout to the fields declared by
 * ActivityRecordsDetailsBinding. The public constructor has mapBindings walk the root view and
 * fill an 18-slot array, using sViewsWithIds to place each view that has an id. The private
 * constructor then casts slots 1 to 17 into the superclass fields and keeps slot 0 as the root. No
 * variables or observed fields exist, so the dirty flag only records whether a rebind is pending.
 */
package com.cylefen.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

/**
 * Concrete binding for activity_records_details: slot 0 is the root, then the views with ids.
 */
public class ActivityRecordsDetailsBindingImpl extends ActivityRecordsDetailsBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // order and casts in the private constructor; for example, R.id.rv_content at slot 8
        // becomes the RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_complaint, 1);
        sViewsWithIds.put(R.id.ll_diagnosis, 2);
        sViewsWithIds.put(R.id.ll_dialectical, 3);
        sViewsWithIds.put(R.id.ll_disease, 4);
        sViewsWithIds.put(R.id.ll_img, 5);
        sViewsWithIds.put(R.id.ll_items, 6);
        sViewsWithIds.put(R.id.ll_scro, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.tv_complaint, 10);
        sViewsWithIds.put(R.id.tv_diagnosis, 11);
        sViewsWithIds.put(R.id.tv_dialectical, 12);
        sViewsWithIds.put(R.id.tv_disease, 13);
        sViewsWithIds.put(R.id.tv_fuz, 14);
        sViewsWithIds.put(R.id.tv_items, 15);
        sViewsWithIds.put(R.id.tv_name_label, 16);
        sViewsWithIds.put(R.id.tv_name_time, 17);
    }
    /**
     * The root LinearLayout taken from slot 0. It has no entry in sViewsWithIds and is not exposed
     * by the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecordsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: slot 0 for the root plus the 17 entries of sViewsWithIds at slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRecordsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable objects are tracked. Each cast
        // throws ClassCastException if the view found at that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag to null; setRootTag on the next line then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending, and 0x1 is the only bit this class
            // sets.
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
        // Returns false for every id, telling the caller that the variable was not applied.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags under the lock, because there are no expressions to evaluate or
        // views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but this initializer runs before the constructor body, whose
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
