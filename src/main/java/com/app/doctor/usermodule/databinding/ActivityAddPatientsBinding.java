/*
 * Declares the typed view holder for the activity_add_patients layout: 15 view fields plus the
 * nullable Boolean variable isOtherHospital. The constructor receives the views from the generated
 * subclass. The variable is written only through the abstract setIsOtherHospital, which the
 * subclass implements, or through setVariable, and it is read back with getIsOtherHospital. The
 * static bind and inflate overloads cast whatever ViewDataBinding returns for this layout to this
 * type.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityAddPatientsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RadioButton etSex0;

  @NonNull
  public final RadioButton etSex1;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llNameLabel;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeGu;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  /**
   * Holds the last value given to setIsOtherHospital. It stays null until that method is called,
   * so readers must handle null as well as false.
   */
  @Bindable
  public Boolean mIsOtherHospital;

  /**
   * Views arrive in this fixed order, already cast. The two gender RadioButtons are etSex0 and
   * etSex1.
   */
  public ActivityAddPatientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAge, EditText etName, EditText etPhone, RadioButton etSex0, RadioButton etSex1,
      LinearLayout llAge, LinearLayout llNameLabel, LinearLayout llPhone, TitleLayout titleLayout,
      TextView tvAge, TextView tvAgeGu, TextView tvGenderLabel, TextView tvNameLabel,
      TextView tvNext, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAge = etAge;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSex0 = etSex0;
    this.etSex1 = etSex1;
    this.llAge = llAge;
    this.llNameLabel = llNameLabel;
    this.llPhone = llPhone;
    this.titleLayout = titleLayout;
    this.tvAge = tvAge;
    this.tvAgeGu = tvAgeGu;
    this.tvGenderLabel = tvGenderLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  /**
   * setVariable also routes here when called with BR.isOtherHospital as the id.
   */
  public abstract void setIsOtherHospital(@Nullable Boolean isOtherHospital);

  @Nullable
  public Boolean getIsOtherHospital() {
    // Returns the stored reference as set. A null result means the value was never set or was set
    // to null, and the code does not default it to false.
    return mIsOtherHospital;
  }

  public static ActivityAddPatientsBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPatientsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is not of this type.
    return (ActivityAddPatientsBinding)bind(component, view, R.layout.activity_add_patients);
  }

  @NonNull
  public static ActivityAddPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddPatientsBinding)inflateInternal(inflater, R.layout.activity_add_patients, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    // This has the same effect as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout_ attributes on the XML root.
    return (ActivityAddPatientsBinding)inflateInternal(inflater, R.layout.activity_add_patients, null, false, component);
  }
}
