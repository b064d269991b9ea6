/*
 * Concrete binding for activity_diagnosis_detail. A static table maps 27 view ids to slots 1 to 27
 * of a 28-slot array, the library's mapBindings fills that array from the inflated tree, and the
 * constructor casts each slot into the matching field of the abstract parent. The layout declares
 * no variables or expressions, so the dirty-flag methods only mark and clear one bit.
 * invalidateAll sets that bit and requests a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports whether that pass is still due.
 */
package com.app.doctor.usermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

public class ActivityDiagnosisDetailBindingImpl extends ActivityDiagnosisDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to resolve.
        sIncludes = null;
        // Key is a view's resource id, value its slot in the bindings array; slot 0 is left for
        // the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.view_line1, 3);
        sViewsWithIds.put(R.id.tv_title_1, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_enit_1, 6);
        sViewsWithIds.put(R.id.view_line2, 7);
        sViewsWithIds.put(R.id.tv_title_2, 8);
        sViewsWithIds.put(R.id.tv_title_2_info, 9);
        sViewsWithIds.put(R.id.tv_enit_2, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
        sViewsWithIds.put(R.id.view_line3, 12);
        sViewsWithIds.put(R.id.tv_title_3, 13);
        sViewsWithIds.put(R.id.tv_title_3_info, 14);
        sViewsWithIds.put(R.id.tv_enit_3, 15);
        sViewsWithIds.put(R.id.ll_list_que, 16);
        sViewsWithIds.put(R.id.ll_zhan, 17);
        sViewsWithIds.put(R.id.tv_zhan, 18);
        // For example, im_zhan maps to 19 and the constructor passes (ImageView) bindings[19] as
        // imZhan; changing a slot number here needs the same change in the cast list.
        sViewsWithIds.put(R.id.im_zhan, 19);
        sViewsWithIds.put(R.id.view_line4, 20);
        sViewsWithIds.put(R.id.tv_title_4, 21);
        sViewsWithIds.put(R.id.tv_enit_4, 22);
        sViewsWithIds.put(R.id.rv_list_4, 23);
        sViewsWithIds.put(R.id.ll_xuan, 24);
        sViewsWithIds.put(R.id.ll_bottom, 25);
        sViewsWithIds.put(R.id.tv_preview, 26);
        sViewsWithIds.put(R.id.tv_send, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDiagnosisDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 must be one more than the largest index in sViewsWithIds, which is 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosisDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the 27 views in the parent constructor's order, which
        // differs from slot order: the first argument is slot 19, the second slot 25.
        super(bindingComponent, root, 0
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[23]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (View) bindings[3]
            , (View) bindings[7]
            , (View) bindings[12]
            , (View) bindings[20]
            );
        // Slot 0 is the layout's root LinearLayout; its tag is cleared after mapping, and
        // setRootTag then stores this binding on the root so it can later be found from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set so the first rebind pass runs; the all-ones initializer of
        // mDirtyFlags is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against a concurrent executeBindings clearing it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending; after executeBindings has run, this
            // returns false until invalidateAll is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, since the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, because no view in this layout has a binding expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
