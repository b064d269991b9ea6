/*
 * Gives typed, non-null access to the views of the photograph_activity_create layout and carries
 * four Integer variables the layout binds to. Instances come from the static bind and inflate
 * overloads. These fall back to DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding with R.layout.photograph_activity_create. Each variable
 * has a plain getter over its @Bindable field and an abstract setter, so a concrete subclass
 * decides how a new value is stored and what it marks dirty before the next rebind.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class PhotographActivityCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConsultationFee;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrescriptionName;

  @NonNull
  public final ImageView imSl;

  @NonNull
  public final ImageView ivCommonlyUsed;

  @NonNull
  public final ImageView ivHideData;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivPlatformPatient;

  @NonNull
  public final LinearLayout llOften;

  @NonNull
  public final LinearLayout llPhoto1;

  @NonNull
  public final LinearLayout llPhoto2;

  @NonNull
  public final LinearLayout llPhoto3;

  @NonNull
  public final LinearLayout llPrescription;

  @NonNull
  public final RelativeLayout rlC;

  @NonNull
  public final RelativeLayout rlConsultation;

  @NonNull
  public final RelativeLayout rlPrescriptionName;

  @NonNull
  public final RelativeLayout rlSl;

  @NonNull
  public final RelativeLayout rlTechnologyType;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvChooseDrug;

  @NonNull
  public final TextView tvChooseUser;

  @NonNull
  public final TextView tvConsultationFee;

  @NonNull
  public final TextView tvConsultationInfo;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHideData;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPrescriptionNameLabel;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  public Integer mPhotographType;

  @Bindable
  public Integer mIsShow;

  @Bindable
  public Integer mIsPlatformPatient;

  @Bindable
  public Integer mIsCommonlyUse;

  /**
   * Parameters follow the alphabetical order of the field names, from etConsultationFee to
   * tvSubmit, so a subclass must pass its views in exactly that order; swapping two views of the
   * same type compiles but binds the wrong view.
   */
  public PhotographActivityCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etConsultationFee, EditText etName, EditText etPrescriptionName,
      ImageView imSl, ImageView ivCommonlyUsed, ImageView ivHideData, ImageView ivPhoto1,
      ImageView ivPhoto2, ImageView ivPhoto3, ImageView ivPlatformPatient, LinearLayout llOften,
      LinearLayout llPhoto1, LinearLayout llPhoto2, LinearLayout llPhoto3,
      LinearLayout llPrescription, RelativeLayout rlC, RelativeLayout rlConsultation,
      RelativeLayout rlPrescriptionName, RelativeLayout rlSl, RelativeLayout rlTechnologyType,
      TitleLayout titleLayout, TextView tvChooseDrug, TextView tvChooseUser,
      TextView tvConsultationFee, TextView tvConsultationInfo, TextView tvDrugName,
      TextView tvFooter, TextView tvHead, TextView tvHideData, TextView tvMiddle,
      TextView tvNameLabel, TextView tvPrescriptionNameLabel, TextView tvSubmit) {
    // The local field count from the subclass sizes ViewDataBinding's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConsultationFee = etConsultationFee;
    this.etName = etName;
    this.etPrescriptionName = etPrescriptionName;
    this.imSl = imSl;
    this.ivCommonlyUsed = ivCommonlyUsed;
    this.ivHideData = ivHideData;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPlatformPatient = ivPlatformPatient;
    this.llOften = llOften;
    this.llPhoto1 = llPhoto1;
    this.llPhoto2 = llPhoto2;
    this.llPhoto3 = llPhoto3;
    this.llPrescription = llPrescription;
    this.rlC = rlC;
    this.rlConsultation = rlConsultation;
    this.rlPrescriptionName = rlPrescriptionName;
    this.rlSl = rlSl;
    this.rlTechnologyType = rlTechnologyType;
    this.titleLayout = titleLayout;
    this.tvChooseDrug = tvChooseDrug;
    this.tvChooseUser = tvChooseUser;
    this.tvConsultationFee = tvConsultationFee;
    this.tvConsultationInfo = tvConsultationInfo;
    this.tvDrugName = tvDrugName;
    this.tvFooter = tvFooter;
    this.tvHead = tvHead;
    this.tvHideData = tvHideData;
    this.tvMiddle = tvMiddle;
    this.tvNameLabel = tvNameLabel;
    this.tvPrescriptionNameLabel = tvPrescriptionNameLabel;
    this.tvSubmit = tvSubmit;
  }

  /**
   * DataBindingUtil's default component is null unless the app has set one.
   */
  public static PhotographActivityCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotographActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotographActivityCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding class for this view, and the cast
    // relies on that id matching the view's layout.
    return (PhotographActivityCreateBinding)bind(component, view, R.layout.photograph_activity_create);
  }

  @Deprecated
  @NonNull
  public static PhotographActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhotographActivityCreateBinding)inflateInternal(inflater, R.layout.photograph_activity_create, root, attachToRoot, component);
  }

  @NonNull
  public static PhotographActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotographActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller adds
    // getRoot() to a container itself.
    return (PhotographActivityCreateBinding)inflateInternal(inflater, R.layout.photograph_activity_create, null, false, component);
  }

  /**
   * Abstract, so each concrete subclass defines how the value is stored; the getter below only
   * reads mPhotographType and does not change dirty state.
   */
  public abstract void setPhotographType(@Nullable Integer value);

  @Nullable
  public Integer getPhotographType() {
    return this.mPhotographType;
  }

  /**
   * Same contract as setPhotographType; getIsShow returns whatever was last stored, or null.
   */
  public abstract void setIsShow(@Nullable Integer value);

  @Nullable
  public Integer getIsShow() {
    return this.mIsShow;
  }

  public abstract void setIsPlatformPatient(@Nullable Integer value);

  @Nullable
  public Integer getIsPlatformPatient() {
    return this.mIsPlatformPatient;
  }

  /**
   * The annotation allows null, so getIsCommonlyUse can still return null after a call.
   */
  public abstract void setIsCommonlyUse(@Nullable Integer value);

  @Nullable
  public Integer getIsCommonlyUse() {
    return this.mIsCommonlyUse;
  }
}
