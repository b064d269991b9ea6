/*
 * Declares the view binding for the activity_bank_card layout: final references to its inputs,
 * labels and title bar, plus a bindable BankCardBean that the implementing subclass pushes into
 * the views. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.activity_bank_card, and bind casts the base bind result for an existing view. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). setBankcard is
 * abstract, so a new bean must go through the subclass to be marked dirty and shown.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.bean.BankCardBean;

public abstract class ActivityBankCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etAuthCode;

  /**
   * Declared as a TextView, unlike the other et-prefixed fields, so code must not cast it to
   * EditText.
   */
  @NonNull
  public final TextView etBank;

  @NonNull
  public final EditText etBankBranch;

  @NonNull
  public final EditText etBankMobileNumber;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthCodeLabel;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * Read by getBankcard and assigned in the subclass's setBankcard; assigning it directly skips
   * the dirty flag and rebind request, so the views keep their old text.
   */
  @Bindable
  public BankCardBean mBankcard;

  /**
   * Receives each view already located by the subclass; _localFieldCount is the number of observed
   * fields the base class tracks, and the subclass passes 0.
   */
  public ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccountName, EditText etAuthCode, TextView etBank, EditText etBankBranch,
      EditText etBankMobileNumber, EditText etCardNumber, TitleLayout titleLayout,
      TextView tvAddress, TextView tvAuthCodeLabel, TextView tvGetAuthCode, TextView tvMobile,
      TextView tvPhone, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountName = etAccountName;
    this.etAuthCode = etAuthCode;
    this.etBank = etBank;
    this.etBankBranch = etBankBranch;
    this.etBankMobileNumber = etBankMobileNumber;
    this.etCardNumber = etCardNumber;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvAuthCodeLabel = tvAuthCodeLabel;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvMobile = tvMobile;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  public abstract void setBankcard(@Nullable BankCardBean bankcard);

  @Nullable
  public BankCardBean getBankcard() {
    return mBankcard;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, null, false, component);
  }

  public static ActivityBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bank_card.
    return (ActivityBankCardBinding)bind(component, view, R.layout.activity_bank_card);
  }
}
