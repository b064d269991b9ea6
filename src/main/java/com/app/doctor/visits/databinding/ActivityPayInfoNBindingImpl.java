/*
 * Turns a PayDetailBean into the pay-info screen: the constructor locates the views, and
 * executeBindings copies the bean's address and payment strings into text views and decides
 * whether the address tips show. setPayDetail and invalidateAll only record dirty bits in
 * mDirtyFlags and ask the base class to rebind. When the base class later calls executeBindings,
 * it snapshots and clears those bits, reads the bean once and writes the views. Bit 0x1 marks a
 * new bean and bit 0x2 a full refresh, and either one rewrites every bound view. Each method here
 * takes the instance lock to read or change mDirtyFlags, so a bit set concurrently is not lost.
 */
package com.app.doctor.visits.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.BR;
import com.cylefen.doctor.visits.R;

@SuppressWarnings("unchecked")
public class ActivityPayInfoNBindingImpl extends ActivityPayInfoNBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slots 10 to 48 hold
        // views found by id, and slots 0 to 9 hold the root and the other views taken in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 10);
        sViewsWithIds.put(R.id.title_layout, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.rl_top, 13);
        sViewsWithIds.put(R.id.im_w, 14);
        sViewsWithIds.put(R.id.tv_w, 15);
        sViewsWithIds.put(R.id.tv_amount1, 16);
        sViewsWithIds.put(R.id.rl_address, 17);
        sViewsWithIds.put(R.id.iv_location, 18);
        sViewsWithIds.put(R.id.iv_arrow, 19);
        sViewsWithIds.put(R.id.ll_p, 20);
        sViewsWithIds.put(R.id.ll_yp, 21);
        sViewsWithIds.put(R.id.tv_yp_name, 22);
        sViewsWithIds.put(R.id.tv_yp_fu, 23);
        sViewsWithIds.put(R.id.tv_str_3, 24);
        sViewsWithIds.put(R.id.tv_str_4, 25);
        sViewsWithIds.put(R.id.rl_dj, 26);
        sViewsWithIds.put(R.id.con_j1, 27);
        sViewsWithIds.put(R.id.im_j_1, 28);
        sViewsWithIds.put(R.id.ll_j, 29);
        sViewsWithIds.put(R.id.tv_jtext1, 30);
        sViewsWithIds.put(R.id.tv_j_price, 31);
        sViewsWithIds.put(R.id.im_j_c1, 32);
        sViewsWithIds.put(R.id.con_j2, 33);
        sViewsWithIds.put(R.id.im_j_2, 34);
        sViewsWithIds.put(R.id.tv_jtext2, 35);
        sViewsWithIds.put(R.id.im_j_c2, 36);
        sViewsWithIds.put(R.id.rv_outlay, 37);
        sViewsWithIds.put(R.id.tv_amount2, 38);
        sViewsWithIds.put(R.id.ll_pay_1, 39);
        sViewsWithIds.put(R.id.ll_pay, 40);
        sViewsWithIds.put(R.id.rv_pay, 41);
        sViewsWithIds.put(R.id.rl_bottom, 42);
        sViewsWithIds.put(R.id.tv_amount3, 43);
        sViewsWithIds.put(R.id.tv_pay, 44);
        sViewsWithIds.put(R.id.ll_bottom, 45);
        sViewsWithIds.put(R.id.tv_bottom_1, 46);
        sViewsWithIds.put(R.id.tv_bottom_2, 47);
        sViewsWithIds.put(R.id.im_gsmh, 48);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * The size 49 is one more than the highest slot, 48 for im_gsmh, so every index in the table
     * and below 10 fits.
     */
    public ActivityPayInfoNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable object is tracked, which is why
     * onFieldChange can return false.
     */
    private ActivityPayInfoNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Each view located through a binding tag has that tag reset to null once it is stored.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressTips.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        this.tvPInfo1.setTag(null);
        this.tvPInfo2.setTag(null);
        this.tvPInfo3.setTag(null);
        this.tvPInfo4.setTag(null);
        // Ties the root to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first pass, so the views show the initially null bean, with empty texts
        // and visible tips, without waiting for setPayDetail.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value; 0x2 alone is
                // enough because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.payDetail is the id for payDetail. Any other id is rejected with false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.payDetail == variableId) {
            // A value of another type fails at this cast with ClassCastException instead of
            // returning false.
            setPayDetail((com.dorvino.doctor.visits.bean.PayDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayDetail(@Nullable com.dorvino.doctor.visits.bean.PayDetailBean PayDetail) {
        // Stored before the dirty bit is set under the lock, so any pass that sees the bit also
        // reads this value.
        this.mPayDetail = PayDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.payDetail are told first, then the rebind that leads to
        // executeBindings is requested.
        notifyPropertyChanged(BR.payDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so bits set while the views are
            // being written stay in mDirtyFlags and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvino.doctor.visits.bean.PayDetailBean payDetail = mPayDetail;
        java.lang.String psfsStr2 = null;
        com.dorvino.doctor.visits.bean.AddressInfoBean addressInfo = null;
        java.lang.String regionDetail = null;
        java.lang.String extraStr1 = null;
        java.lang.String psfsStr1 = null;
        int addressTipsVisibility = 0;
        java.lang.String region = null;
        java.lang.String mobile = null;
        java.lang.String name = null;
        java.lang.String extraStr2 = null;
        java.lang.String detail = null;
        boolean addressInfoNull = false;

        // Runs for a new bean (0x1) or a full refresh (0x2); with a null bean every string stays
        // null, which empties the texts.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (payDetail != null) {
                        psfsStr2 = payDetail.getPsfs_str_2();
                        extraStr1 = payDetail.getExtra_str_1();
                        psfsStr1 = payDetail.getPsfs_str_1();
                        addressInfo = payDetail.getAddress_info();
                        extraStr2 = payDetail.getExtra_str_2();
                    }

                    if (addressInfo != null) {
                        region = addressInfo.getRegion();
                        detail = addressInfo.getDetail();
                        mobile = addressInfo.getMobile();
                        name = addressInfo.getName();
                    }

                    // Bits 0x4, 0x8, 0x10 and 0x20 are set only on the local copy to record which
                    // branch was taken; they never reach mDirtyFlags.
                    addressInfoNull = (addressInfo) == (null);
                    if(addressInfoNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }

                    // Region and detail are joined with no separator; for example "A" and "B" give
                    // "AB". No address, no text (the tips show instead).
                    regionDetail = addressInfoNull ? null : (region) + (detail);
        }

        // the region is only checked when an address is present
        boolean tipsVisible = (dirtyFlags & 0x4L) != 0 ? TextUtils.isEmpty(region) : false;

        // Example: an address whose region is "" gives tipsVisible true and View.VISIBLE, a region
        // of "North" gives false and View.GONE, and a null bean or null address forces true.
        if ((dirtyFlags & 0x3L) != 0) {
            if (addressInfoNull) {
                tipsVisible = true;
            }
            dirtyFlags |= tipsVisible ? 0x20L : 0x10L;
            // the tips show when there is no address or its region is empty
            addressTipsVisibility = tipsVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every bound view is rewritten together whenever either dirty bit is set; there is no
            // per-field update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, regionDetail);
            this.tvAddressTips.setVisibility(addressTipsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPInfo1, psfsStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPInfo2, psfsStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPInfo3, extraStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPInfo4, extraStr2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
