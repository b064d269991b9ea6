/*
 * Exposes the views of the pay information layout as final fields and holds three bindable values:
 * a role number, a freight string and a PayDetailBean. Callers get an instance from the static
 * inflate or bind factories, all of which resolve the layout resource activity_pay_info, and then
 * push values through the setters. The setters are abstract, so the concrete subclass decides how
 * a new value marks views for refresh. The getters here only return the last stored value.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.PayDetailBean;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Each view field is assigned once in the constructor and is final, so it keeps pointing at the
 * same view for as long as the binding lives.
 */
public abstract class ActivityPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RecyclerView rvOutlay;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTechnology;

  @NonNull
  public final TextView tvTechnologyLabel;

  @NonNull
  public final TextView tvTotalSumLabel;

  @NonNull
  public final TextView tvWeightGaofangLabel;

  @NonNull
  public final TextView tvWeightKeliLabel;

  /**
   * Backing field for getRole and may be null. The public field can be written directly, but only
   * setRole in the subclass also marks the value dirty and asks for a rebind.
   */
  @Bindable
  public Integer mRole;

  @Bindable
  public String mFreight;

  @Bindable
  public PayDetailBean mPayDetail;

  /**
   * Receives views the subclass has already located in the inflated hierarchy, in this fixed
   * parameter order. _localFieldCount tells the base class how many observable fields it must
   * watch.
   */
  public ActivityPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivLocation, RelativeLayout rlAddress, RecyclerView rvOutlay,
      TitleLayout titleLayout, TextView tvAddress, TextView tvAddressTips, TextView tvMobile,
      TextView tvName, TextView tvNameLabel, TextView tvPatientName, TextView tvPay,
      TextView tvTechnology, TextView tvTechnologyLabel, TextView tvTotalSumLabel,
      TextView tvWeightGaofangLabel, TextView tvWeightKeliLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.rlAddress = rlAddress;
    this.rvOutlay = rvOutlay;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvAddressTips = tvAddressTips;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPatientName = tvPatientName;
    this.tvPay = tvPay;
    this.tvTechnology = tvTechnology;
    this.tvTechnologyLabel = tvTechnologyLabel;
    this.tvTotalSumLabel = tvTotalSumLabel;
    this.tvWeightGaofangLabel = tvWeightGaofangLabel;
    this.tvWeightKeliLabel = tvWeightKeliLabel;
  }

  /**
   * The implementation in the document stores the value in mRole, sets dirty bit 0x1 and requests
   * a rebind. getRole then returns whatever was stored, including null.
   */
  public abstract void setRole(@Nullable Integer role);

  @Nullable
  public Integer getRole() {
    return mRole;
  }

  public abstract void setFreight(@Nullable String freight);

  @Nullable
  public String getFreight() {
    return mFreight;
  }

  public abstract void setPayDetail(@Nullable PayDetailBean payDetail);

  @Nullable
  public PayDetailBean getPayDetail() {
    return mPayDetail;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayInfoBinding>inflateInternal(inflater, R.layout.activity_pay_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view receives no container layout
   * parameters until something attaches it.
   */
  @NonNull
  public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayInfoBinding>inflateInternal(inflater, R.layout.activity_pay_info, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_pay_info instead of inflating a new one,
   * using the default binding component.
   */
  public static ActivityPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type for the activity_pay_info layout id.
    return (ActivityPayInfoBinding)bind(component, view, R.layout.activity_pay_info);
  }
}
