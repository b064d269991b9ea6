/*
 * Declares the views of the activity_user_info layout together with two bindable variables,
 * isOtherHospital and pharmacyType, that the layout can read. The views are fixed at construction.
 * The variables start null and change only through the abstract setters, which a concrete subclass
 * must implement, while the getters just return the fields. The static inflate and bind methods
 * all use R.layout.activity_user_info, with DataBindingUtil's default component when none is
 * given.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.view.flowlayout.TagFlowLayout;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @Bindable
  public Boolean mIsOtherHospital;

  /**
   * Integer rather than int, so an unset value reads as null, not 0. Callers that unbox it must
   * handle null.
   */
  @Bindable
  public Integer mPharmacyType;

  /**
   * The name has an et prefix, but the field is typed TextView, so callers get TextView methods
   * only.
   */
  @NonNull
  public final TextView etCustomHospitalName;

  @NonNull
  public final TextView etIntroduction;

  @NonNull
  public final TextView etProfessional;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView imInfo1R;

  @NonNull
  public final ImageView imInfo2R;

  /**
   * The avatar view is the library's MyRoundedImageView class, not a plain ImageView.
   */
  @NonNull
  public final MyRoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlCertifiedInfo1;

  @NonNull
  public final RelativeLayout rlCertifiedInfo2;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCustomHospitalLabel;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentLabel;

  @NonNull
  public final TextView tvEdit1;

  @NonNull
  public final TextView tvEdit2;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHospitalLabel;

  @NonNull
  public final TextView tvInfo1State;

  @NonNull
  public final TextView tvInfo2State;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobTitleLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Views arrive by position, and many share the TextView type. A swapped argument would still
   * compile and bind the wrong view to a field.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etCustomHospitalName, TextView etIntroduction, TextView etProfessional,
      TagFlowLayout flowLayout, ImageView imInfo1R, ImageView imInfo2R, MyRoundedImageView ivAvatar,
      LinearLayout llInfo, RelativeLayout rlCertifiedInfo1, RelativeLayout rlCertifiedInfo2,
      TitleLayout titleLayout, TextView tvContact, TextView tvCustomHospitalLabel,
      TextView tvDepartment, TextView tvDepartmentLabel, TextView tvEdit1, TextView tvEdit2,
      TextView tvHospital, TextView tvHospitalLabel, TextView tvInfo1State, TextView tvInfo2State,
      TextView tvJobTitle, TextView tvJobTitleLabel, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustomHospitalName = etCustomHospitalName;
    this.etIntroduction = etIntroduction;
    this.etProfessional = etProfessional;
    this.flowLayout = flowLayout;
    this.imInfo1R = imInfo1R;
    this.imInfo2R = imInfo2R;
    this.ivAvatar = ivAvatar;
    this.llInfo = llInfo;
    this.rlCertifiedInfo1 = rlCertifiedInfo1;
    this.rlCertifiedInfo2 = rlCertifiedInfo2;
    this.titleLayout = titleLayout;
    this.tvContact = tvContact;
    this.tvCustomHospitalLabel = tvCustomHospitalLabel;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentLabel = tvDepartmentLabel;
    this.tvEdit1 = tvEdit1;
    this.tvEdit2 = tvEdit2;
    this.tvHospital = tvHospital;
    this.tvHospitalLabel = tvHospitalLabel;
    this.tvInfo1State = tvInfo1State;
    this.tvInfo2State = tvInfo2State;
    this.tvJobTitle = tvJobTitle;
    this.tvJobTitleLabel = tvJobTitleLabel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * A concrete subclass must implement this. getIsOtherHospital only reads mIsOtherHospital, so it
   * returns whatever that implementation stores there.
   */
  public abstract void setIsOtherHospital(@Nullable Boolean isOtherHospital);

  @Nullable
  public Boolean getIsOtherHospital() {
    return mIsOtherHospital;
  }

  /**
   * Abstract like setIsOtherHospital; the value that getPharmacyType returns depends on the
   * implementation writing mPharmacyType.
   */
  public abstract void setPharmacyType(@Nullable Integer pharmacyType);

  @Nullable
  public Integer getPharmacyType() {
    // Returns the field directly, with null when nothing has been set.
    return mPharmacyType;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; the binding's root is
    // the new view.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
