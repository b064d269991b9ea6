/*
 * Declares the seven view references of the activity_monthly_settlement_unbinding layout and the
 * static entry points for inflating or wrapping it. The inflate overloads differ only in parent
 * and attach arguments and in whether a component is given; all end in inflateInternal with this
 * layout id. bind takes a root that is already inflated and casts its binding to this type. The
 * fields are final and set once by the protected constructor, which a concrete subclass calls
 * after finding the views.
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
 * Binding for R.layout.activity_monthly_settlement_unbinding.
 */
public abstract class ActivityMonthlySettlementUnbindingBinding extends ViewDataBinding {
  /**
   * etAuthCode is the only EditText among the seven view fields; the rest are TextViews and the
   * base library's TitleLayout.
   */
  @NonNull
  public final android.widget.EditText etAuthCode;

  @NonNull
  public final com.nornenix.baselibrary.view.TitleLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvGetAuthCode;

  @NonNull
  public final android.widget.TextView tvMobile;

  @NonNull
  public final android.widget.TextView tvOperateExplain;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Parameters follow the alphabetical id order of the fields. Five of them are TextViews, so a
   * swapped pair would compile and bind each field to the wrong view.
   */
  protected ActivityMonthlySettlementUnbindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAuthCode,
      com.nornenix.baselibrary.view.TitleLayout titleLayout,
      android.widget.TextView tvGetAuthCode,
      android.widget.TextView tvMobile,
      android.widget.TextView tvOperateExplain,
      android.widget.TextView tvPhone,
      android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthCode = etAuthCode;
    this.titleLayout = titleLayout;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvMobile = tvMobile;
    this.tvOperateExplain = tvOperateExplain;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMonthlySettlementUnbindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated overload that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlySettlementUnbindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonthlySettlementUnbindingBinding>inflateInternal(inflater, R.layout.activity_monthly_settlement_unbinding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonthlySettlementUnbindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlySettlementUnbindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters until it is
    // attached elsewhere.
    return ViewDataBinding.<ActivityMonthlySettlementUnbindingBinding>inflateInternal(inflater, R.layout.activity_monthly_settlement_unbinding, null, false, component);
  }

  public static ActivityMonthlySettlementUnbindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonthlySettlementUnbindingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_monthly_settlement_unbinding tree, because the
    // returned binding is cast to this type.
    return (ActivityMonthlySettlementUnbindingBinding)bind(component, view, R.layout.activity_monthly_settlement_unbinding);
  }
}
