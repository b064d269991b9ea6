/*
 * Holds final references to the pay-info layout's views, plus a nullable PayDetailBean variable
 * that the concrete subclass turns into text and visibility. Callers get an instance through the
 * static inflate or bind methods, which all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_pay_info_n. The subclass constructor then locates the views and passes them
 * into this constructor in field order. After that, setPayDetail is the way in for data, and
 * getPayDetail only reads back the last value stored in mPayDetail.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.PayDetailBean;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Abstract so that the concrete binding decides how mPayDetail reaches the views; each view field
 * is final and is assigned exactly once, in the constructor.
 */
public abstract class ActivityPayInfoNBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conJ1;

  @NonNull
  public final ConstraintLayout conJ2;

  @NonNull
  public final ImageView imGsmh;

  @NonNull
  public final ImageView imJ1;

  @NonNull
  public final ImageView imJ2;

  @NonNull
  public final ImageView imJC1;

  @NonNull
  public final ImageView imJC2;

  @NonNull
  public final ImageView imW;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llJ;

  @NonNull
  public final LinearLayout llP;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPay1;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llYp;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rlDj;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvOutlay;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvJPrice;

  @NonNull
  public final TextView tvJtext1;

  @NonNull
  public final TextView tvJtext2;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPInfo1;

  @NonNull
  public final TextView tvPInfo2;

  @NonNull
  public final TextView tvPInfo3;

  @NonNull
  public final TextView tvPInfo4;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStr3;

  @NonNull
  public final TextView tvStr4;

  @NonNull
  public final TextView tvW;

  @NonNull
  public final TextView tvYpFu;

  @NonNull
  public final TextView tvYpName;

  @Bindable
  public PayDetailBean mPayDetail;

  /**
   * Receives views the subclass has already located, in the same order as the fields;
   * _localFieldCount is the number of observable objects the base class tracks, and
   * ActivityPayInfoNBindingImpl passes 0.
   */
  public ActivityPayInfoNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conJ1, ConstraintLayout conJ2, ImageView imGsmh, ImageView imJ1,
      ImageView imJ2, ImageView imJC1, ImageView imJC2, ImageView imW, ImageView ivArrow,
      ImageView ivLocation, LinearLayout llBottom, LinearLayout llJ, LinearLayout llP,
      LinearLayout llPay, LinearLayout llPay1, LinearLayout llRoot, LinearLayout llYp,
      RelativeLayout rlAddress, RelativeLayout rlBottom, LinearLayout rlDj, RelativeLayout rlTop,
      RecyclerView rvOutlay, RecyclerView rvPay, NestedScrollView scrollView,
      TitleLayout titleLayout, TextView tvAddress, TextView tvAddressTips, TextView tvAmount1,
      TextView tvAmount2, TextView tvAmount3, TextView tvBottom1, TextView tvBottom2,
      TextView tvJPrice, TextView tvJtext1, TextView tvJtext2, TextView tvMobile, TextView tvName,
      TextView tvPInfo1, TextView tvPInfo2, TextView tvPInfo3, TextView tvPInfo4, TextView tvPay,
      TextView tvStr3, TextView tvStr4, TextView tvW, TextView tvYpFu, TextView tvYpName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conJ1 = conJ1;
    this.conJ2 = conJ2;
    this.imGsmh = imGsmh;
    this.imJ1 = imJ1;
    this.imJ2 = imJ2;
    this.imJC1 = imJC1;
    this.imJC2 = imJC2;
    this.imW = imW;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.llBottom = llBottom;
    this.llJ = llJ;
    this.llP = llP;
    this.llPay = llPay;
    this.llPay1 = llPay1;
    this.llRoot = llRoot;
    this.llYp = llYp;
    this.rlAddress = rlAddress;
    this.rlBottom = rlBottom;
    this.rlDj = rlDj;
    this.rlTop = rlTop;
    this.rvOutlay = rvOutlay;
    this.rvPay = rvPay;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvAddressTips = tvAddressTips;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvJPrice = tvJPrice;
    this.tvJtext1 = tvJtext1;
    this.tvJtext2 = tvJtext2;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPInfo1 = tvPInfo1;
    this.tvPInfo2 = tvPInfo2;
    this.tvPInfo3 = tvPInfo3;
    this.tvPInfo4 = tvPInfo4;
    this.tvPay = tvPay;
    this.tvStr3 = tvStr3;
    this.tvStr4 = tvStr4;
    this.tvW = tvW;
    this.tvYpFu = tvYpFu;
    this.tvYpName = tvYpName;
  }

  /**
   * ActivityPayInfoNBindingImpl stores the value in mPayDetail, marks it dirty and requests a
   * rebind; null leaves every bound text empty and shows the address tips.
   */
  public abstract void setPayDetail(@Nullable PayDetailBean payDetail);

  @Nullable
  public PayDetailBean getPayDetail() {
    return mPayDetail;
  }

  /**
   * Supplies the default component from DataBindingUtil; attachToRoot true adds the inflated root
   * to root as a child.
   */
  @NonNull
  public static ActivityPayInfoNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned view is detached and no parent
   * layout params are applied.
   */
  @NonNull
  public static ActivityPayInfoNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the two-argument form below; inflateInternal inflates
   * R.layout.activity_pay_info_n and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static ActivityPayInfoNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayInfoNBinding>inflateInternal(inflater, R.layout.activity_pay_info_n, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPayInfoNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayInfoNBinding>inflateInternal(inflater, R.layout.activity_pay_info_n, null, false, component);
  }

  /**
   * For a view tree that is already inflated from activity_pay_info_n; uses the default component,
   * like the inflate overloads.
   */
  public static ActivityPayInfoNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayInfoNBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (ActivityPayInfoNBinding)bind(component, view, R.layout.activity_pay_info_n);
  }
}
