/*
 * Holds typed references to the views of the activity_income layout together with one bindable
 * Integer, and offers static factories that build an instance either by inflating that layout or
 * by attaching to a view already inflated from it. Every inflate and bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload hands R.layout.activity_income to the ViewDataBinding helpers and
 * casts the result. The subclass fills the view fields through the constructor and implements
 * setFrom, so callers read views from the public final fields and pass the value in through
 * setFrom.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.cash.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.SingleDropDownMenu;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Abstract so that a subclass supplies setFrom and the rebinding logic; each view field is final
 * and assigned exactly once, in the constructor.
 */
public abstract class ActivityIncomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llSource;
    @NonNull
    public final SingleDropDownMenu myDropDownMenu;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvAdditionTips;
    @NonNull
    public final TextView tvBalanceUse;
    @NonNull
    public final TextView tvCash;
    @NonNull
    public final TextView tvCashM;
    @NonNull
    public final TextView tvIncomeType;
    @NonNull
    public final TextView tvMyIncomeShow;
    @NonNull
    public final TextView tvNoToAccount;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvSeeIntegral;
    @NonNull
    public final TextView tvWithdraw;
    /**
     * Holds the last value given to setFrom; it stays null until then, and getFrom returns it
     * unchanged, null included.
     */
    @Bindable
    public Integer mFrom;

    /**
     * Views must arrive in exactly this parameter order, because most are TextViews and a swapped
     * pair would still compile but store the wrong view in a field. _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    public ActivityIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingLayout, EditText etSearch, ImageView ivSearch, LinearLayout llSource, SingleDropDownMenu myDropDownMenu, RelativeLayout rlSearch, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout, TextView tvAdditionTips, TextView tvBalanceUse, TextView tvCash, TextView tvCashM, TextView tvIncomeType, TextView tvMyIncomeShow, TextView tvNoToAccount, TextView tvNote, TextView tvSeeIntegral, TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingLayout = collapsingLayout;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.llSource = llSource;
        this.myDropDownMenu = myDropDownMenu;
        this.rlSearch = rlSearch;
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
        this.titleLayout = titleLayout;
        this.tvAdditionTips = tvAdditionTips;
        this.tvBalanceUse = tvBalanceUse;
        this.tvCash = tvCash;
        this.tvCashM = tvCashM;
        this.tvIncomeType = tvIncomeType;
        this.tvMyIncomeShow = tvMyIncomeShow;
        this.tvNoToAccount = tvNoToAccount;
        this.tvNote = tvNote;
        this.tvSeeIntegral = tvSeeIntegral;
        this.tvWithdraw = tvWithdraw;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; its executeBindings
     * decides what the value changes on screen.
     */
    public abstract void setFrom(@Nullable Integer From);

    @Nullable
    public Integer getFrom() {
        return mFrom;
    }

    /**
     * Uses the default component, and the chain ends in inflateInternal with a null root and
     * attachToRoot false, so the inflated views have no parent.
     */
    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; attachToRoot only has an effect when a root is given, following
     * LayoutInflater rules.
     */
    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * End of the inflate chain: passing this layout id is what lets the helper return this binding
     * type; component may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, R.layout.activity_income, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, R.layout.activity_income, null, false, component);
    }

    /**
     * For a view already inflated from activity_income; uses the default component.
     */
    public static ActivityIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from the activity_income layout, since ViewDataBinding.bind is given that
     * layout id and the result is cast to this type.
     */
    @Deprecated
    public static ActivityIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIncomeBinding)bind(component, view, R.layout.activity_income);
    }
}
