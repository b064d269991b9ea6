/*
 * Binds the activity_invite_doctor_new layout, which exposes no child views, so the binding offers
 * only what ViewDataBinding itself provides, such as the root view. The static inflate and bind
 * methods produce the concrete subclass through ViewDataBinding. Overloads without a component
 * argument substitute DataBindingUtil's default component and call the deprecated overloads that
 * take one.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

/**
 * Views of activity_invite_doctor_new that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityInviteDoctorNewBinding extends ViewDataBinding {
  /**
   * Holds no fields of its own; the arguments go straight to ViewDataBinding.
   */
  public ActivityInviteDoctorNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInviteDoctorNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteDoctorNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view out of root, using root only for layout
    // parameters. True adds the view to root.
    return ViewDataBinding.<ActivityInviteDoctorNewBinding>inflateInternal(inflater, R.layout.activity_invite_doctor_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteDoctorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteDoctorNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false give a detached root with no layout parameters from a parent.
    return ViewDataBinding.<ActivityInviteDoctorNewBinding>inflateInternal(inflater, R.layout.activity_invite_doctor_new, null, false, component);
  }

  public static ActivityInviteDoctorNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteDoctorNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the binding built for R.layout.activity_invite_doctor_new is
    // this type, so view should be that layout's root.
    return (ActivityInviteDoctorNewBinding)bind(component, view, R.layout.activity_invite_doctor_new);
  }
}
