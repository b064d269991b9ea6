/*
 * Declares typed references to the eighteen views of activity_cash_exchange_v2, together with
 * static inflate and bind entry points; the layout declares no binding variables. The views
 * include an amount EditText, ImageViews, LinearLayouts, a RelativeLayout, the title layout and
 * TextViews. The overloads without a component pass DataBindingUtil's default component. They
 * delegate to the component-taking forms, which call inflateInternal or bind with
 * R.layout.activity_cash_exchange_v2. A subclass constructor hands every view reference to this
 * class's constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.R;

public abstract class ActivityCashExchangeV2Binding extends ViewDataBinding {

    /**
     * Every view field is final and non-null, set exactly once in the constructor from the
     * matching argument.
     */
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final ImageView imDui;
    @NonNull
    public final ImageView imHeadBj;
    @NonNull
    public final ImageView imR;
    @NonNull
    public final LinearLayout llDui;
    @NonNull
    public final LinearLayout llJdc;
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final RelativeLayout rlDui;
    @NonNull
    public final com.nornenix.baselibrary.view.TitleLayout titleLayout;
    @NonNull
    public final TextView tvAvailableIncome;
    @NonNull
    public final TextView tvDui;
    @NonNull
    public final TextView tvDuiMsg;
    @NonNull
    public final TextView tvDuiNum;
    @NonNull
    public final TextView tvDuiTitle;
    @NonNull
    public final TextView tvExchangeAll;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTaxResult;
    @NonNull
    public final TextView tvTips;

    /**
     * The eighteen views must be passed in this parameter order, since each argument is assigned
     * to the field of the same name.
     */
    public ActivityCashExchangeV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etMoney
        , ImageView imDui
        , ImageView imHeadBj
        , ImageView imR
        , LinearLayout llDui
        , LinearLayout llJdc
        , LinearLayout llTips
        , RelativeLayout rlDui
        , com.nornenix.baselibrary.view.TitleLayout titleLayout
        , TextView tvAvailableIncome
        , TextView tvDui
        , TextView tvDuiMsg
        , TextView tvDuiNum
        , TextView tvDuiTitle
        , TextView tvExchangeAll
        , TextView tvSubmit
        , TextView tvTaxResult
        , TextView tvTips
    ) {
        // _localFieldCount is forwarded unchanged to ViewDataBinding; the view assignments follow
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoney = etMoney;
        this.imDui = imDui;
        this.imHeadBj = imHeadBj;
        this.imR = imR;
        this.llDui = llDui;
        this.llJdc = llJdc;
        this.llTips = llTips;
        this.rlDui = rlDui;
        this.titleLayout = titleLayout;
        this.tvAvailableIncome = tvAvailableIncome;
        this.tvDui = tvDui;
        this.tvDuiMsg = tvDuiMsg;
        this.tvDuiNum = tvDuiNum;
        this.tvDuiTitle = tvDuiTitle;
        this.tvExchangeAll = tvExchangeAll;
        this.tvSubmit = tvSubmit;
        this.tvTaxResult = tvTaxResult;
        this.tvTips = tvTips;
    }


    @NonNull
    public static ActivityCashExchangeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCashExchangeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCashExchangeV2Binding>inflateInternal(inflater, R.layout.activity_cash_exchange_v2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCashExchangeV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCashExchangeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCashExchangeV2Binding>inflateInternal(inflater, R.layout.activity_cash_exchange_v2, null, false, component);
    }
    public static ActivityCashExchangeV2Binding bind(@NonNull View view) {
        // For a view already inflated from activity_cash_exchange_v2, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCashExchangeV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCashExchangeV2Binding)bind(component, view, R.layout.activity_cash_exchange_v2);
    }
}
