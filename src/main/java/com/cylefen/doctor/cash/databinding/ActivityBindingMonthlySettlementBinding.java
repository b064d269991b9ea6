/*
 * Declares the binding for the activity_binding_monthly_settlement layout: final references to the
 * auth-code input, bank-card rows, see and cancel views, scroll container, title bar and several
 * labels, plus a bindable nullable Boolean read through getBinding and written through an abstract
 * setBinding. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout
 * id, and bind casts the base result for an existing view; forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityBindingMonthlySettlementBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final ImageView imCGo;

  /**
   * llBank and rlBankBinding are separate containers, a LinearLayout and a RelativeLayout, not two
   * names for one view.
   */
  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llMonthlySee;

  @NonNull
  public final RelativeLayout rlBankBinding;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAuthCodeLabel;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvExplainOther;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvMTips;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMonthlyCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * A boxed Boolean, so it has three states: true, false, or null when never set; code that
   * unboxes it must check for null first.
   */
  @Bindable
  public Boolean mBinding;

  /**
   * Takes the fifteen views in the order the fields are declared and stores each in its final
   * field.
   */
  public ActivityBindingMonthlySettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAuthCode, ImageView imCGo, LinearLayout llBank,
      LinearLayout llMonthlySee, RelativeLayout rlBankBinding, ScrollView scrollView,
      TitleLayout titleLayout, TextView tvAuthCodeLabel, TextView tvBankCard,
      TextView tvExplainOther, TextView tvGetAuthCode, TextView tvMTips, TextView tvMobile,
      TextView tvMonthlyCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthCode = etAuthCode;
    this.imCGo = imCGo;
    this.llBank = llBank;
    this.llMonthlySee = llMonthlySee;
    this.rlBankBinding = rlBankBinding;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvAuthCodeLabel = tvAuthCodeLabel;
    this.tvBankCard = tvBankCard;
    this.tvExplainOther = tvExplainOther;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvMTips = tvMTips;
    this.tvMobile = tvMobile;
    this.tvMonthlyCancel = tvMonthlyCancel;
    this.tvSave = tvSave;
  }

  /**
   * Abstract, so the layout's subclass decides how a new value reaches the views; getBinding
   * returns whatever was last stored in mBinding.
   */
  public abstract void setBinding(@Nullable Boolean binding);

  @Nullable
  public Boolean getBinding() {
    return mBinding;
  }

  @NonNull
  public static ActivityBindingMonthlySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindingMonthlySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingMonthlySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the component-free overloads, which call it with the default
    // component.
    return ViewDataBinding.<ActivityBindingMonthlySettlementBinding>inflateInternal(inflater, R.layout.activity_binding_monthly_settlement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindingMonthlySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingMonthlySettlementBinding>inflateInternal(inflater, R.layout.activity_binding_monthly_settlement, null, false, component);
  }

  public static ActivityBindingMonthlySettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingMonthlySettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_binding_monthly_settlement.
    return (ActivityBindingMonthlySettlementBinding)bind(component, view, R.layout.activity_binding_monthly_settlement);
  }
}
