/*
 * Holds typed references to the views of the activity_income_detail layout plus one bindable
 * IncomeDetailBean.SummedBean, and offers factories that inflate that layout or attach to a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those hand the layout
 * id to the ViewDataBinding helpers. The subclass implements setSummedBean and supplies every view
 * through the constructor.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.IncomeDetailBean;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityIncomeDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView incomeDetailsNoTitle;
    @NonNull
    public final TextView incomeDetailsType;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDetailInfo;
    @NonNull
    public final TextView tvVisitNo;
    /**
     * Holds the last bean given to setSummedBean, null until then; the subclass reads its getters
     * on each rebind.
     */
    @Bindable
    public IncomeDetailBean.SummedBean mSummedBean;

    /**
     * Views must arrive in this parameter order; most are TextViews, so a swapped pair compiles
     * but stores the wrong view in a field.
     */
    public ActivityIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView incomeDetailsNoTitle, TextView incomeDetailsType, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout, TextView tvAmount, TextView tvDetailInfo, TextView tvVisitNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeDetailsNoTitle = incomeDetailsNoTitle;
        this.incomeDetailsType = incomeDetailsType;
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
        this.titleLayout = titleLayout;
        this.tvAmount = tvAmount;
        this.tvDetailInfo = tvDetailInfo;
        this.tvVisitNo = tvVisitNo;
    }

    /**
     * The subclass stores the bean, flags it dirty and schedules a rebind that copies its values
     * into the views.
     */
    public abstract void setSummedBean(@Nullable IncomeDetailBean.SummedBean SummedBean);

    @Nullable
    public IncomeDetailBean.SummedBean getSummedBean() {
        return mSummedBean;
    }

    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; attachToRoot only has an effect when a root is given.
     */
    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * End of the inflate chain: this layout id lets the helper return this binding type; component
     * may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIncomeDetailBinding>inflateInternal(inflater, R.layout.activity_income_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIncomeDetailBinding>inflateInternal(inflater, R.layout.activity_income_detail, null, false, component);
    }

    public static ActivityIncomeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from activity_income_detail, because the result of
     * ViewDataBinding.bind for that layout id is cast to this type.
     */
    @Deprecated
    public static ActivityIncomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIncomeDetailBinding)bind(component, view, R.layout.activity_income_detail);
    }
}
