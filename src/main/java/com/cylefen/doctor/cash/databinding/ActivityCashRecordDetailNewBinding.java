/*
 * Declares the views of the cash record detail layout as public final fields, along with a
 * bindable CashBean item. It also supplies static factories that inflate that layout or bind to a
 * view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which do the work and cast the
 * result to this type. The concrete subclass implements setItem.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.CashBean;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityCashRecordDetailNewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlTaxTitle;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBt;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTxz;
    @NonNull
    public final TextView tvTypeName;
    /**
     * Holds the record shown by the layout; only setItem in the subclass writes it, and getItem
     * returns it as is, null included.
     */
    @Bindable
    public CashBean mItem;

    /**
     * The view arguments arrive already located and cast by the subclass; they are stored once and
     * never reassigned.
     */
    public ActivityCashRecordDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlTaxTitle, RecyclerView rvContent, TitleLayout titleLayout, TextView tvAmount, TextView tvBt, TextView tvReason, TextView tvStatus, TextView tvTxz, TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTaxTitle = rlTaxTitle;
        this.rvContent = rvContent;
        this.titleLayout = titleLayout;
        this.tvAmount = tvAmount;
        this.tvBt = tvBt;
        this.tvReason = tvReason;
        this.tvStatus = tvStatus;
        this.tvTxz = tvTxz;
        this.tvTypeName = tvTypeName;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind rather than updating
     * views at once.
     */
    public abstract void setItem(@Nullable CashBean item);

    @Nullable
    public CashBean getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityCashRecordDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCashRecordDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCashRecordDetailNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_record_detail_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCashRecordDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCashRecordDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCashRecordDetailNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_record_detail_new, null, false, component);
    }

    public static ActivityCashRecordDetailNewBinding bind(@NonNull View view) {
        // Binds to a view already inflated from activity_cash_record_detail_new, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCashRecordDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id, then narrows the result to this type.
        return (ActivityCashRecordDetailNewBinding)bind(component, view, R.layout.activity_cash_record_detail_new);
    }
}
