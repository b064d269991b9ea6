/*
 * Gives typed access to the ten views with ids in activity_complaint_patient: a text input, a
 * rounded logo, three photo slots, a list, a title bar and three text views. It also holds the
 * bound ContactBean.UserBean value in mInfo. The static inflate and bind overloads that omit a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the overloads that pass
 * this layout id to ViewDataBinding.inflateInternal or bind. setInfo is abstract, so a subclass
 * decides how a new value is stored and how the views are refreshed. getInfo only returns the
 * field.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public abstract class ActivityComplaintPatientBinding extends ViewDataBinding {
  /**
   * The view fields are final and filled once by the constructor from the views found in the
   * layout.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final MyRoundedImageView ivLogo;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  public ContactBean.UserBean mInfo;

  /**
   * Stores the ten views in the order they are declared; _localFieldCount sizes the superclass's
   * observable-field tracking.
   */
  public ActivityComplaintPatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, MyRoundedImageView ivLogo, ImageView ivPhoto1,
      ImageView ivPhoto2, ImageView ivPhoto3, RecyclerView rvContent, TitleLayout titleLayout,
      TextView tvCount, TextView tvName, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivLogo = ivLogo;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Takes the user whose name and logo the layout shows; null is accepted.
   */
  public abstract void setInfo(@Nullable ContactBean.UserBean info);

  /**
   * Returns the last value given to setInfo, or null if none has been given.
   */
  @Nullable
  public ContactBean.UserBean getInfo() {
    return mInfo;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static ActivityComplaintPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityComplaintPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityComplaintPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintPatientBinding>inflateInternal(inflater, R.layout.activity_complaint_patient, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityComplaintPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintPatientBinding>inflateInternal(inflater, R.layout.activity_complaint_patient, null, false, component);
  }

  /**
   * The view must be the root of an activity_complaint_patient layout.
   */
  public static ActivityComplaintPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintPatientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (ActivityComplaintPatientBinding)bind(component, view, R.layout.activity_complaint_patient);
  }
}
