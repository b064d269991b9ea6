/*
 * Holds typed references to the views of the activity_income_new layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. It declares no
 * bindable variable, so the views are only reached through the public fields. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * and those give the layout id to the ViewDataBinding helpers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.cash.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Each view field is final and set once by the constructor.
 */
public abstract class ActivityIncomeNewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNull;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final MySwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Views must arrive in this parameter order for each one to land in the matching field.
     */
    public ActivityIncomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNull, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNull = llNull;
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
        this.titleLayout = titleLayout;
    }

    /**
     * Uses the default component, and the inflated views get no parent.
     */
    @NonNull
    public static ActivityIncomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; attachToRoot only has an effect when a root is given.
     */
    @NonNull
    public static ActivityIncomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * End of the inflate chain; passing this layout id lets the helper return this binding type.
     */
    @NonNull
    @Deprecated
    public static ActivityIncomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIncomeNewBinding>inflateInternal(inflater, R.layout.activity_income_new, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityIncomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIncomeNewBinding>inflateInternal(inflater, R.layout.activity_income_new, null, false, component);
    }

    /**
     * For a view already inflated from activity_income_new; uses the default component.
     */
    public static ActivityIncomeNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_income_new, because the result of ViewDataBinding.bind for
     * that layout id is cast to this type.
     */
    @Deprecated
    public static ActivityIncomeNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIncomeNewBinding)bind(component, view, R.layout.activity_income_new);
    }
}
