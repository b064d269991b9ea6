/*
 * Implements the income detail binding: it finds the views once, records pending changes in
 * mDirtyFlags, and on rebind copies strings read from the SummedBean into five text views and
 * toggles two containers. setSummedBean and invalidateAll set bits under the object lock and
 * request a rebind. executeBindings takes and clears the bits, reads the bean once, derives a
 * combined type text and one visibility value, then writes everything in a single pass. View ids
 * map through sViewsWithIds to slots of the array filled by mapBindings, and the private
 * constructor reads each view from its slot.
 */
package com.cylefen.doctor.cash.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.BR;
import com.cylefen.doctor.cash.R;

public class ActivityIncomeDetailBindingImpl extends ActivityIncomeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 13; slots 0 to 7 hold the views found by tag, with the root at
     * slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.incomeDetailsNoTitle, 10);
        sViewsWithIds.put(R.id.tv_detail_info, 11);
        sViewsWithIds.put(R.id.rv_content, 12);
        sViewsWithIds.put(R.id.title_layout, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives the bean's status name.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Receives the bean's creation time text.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Receives the bean's expiry time text.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Hidden together with mboundView5 whenever the visit number is null or empty.
     */
    @NonNull
    private final View mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;

    /**
     * Asks mapBindings for 14 slots, covering indexes 0 to 13.
     */
    public ActivityIncomeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots in superclass parameter order, for example slot 10 becomes incomeDetailsNoTitle,
     * slot 7 incomeDetailsType and slot 6 tvVisitNo; a slot index that disagrees with
     * sViewsWithIds would throw ClassCastException or wire the wrong view.
     */
    private ActivityIncomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.nornenix.baselibrary.view.MySwipeRefreshLayout) bindings[8]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Resets to null the tags of the views that were located by tag.
        this.incomeDetailsType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvVisitNo.setTag(null);
        setRootTag(root);
        // Forces a first bind even with no bean: every text view gets null text, the type text
        // becomes null-null and both containers are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.summedBean is accepted; other ids return false. A value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.summedBean == variableId) {
            setSummedBean((com.cylefen.doctor.cash.bean.IncomeDetailBean.SummedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting bit 0x1, so the rebind reads the new bean; listeners of
     * BR.summedBean are notified too.
     */
    @Override
    public void setSummedBean(@Nullable com.cylefen.doctor.cash.bean.IncomeDetailBean.SummedBean SummedBean) {
        this.mSummedBean = SummedBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summedBean);
        super.requestRebind();
    }

    /**
     * No field is observed, because the local field count is 0, so bean changes reach the views
     * only through setSummedBean.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock, so a setSummedBean that arrives during this
        // pass triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylefen.doctor.cash.bean.IncomeDetailBean.SummedBean summedBean = mSummedBean;

        int summedBeanVisitNoTextUtilsIsEmptySummedBeanGetVisitNo = 0;
        java.lang.String summedBeanCommodityName = null;
        java.lang.String summedBeanCreatedAt = null;
        java.lang.String summedBeanVisitNo = null;
        java.lang.String summedBeanSourceName = null;
        java.lang.String summedBeanExpiryTime = null;
        java.lang.String summedBeanStatusName = null;
        boolean summedBeanVisitNoTextUtilsIsEmptySummedBeanGetVisitNo1 = false;
        java.lang.String summedBeanCommodityNameIncomeDetailsTypeAndroidStringIncome = null;

        // Runs on bit 0x1 (bean changed) or 0x2 (full rebind). The bean's fields are read only
        // here, so changing a field inside the same bean object shows on screen only after another
        // setSummedBean or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all six strings stay null.
                if (summedBean != null) {
                    // read summedBean.commodityName
                    summedBeanCommodityName = summedBean.getCommodity_name();
                    // read summedBean.createdAt
                    summedBeanCreatedAt = summedBean.getCreated_at();
                    // read summedBean.visitNo
                    summedBeanVisitNo = summedBean.getVisit_no();
                    // read summedBean.sourceName
                    summedBeanSourceName = summedBean.getSource_name();
                    // read summedBean.expiryTime
                    summedBeanExpiryTime = summedBean.getExpiry_time();
                    // read summedBean.statusName
                    summedBeanStatusName = summedBean.getStatus_name();
                }

                // read summedBean.commodityName + "-"
                summedBeanCommodityNameIncomeDetailsTypeAndroidStringIncome = summedBeanCommodityName + "-";
                // read TextUtils.isEmpty(summedBean.visitNo)
                summedBeanVisitNoTextUtilsIsEmptySummedBeanGetVisitNo1 = TextUtils.isEmpty(summedBeanVisitNo);
            if((dirtyFlags & 0x3L) != 0) {
                if(summedBeanVisitNoTextUtilsIsEmptySummedBeanGetVisitNo1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read summedBean.commodityName + "-" + summedBean.sourceName
                summedBeanCommodityNameIncomeDetailsTypeAndroidStringIncome = summedBeanCommodityNameIncomeDetailsTypeAndroidStringIncome + summedBeanSourceName;
                // read TextUtils.isEmpty(summedBean.visitNo) ? View.GONE : View.VISIBLE
                summedBeanVisitNoTextUtilsIsEmptySummedBeanGetVisitNo = ((summedBeanVisitNoTextUtilsIsEmptySummedBeanGetVisitNo1) ? (android.view.View.GONE) : android.view.View.VISIBLE);
        }
        // mboundView4 and mboundView5 always share one visibility, while tvVisitNo still receives
        // the raw visit number, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeDetailsType, summedBeanCommodityNameIncomeDetailsTypeAndroidStringIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, summedBeanStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, summedBeanCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, summedBeanExpiryTime);
            this.mboundView4.setVisibility(summedBeanVisitNoTextUtilsIsEmptySummedBeanGetVisitNo);
            this.mboundView5.setVisibility(summedBeanVisitNoTextUtilsIsEmptySummedBeanGetVisitNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitNo, summedBeanVisitNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
