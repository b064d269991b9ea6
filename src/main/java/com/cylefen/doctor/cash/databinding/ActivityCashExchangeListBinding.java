/*
 * Declares typed references to llRoot and titleLayout for activity_cash_exchange_list, together
 * with its static inflate and bind entry points; the layout has no binding variables. The
 * overloads without a component use DataBindingUtil's default component. They delegate to the
 * component-taking forms, which call inflateInternal or bind with
 * R.layout.activity_cash_exchange_list.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.R;

public abstract class ActivityCashExchangeListBinding extends ViewDataBinding {

    /**
     * Both view fields are final and non-null, assigned once in the constructor.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final com.nornenix.baselibrary.view.TitleLayout titleLayout;

    /**
     * The subclass must pass llRoot and titleLayout in this order; _localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    public ActivityCashExchangeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot
        , com.nornenix.baselibrary.view.TitleLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.titleLayout = titleLayout;
    }


    @NonNull
    public static ActivityCashExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCashExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCashExchangeListBinding>inflateInternal(inflater, R.layout.activity_cash_exchange_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCashExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCashExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCashExchangeListBinding>inflateInternal(inflater, R.layout.activity_cash_exchange_list, null, false, component);
    }
    public static ActivityCashExchangeListBinding bind(@NonNull View view) {
        // For a view already inflated from activity_cash_exchange_list, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCashExchangeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCashExchangeListBinding)bind(component, view, R.layout.activity_cash_exchange_list);
    }
}
