/*
 * Declares typed handles to the seventeen views of fragment_prescription_setting that code
 * reaches: three ToggleButtons, a ConstraintLayout, a LinearLayout and twelve TextViews. It also
 * provides the static inflate and bind entry points for that layout. inflate creates views from
 * the resource, and bind wraps an existing tree. The overloads without a component add
 * DataBindingUtil's default component and call the deprecated forms, which do the work. The Impl
 * subclass supplies every view through the long constructor, in parameter order.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.toggle.ToggleButton;

/**
 * Views of fragment_prescription_setting that the screen reaches, each assigned once in the constructor.
 */
public abstract class FragmentPrescriptionSettingBinding extends ViewDataBinding {
  /**
   * All three toggles are the base library's ToggleButton, not the Android widget of that name.
   */
  @NonNull
  public final ToggleButton bntOffOnline;

  @NonNull
  public final ToggleButton bntOffSecrecy;

  @NonNull
  public final ToggleButton bntOffTaboo;

  /**
   * This is the only ConstraintLayout exposed. The other containers in the layout are reachable
   * only through the root.
   */
  @NonNull
  public final ConstraintLayout conTaboo;

  /**
   * The only LinearLayout exposed through this binding.
   */
  @NonNull
  public final LinearLayout llConsultationRoot;

  @NonNull
  public final TextView tvConsultationFee;

  @NonNull
  public final TextView tvModify1;

  @NonNull
  public final TextView tvModify2;

  @NonNull
  public final TextView tvModifyTaboo;

  @NonNull
  public final TextView tvPreOff;

  @NonNull
  public final TextView tvSecrecyOff;

  @NonNull
  public final TextView tvSecrecyText;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTabooOff;

  @NonNull
  public final TextView tvTabooText;

  @NonNull
  public final TextView tvTabooValue;

  @NonNull
  public final TextView tvVisitText;

  /**
   * The seventeen views are assigned in the listed order without checks. Swapping two TextView
   * arguments would still compile but would bind the wrong views, because most parameters share
   * the TextView type.
   */
  public FragmentPrescriptionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ToggleButton bntOffOnline, ToggleButton bntOffSecrecy, ToggleButton bntOffTaboo, ConstraintLayout conTaboo, LinearLayout llConsultationRoot, TextView tvConsultationFee, TextView tvModify1, TextView tvModify2, TextView tvModifyTaboo, TextView tvPreOff, TextView tvSecrecyOff, TextView tvSecrecyText, TextView tvServiceCharge, TextView tvTabooOff, TextView tvTabooText, TextView tvTabooValue, TextView tvVisitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntOffOnline = bntOffOnline;
    this.bntOffSecrecy = bntOffSecrecy;
    this.bntOffTaboo = bntOffTaboo;
    this.conTaboo = conTaboo;
    this.llConsultationRoot = llConsultationRoot;
    this.tvConsultationFee = tvConsultationFee;
    this.tvModify1 = tvModify1;
    this.tvModify2 = tvModify2;
    this.tvModifyTaboo = tvModifyTaboo;
    this.tvPreOff = tvPreOff;
    this.tvSecrecyOff = tvSecrecyOff;
    this.tvSecrecyText = tvSecrecyText;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTabooOff = tvTabooOff;
    this.tvTabooText = tvTabooText;
    this.tvTabooValue = tvTabooValue;
    this.tvVisitText = tvVisitText;
  }

  @NonNull
  public static FragmentPrescriptionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree joins root. When it is false, root only supplies
    // layout parameters. The binding wraps the layout's top view in both cases.
    return ViewDataBinding.<FragmentPrescriptionSettingBinding>inflateInternal(inflater, R.layout.fragment_prescription_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrescriptionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent drops the root's layout_ attributes until the view is placed in a
    // container.
    return ViewDataBinding.<FragmentPrescriptionSettingBinding>inflateInternal(inflater, R.layout.fragment_prescription_setting, null, false, component);
  }

  public static FragmentPrescriptionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescriptionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of fragment_prescription_setting; the cast relies on that.
    return (FragmentPrescriptionSettingBinding)bind(component, view, R.layout.fragment_prescription_setting);
  }
}
