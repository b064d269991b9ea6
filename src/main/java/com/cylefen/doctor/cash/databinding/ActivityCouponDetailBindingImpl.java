/*
 * Shows one CouponBean on activity_coupon_detail. setItem stores the bean and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings copies the bean's text fields into seven
 * TextViews whenever either bit is pending. The flags are shared state guarded by synchronizing on
 * this, so the setters can mark changes while a rebind runs. The constructor ends with
 * invalidateAll, so the first rebind writes every text, with null values, even if setItem is never
 * called.
 */
package com.cylefen.doctor.cash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.BR;
import com.cylefen.doctor.cash.R;

/**
 * Slot 0 is the root of activity_coupon_detail; slots 1-8 are the views with ids, in field order.
 */
public class ActivityCouponDetailBindingImpl extends ActivityCouponDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_coupon_name, 3);
        sViewsWithIds.put(R.id.tv_coupon_sn, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_expiration_date, 6);
        sViewsWithIds.put(R.id.tv_full_amount, 7);
        sViewsWithIds.put(R.id.tv_status_name, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCouponDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight id views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, since bit 0x1 belongs to item; both bits fall inside
                // the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the value passed for BR.item is not a
            // CouponBean; null passes through.
            setItem((com.cylefen.doctor.cash.bean.CouponBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylefen.doctor.cash.bean.CouponBean item) {
        // The field is written before the flag so the rebind requested below reads this bean.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable item property before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every text below comes from the same bean, even if setItem
        // runs again during the rebind.
        com.cylefen.doctor.cash.bean.CouponBean item = mItem;
        String itemName = null;
        String itemReduce = null;
        String itemMinimum = null;
        String itemExpireRangeStr = null;
        String itemRemark = null;
        String itemStatusName = null;
        String itemCouponSn = null;
        // Example: after construction the flags are 0x2, and setItem makes them 0x3. Since 0x3 &
        // 0x3 is non-zero, all seven texts are written; with flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemName = item.getName();
                // reduce and minimum pass through StringUtils.trimTrailingZeros before display.
                itemReduce = com.nornenix.baselibrary.utils.StringUtils.trimTrailingZeros(item.getReduce());
                itemMinimum = com.nornenix.baselibrary.utils.StringUtils.trimTrailingZeros(item.getMinimum());
                itemExpireRangeStr = item.getExpire_range_str();
                itemRemark = item.getRemark();
                itemStatusName = item.getStatus_name();
                itemCouponSn = item.getCoupon_sn();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemReduce);
            // With no item or a null minimum the view gets null; otherwise it gets the
            // str_full_amount_use text with itemMinimum as its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullAmount, itemMinimum == null ? null : getRoot().getResources().getString(R.string.str_full_amount_use, itemMinimum));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpirationDate, itemExpireRangeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusName, itemStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponSn, itemCouponSn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
