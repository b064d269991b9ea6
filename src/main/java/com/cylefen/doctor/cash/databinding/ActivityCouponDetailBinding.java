/*
 * Exposes the eight id views of activity_coupon_detail and one bindable CouponBean, item, which
 * the implementation turns into text for those views. Callers obtain an instance with inflate or
 * bind, then call setItem. getItem returns whatever was last stored, which is null before any set.
 * The component-free overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which hand R.layout.activity_coupon_detail to ViewDataBinding.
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
 * Binding for R.layout.activity_coupon_detail.
 */
public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.nornenix.baselibrary.view.TitleLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvCouponName;

  @NonNull
  public final android.widget.TextView tvCouponSn;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvExpirationDate;

  @NonNull
  public final android.widget.TextView tvFullAmount;

  @NonNull
  public final android.widget.TextView tvStatusName;

  @Bindable
  protected com.cylefen.doctor.cash.bean.CouponBean mItem;

  /**
   * The implementation passes views cast from its binding array in this order: the title layout
   * first, then the seven text views in id order.
   */
  protected ActivityCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nornenix.baselibrary.view.TitleLayout titleLayout,
      android.widget.TextView tvAmount,
      android.widget.TextView tvCouponName,
      android.widget.TextView tvCouponSn,
      android.widget.TextView tvDesc,
      android.widget.TextView tvExpirationDate,
      android.widget.TextView tvFullAmount,
      android.widget.TextView tvStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvAmount = tvAmount;
    this.tvCouponName = tvCouponName;
    this.tvCouponSn = tvCouponSn;
    this.tvDesc = tvDesc;
    this.tvExpirationDate = tvExpirationDate;
    this.tvFullAmount = tvFullAmount;
    this.tvStatusName = tvStatusName;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind; null is accepted
   * and later writes null into every text view.
   */
  public abstract void setItem(@Nullable com.cylefen.doctor.cash.bean.CouponBean item);

  @Nullable
  public com.cylefen.doctor.cash.bean.CouponBean getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; the layout is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, component);
  }

  public static ActivityCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of activity_coupon_detail; the cast assumes
    // that layout.
    return (ActivityCouponDetailBinding)bind(component, view, R.layout.activity_coupon_detail);
  }
}
