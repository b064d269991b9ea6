/*
 * Exposes ten views of the activity_patient_setup layout and three bindable variables: a group
 * name, a role number and a user record from ContactBean. The views are fixed at construction. The
 * variables are written through abstract setters that a subclass implements, and they are read
 * back through plain getters that return the stored fields. Instances come from inflate, which
 * builds the tree from the layout, or from bind, which attaches to a tree already inflated.
 * Overloads that lack a component argument fill in the default component and forward the call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.ItemLayoutView;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.bean.ContactBean;

public abstract class ActivityPatientSetupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conFreeDay;

  @NonNull
  public final ItemLayoutView conFreeNum;

  @NonNull
  public final ItemLayoutView ilvComplaint;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivShieldPatients;

  @NonNull
  public final RelativeLayout llFree;

  @NonNull
  public final RelativeLayout rlShield;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvDelPatient;

  @NonNull
  public final TextView tvFreeDay;

  @Bindable
  public String mGroupName;

  /**
   * Boxed Integer, so null is a possible value distinct from any role number.
   */
  @Bindable
  public Integer mRole;

  @Bindable
  public ContactBean.UserBean mUserInfo;

  /**
   * Only the ten views are assigned here; the three variables stay null until their setters run.
   */
  public ActivityPatientSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conFreeDay, ItemLayoutView conFreeNum, ItemLayoutView ilvComplaint,
      ImageView ivFree, ImageView ivShieldPatients, RelativeLayout llFree,
      RelativeLayout rlShield, TitleLayout titleLayout, TextView tvDelPatient, TextView tvFreeDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conFreeDay = conFreeDay;
    this.conFreeNum = conFreeNum;
    this.ilvComplaint = ilvComplaint;
    this.ivFree = ivFree;
    this.ivShieldPatients = ivShieldPatients;
    this.llFree = llFree;
    this.rlShield = rlShield;
    this.titleLayout = titleLayout;
    this.tvDelPatient = tvDelPatient;
    this.tvFreeDay = tvFreeDay;
  }

  @NonNull
  public static ActivityPatientSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root's XML layout params are not applied until the
    // caller adds it to a container.
    return ViewDataBinding.<ActivityPatientSetupBinding>inflateInternal(inflater, R.layout.activity_patient_setup, null, false, component);
  }

  @NonNull
  public static ActivityPatientSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientSetupBinding>inflateInternal(inflater, R.layout.activity_patient_setup, root, attachToRoot, component);
  }

  public static ActivityPatientSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_patient_setup, because the lookup result is
    // cast to this type.
    return (ActivityPatientSetupBinding)bind(component, view, R.layout.activity_patient_setup);
  }

  /**
   * Abstract, so the subclass decides how the value is stored and carried to the views.
   */
  public abstract void setGroupName(@Nullable String GroupName);

  @Nullable
  public String getGroupName() {
    // Returns the current field value, which is null until it has been assigned.
    return mGroupName;
  }

  public abstract void setRole(@Nullable Integer Role);

  @Nullable
  public Integer getRole() {
    return mRole;
  }

  /**
   * Takes the nested UserBean type of ContactBean, and null is allowed.
   */
  public abstract void setUserInfo(@Nullable ContactBean.UserBean UserInfo);

  @Nullable
  public ContactBean.UserBean getUserInfo() {
    return mUserInfo;
  }
}
