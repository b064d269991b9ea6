/*
 * Supplies the concrete binding for fragment_education. On construction, mapBindings walks the
 * inflated tree once and places each view whose id is listed in sViewsWithIds into the array slot
 * mapped to that id. The constructor then passes those slots to the parent constructor in the
 * parent's own parameter order. The layout has no variables and no observed fields, so the dirty
 * flag only records whether a rebind is pending. invalidateAll sets the flag, executeBindings
 * clears it, and no method writes to any view.
 */
package com.app.doctor.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylefen.doctor.education.R;

public class FragmentEducationBindingImpl extends FragmentEducationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is read below as the root
        // LinearLayout, so the ids start at 1 and mapBindings is asked for 22 slots: 21 ids plus
        // the root.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.view_line0, 3);
        sViewsWithIds.put(R.id.iv_prescription_1, 4);
        sViewsWithIds.put(R.id.iv_prescription_2, 5);
        sViewsWithIds.put(R.id.iv_prescription_3, 6);
        sViewsWithIds.put(R.id.tv_prescription_1, 7);
        sViewsWithIds.put(R.id.tv_prescription_2, 8);
        sViewsWithIds.put(R.id.tv_prescription_3, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.iv_bg, 11);
        sViewsWithIds.put(R.id.rl_collection, 12);
        sViewsWithIds.put(R.id.tv_todu_title, 13);
        sViewsWithIds.put(R.id.ll_more_todo, 14);
        sViewsWithIds.put(R.id.tv_str_collection_num, 15);
        sViewsWithIds.put(R.id.view_line2, 16);
        sViewsWithIds.put(R.id.ll_icon, 17);
        sViewsWithIds.put(R.id.ll_book, 18);
        sViewsWithIds.put(R.id.ll_herbs, 19);
        sViewsWithIds.put(R.id.ll_recipe, 20);
        sViewsWithIds.put(R.id.ll_fragmentcontent, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEducationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to build the array before the parent constructor runs, which is why this
        // constructor delegates to the private one that takes the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. For example,
        // ivBg is slot 11 but the first view argument. The 0 is the local field count, since no
        // observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag. setRootTag then records this binding on the root, so
        // DataBindingUtil can find it again for the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the library schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it means a rebind has been requested.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to run executeBindings later instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and ignores the value, because this binding has no variables to
        // store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change callback ever reaches this method with
        // something to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no binding expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
