/*
 * Binds the herbs edit screen's layout to the views that ActivityHerbsEditBinding's constructor
 * takes. A static table maps each of 59 view ids to a slot, mapBindings fills a 60-slot array from
 * the inflated tree, and the private constructor passes the slots to the base constructor, cast
 * and in slot order. The layout has no variables and no observed fields. So the dirty-flag cycle
 * of invalidateAll, hasPendingBindings and executeBindings only records and clears a pending state
 * and never writes to a view.
 */
package com.cylefen.doctor.herbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylefen.doctor.herbs.BR;
import com.cylefen.doctor.herbs.R;

public class ActivityHerbsEditBindingImpl extends ActivityHerbsEditBinding {

    /**
     * Null tells mapBindings that the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array; slot 0 is kept for the
        // root. The numbers must match the casts in the private constructor. For example,
        // R.id.et_search goes to 2 and is read back as (EditText) bindings[2]. Changing a number
        // without changing the matching cast would give the base constructor the wrong view or
        // fail with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_goods, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.f_ll_lv, 3);
        sViewsWithIds.put(R.id.f_top, 4);
        sViewsWithIds.put(R.id.f_tv_tips, 5);
        sViewsWithIds.put(R.id.id_ll_data_head, 6);
        sViewsWithIds.put(R.id.im_left, 7);
        sViewsWithIds.put(R.id.im_replace_back, 8);
        sViewsWithIds.put(R.id.lien_commonly_used_medicinal_herbs, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.ll_herbs_ben, 11);
        sViewsWithIds.put(R.id.ll_herbs_num, 12);
        sViewsWithIds.put(R.id.ll_mx, 13);
        sViewsWithIds.put(R.id.ll_quick_input, 14);
        sViewsWithIds.put(R.id.ll_replace, 15);
        sViewsWithIds.put(R.id.ll_root2, 16);
        sViewsWithIds.put(R.id.ll_tips, 17);
        sViewsWithIds.put(R.id.ll_tips_all, 18);
        sViewsWithIds.put(R.id.ll_title_tab, 19);
        sViewsWithIds.put(R.id.nest_scroll, 20);
        sViewsWithIds.put(R.id.rl_bottom_prescription, 21);
        sViewsWithIds.put(R.id.rl_close_conversion, 22);
        sViewsWithIds.put(R.id.rl_commonly_used_medicinal_herbs, 23);
        sViewsWithIds.put(R.id.rl_conversion_tips, 24);
        sViewsWithIds.put(R.id.rl_convert_tips, 25);
        sViewsWithIds.put(R.id.rl_cov_tips, 26);
        sViewsWithIds.put(R.id.rl_herbs_item, 27);
        sViewsWithIds.put(R.id.rl_herbs_item_replace, 28);
        sViewsWithIds.put(R.id.rl_herbs_new, 29);
        sViewsWithIds.put(R.id.rl_herbs_num, 30);
        sViewsWithIds.put(R.id.rl_more, 31);
        sViewsWithIds.put(R.id.rl_replace_back, 32);
        sViewsWithIds.put(R.id.rl_title_tips, 33);
        sViewsWithIds.put(R.id.rl_title_tips_x, 34);
        sViewsWithIds.put(R.id.rl_zhuan_tips, 35);
        sViewsWithIds.put(R.id.root_view, 36);
        sViewsWithIds.put(R.id.rv_content, 37);
        sViewsWithIds.put(R.id.tv_add_goods_title, 38);
        sViewsWithIds.put(R.id.tv_amount, 39);
        sViewsWithIds.put(R.id.tv_close, 40);
        sViewsWithIds.put(R.id.tv_close_convert, 41);
        sViewsWithIds.put(R.id.tv_close_cov, 42);
        sViewsWithIds.put(R.id.tv_close_zhuan, 43);
        sViewsWithIds.put(R.id.tv_conversion_tips, 44);
        sViewsWithIds.put(R.id.tv_convert_tips, 45);
        sViewsWithIds.put(R.id.tv_cov_tips, 46);
        sViewsWithIds.put(R.id.tv_key_board, 47);
        sViewsWithIds.put(R.id.tv_more, 48);
        sViewsWithIds.put(R.id.tv_name_herbs, 49);
        sViewsWithIds.put(R.id.tv_qiq_qh, 50);
        sViewsWithIds.put(R.id.tv_qiq_title, 51);
        sViewsWithIds.put(R.id.tv_right, 52);
        sViewsWithIds.put(R.id.tv_tips, 53);
        sViewsWithIds.put(R.id.tv_title, 54);
        sViewsWithIds.put(R.id.tv_total_type, 55);
        sViewsWithIds.put(R.id.tv_weight_gaofang, 56);
        sViewsWithIds.put(R.id.tv_weight_gaofang_d, 57);
        sViewsWithIds.put(R.id.tv_zhuan_tips, 58);
        sViewsWithIds.put(R.id.view_line_replace, 59);
    }
    /**
     * The root LinearLayout from slot 0, held only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHerbsEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the array length: the root in slot 0 plus the 59 id slots 1 to 59, so the highest
        // index used, 59, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityHerbsEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none, no field listener is ever
        // registered, and onFieldChange stays inert.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (NestedScrollView) bindings[20]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[26]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[28]
            , (RelativeLayout) bindings[29]
            , (RecyclerView) bindings[30]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[35]
            , (FrameLayout) bindings[36]
            , (RecyclerView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (ImageView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (View) bindings[59]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the binding library puts on the root view in the layout, which
        // leaves the tag free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding or bind on
        // the same view finds this instance instead of building another.
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules runs on a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses; any nonzero value means a rebind is
                // pending until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them, so a check never sees a half-done update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored; the method still returns true
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is reported and nothing is rebound.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; there are no expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1. Instance
     * initializers run after super() returns, so the constructor body always sees this value
     * first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
