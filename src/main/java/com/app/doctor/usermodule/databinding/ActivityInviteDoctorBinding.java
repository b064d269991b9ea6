/*
 * Gives typed access to four views in the activity_invite_doctor layout: an ItemLayoutView, an
 * ImageView, a TitleLayout and a TextView. The static inflate and bind methods obtain an instance
 * through ViewDataBinding. The concrete subclass passes each found view into this constructor
 * before the caller sees the binding. Overloads lacking a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones that accept it.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.ItemLayoutView;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_invite_doctor that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityInviteDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayoutView ilvTotal;

  @NonNull
  public final ImageView ivInviteDoctor;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameter order mirrors slots 1 to 4 as the subclass reads them. _localFieldCount is forwarded
   * unchanged.
   */
  public ActivityInviteDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemLayoutView ilvTotal, ImageView ivInviteDoctor, TitleLayout titleLayout, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilvTotal = ilvTotal;
    this.ivInviteDoctor = ivInviteDoctor;
    this.titleLayout = titleLayout;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityInviteDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root contributes layout parameters only and the inflated view is
    // left unattached. If true, the view is added to root.
    return ViewDataBinding.<ActivityInviteDoctorBinding>inflateInternal(inflater, R.layout.activity_invite_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent and false yields a detached root without layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityInviteDoctorBinding>inflateInternal(inflater, R.layout.activity_invite_doctor, null, false, component);
  }

  public static ActivityInviteDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding built for R.layout.activity_invite_doctor is this type,
    // so view should be the root of an activity_invite_doctor hierarchy.
    return (ActivityInviteDoctorBinding)bind(component, view, R.layout.activity_invite_doctor);
  }
}
