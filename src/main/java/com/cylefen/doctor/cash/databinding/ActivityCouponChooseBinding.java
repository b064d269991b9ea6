/*
 * Holds typed references to the five id views of activity_coupon_choose: two RecyclerViews, a
 * TitleLayout and two TextViews. It also gives static ways to obtain an instance. The inflate
 * overloads create the layout, either under a parent or detached, and bind wraps a view already
 * inflated from this layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which hand the layout id to ViewDataBinding.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.R;

/**
 * Binding for R.layout.activity_coupon_choose.
 */
public abstract class ActivityCouponChooseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUseCan;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUseCanNot;

  @NonNull
  public final com.nornenix.baselibrary.view.TitleLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvCan;

  @NonNull
  public final android.widget.TextView tvNoCan;

  /**
   * The implementation calls this with views it has already cast from its binding array, so the
   * order of the view parameters must match the slots it passes.
   */
  protected ActivityCouponChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvUseCan,
      androidx.recyclerview.widget.RecyclerView rvUseCanNot,
      com.nornenix.baselibrary.view.TitleLayout titleLayout,
      android.widget.TextView tvCan,
      android.widget.TextView tvNoCan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUseCan = rvUseCan;
    this.rvUseCanNot = rvUseCanNot;
    this.titleLayout = titleLayout;
    this.tvCan = tvCan;
    this.tvNoCan = tvNoCan;
  }

  @NonNull
  public static ActivityCouponChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponChooseBinding>inflateInternal(inflater, R.layout.activity_coupon_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached and the caller places it.
    return ViewDataBinding.<ActivityCouponChooseBinding>inflateInternal(inflater, R.layout.activity_coupon_choose, null, false, component);
  }

  public static ActivityCouponChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_coupon_choose.
    return (ActivityCouponChooseBinding)bind(component, view, R.layout.activity_coupon_choose);
  }
}
