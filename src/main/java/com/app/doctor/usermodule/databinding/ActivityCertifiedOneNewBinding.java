/*
 * Holds typed references to the views that carry ids in the activity_certified_one_new layout,
 * plus one bindable Boolean variable, so callers reach views without looking them up by id. Each
 * static inflate and bind factory ends in the ViewDataBinding base with this layout resource, and
 * the short forms supply DataBindingUtil's default component. A concrete subclass implements
 * setIsOtherHospital, which stores the value and schedules a rebind, while getIsOtherHospital only
 * reads the stored field. The view fields are final and fixed at construction, so they refer to
 * the same views for the life of the binding.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public abstract class ActivityCertifiedOneNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCustomHospitalName;

  @NonNull
  public final EditText etInvitePhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RadioButton etSex0;

  @NonNull
  public final RadioButton etSex1;

  @NonNull
  public final MyRoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivHeadCamera;

  @NonNull
  public final LinearLayout llCustomHospitalLabel;

  @NonNull
  public final LinearLayout llDepartmentLabel;

  @NonNull
  public final LinearLayout llHospitalLabel;

  @NonNull
  public final LinearLayout llInvitePhone;

  @NonNull
  public final LinearLayout llJobTitleLabel;

  @NonNull
  public final LinearLayout llNameLabel;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlInvitePhone;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvCustomHospitalLabel;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentLabel;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHospitalLabel;

  @NonNull
  public final TextView tvInvitePhone;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobTitleLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Written only through the subclass setter; when the binding pass reads it, null is treated like
   * false, so an unset value hides the view it controls.
   */
  @Bindable
  public Boolean mIsOtherHospital;

  /**
   * Each view argument is stored unchanged, and _localFieldCount tells the base how many
   * observable fields to track. Subclasses must pass the views in exactly this parameter order,
   * because many parameters share a type and a swap would compile but bind the wrong view.
   */
  public ActivityCertifiedOneNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCustomHospitalName, EditText etInvitePhone, EditText etName, RadioButton etSex0,
      RadioButton etSex1, MyRoundedImageView ivAvatar, ImageView ivHeadCamera,
      LinearLayout llCustomHospitalLabel, LinearLayout llDepartmentLabel, LinearLayout llHospitalLabel,
      LinearLayout llInvitePhone, LinearLayout llJobTitleLabel, LinearLayout llNameLabel,
      RelativeLayout rlAvatar, RelativeLayout rlHead, RelativeLayout rlInvitePhone,
      TitleLayout titleLayout, View top, TextView tvCustomHospitalLabel, TextView tvDepartment,
      TextView tvDepartmentLabel, TextView tvGenderLabel, TextView tvHead, TextView tvHospital,
      TextView tvHospitalLabel, TextView tvInvitePhone, TextView tvJobTitle, TextView tvJobTitleLabel,
      TextView tvNameLabel, TextView tvNext, TextView tvOne, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustomHospitalName = etCustomHospitalName;
    this.etInvitePhone = etInvitePhone;
    this.etName = etName;
    this.etSex0 = etSex0;
    this.etSex1 = etSex1;
    this.ivAvatar = ivAvatar;
    this.ivHeadCamera = ivHeadCamera;
    this.llCustomHospitalLabel = llCustomHospitalLabel;
    this.llDepartmentLabel = llDepartmentLabel;
    this.llHospitalLabel = llHospitalLabel;
    this.llInvitePhone = llInvitePhone;
    this.llJobTitleLabel = llJobTitleLabel;
    this.llNameLabel = llNameLabel;
    this.rlAvatar = rlAvatar;
    this.rlHead = rlHead;
    this.rlInvitePhone = rlInvitePhone;
    this.titleLayout = titleLayout;
    this.top = top;
    this.tvCustomHospitalLabel = tvCustomHospitalLabel;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentLabel = tvDepartmentLabel;
    this.tvGenderLabel = tvGenderLabel;
    this.tvHead = tvHead;
    this.tvHospital = tvHospital;
    this.tvHospitalLabel = tvHospitalLabel;
    this.tvInvitePhone = tvInvitePhone;
    this.tvJobTitle = tvJobTitle;
    this.tvJobTitleLabel = tvJobTitleLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvNext = tvNext;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  /**
   * Abstract so the concrete binding can both store the value and mark it dirty; assigning
   * mIsOtherHospital directly would skip the rebind and the screen would not update.
   */
  public abstract void setIsOtherHospital(@Nullable Boolean IsOtherHospital);

  @Nullable
  public Boolean getIsOtherHospital() {
    return mIsOtherHospital;
  }

  /**
   * Uses the default component; with attachToRoot true and a non-null root, LayoutInflater adds
   * the inflated tree to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCertifiedOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout attributes of the XML root are
   * not resolved against a parent.
   */
  @NonNull
  public static ActivityCertifiedOneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout and returns the binding created for it; the cast to this
   * type holds only while the layout resource maps to this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityCertifiedOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertifiedOneNewBinding>inflateInternal(inflater, R.layout.activity_certified_one_new, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCertifiedOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertifiedOneNewBinding>inflateInternal(inflater, R.layout.activity_certified_one_new, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as a content view set by an activity.
   */
  public static ActivityCertifiedOneNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifiedOneNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, and the cast depends on that
    // mapping.
    return (ActivityCertifiedOneNewBinding)bind(component, view, R.layout.activity_certified_one_new);
  }
}
