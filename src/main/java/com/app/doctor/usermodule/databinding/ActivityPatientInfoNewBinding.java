/*
 * Gives typed access to thirteen views of the activity_patient_info_new layout. They include a
 * title bar, a rounded logo image, five ItemLayoutView rows, two plain image views, two relative
 * layouts, a constraint layout and a day text. Instances come from the inflate overloads, which
 * build the view tree from the layout resource, or from bind, which wraps a tree already inflated.
 * Overloads without a component argument pass the default binding component to the deprecated ones
 * that take it. The subclass resolves each view from the inflated tree and passes it to the
 * constructor, which stores it in a final field, so the references stay fixed for the life of the
 * binding.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.ItemLayoutView;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public abstract class ActivityPatientInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conFreeConsultation;

  @NonNull
  public final ItemLayoutView ilvComplaint;

  @NonNull
  public final ItemLayoutView ilvGroup;

  @NonNull
  public final ItemLayoutView ilvPhone;

  @NonNull
  public final ItemLayoutView ilvRemarks;

  @NonNull
  public final ItemLayoutView ilvWx;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final MyRoundedImageView ivLogo;

  @NonNull
  public final ImageView ivShieldPatients;

  @NonNull
  public final RelativeLayout llFree;

  @NonNull
  public final RelativeLayout rlShield;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvFreeDay;

  /**
   * Parameters are in alphabetical field order, not layout order. Five of them share the
   * ItemLayoutView type, so swapping two of them still compiles but wires the wrong rows.
   */
  public ActivityPatientInfoNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conFreeConsultation, ItemLayoutView ilvComplaint,
      ItemLayoutView ilvGroup, ItemLayoutView ilvPhone, ItemLayoutView ilvRemarks,
      ItemLayoutView ilvWx, ImageView ivFree, MyRoundedImageView ivLogo, ImageView ivShieldPatients,
      RelativeLayout llFree, RelativeLayout rlShield, TitleLayout titleLayout,
      TextView tvFreeDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conFreeConsultation = conFreeConsultation;
    this.ilvComplaint = ilvComplaint;
    this.ilvGroup = ilvGroup;
    this.ilvPhone = ilvPhone;
    this.ilvRemarks = ilvRemarks;
    this.ilvWx = ilvWx;
    this.ivFree = ivFree;
    this.ivLogo = ivLogo;
    this.ivShieldPatients = ivShieldPatients;
    this.llFree = llFree;
    this.rlShield = rlShield;
    this.titleLayout = titleLayout;
    this.tvFreeDay = tvFreeDay;
  }

  @NonNull
  public static ActivityPatientInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientInfoNewBinding>inflateInternal(inflater, R.layout.activity_patient_info_new, null, false, component);
  }

  @NonNull
  public static ActivityPatientInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and it also receives the tree when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientInfoNewBinding>inflateInternal(inflater, R.layout.activity_patient_info_new, root, attachToRoot, component);
  }

  public static ActivityPatientInfoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_patient_info_new, because the result of the
    // lookup keyed by that layout id is cast to this type.
    return (ActivityPatientInfoNewBinding)bind(component, view, R.layout.activity_patient_info_new);
  }
}
