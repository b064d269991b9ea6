/*
 * Exposes the one view of the activity_certified_fail layout, tvMessage, and the static inflate
 * and bind entry points that create the binding. Every path goes through ViewDataBinding with this
 * layout id, and the concrete subclass passes the TextView into the constructor.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

/**
 * Views of activity_certified_fail that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityCertifiedFailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final TextView tvMessage;

  public ActivityCertifiedFailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage) {
    // _localFieldCount is handed to ViewDataBinding to size its tracking of observed fields; 0
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityCertifiedFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fail layout into root when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCertifiedFailBinding>inflateInternal(inflater, R.layout.activity_certified_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertifiedFailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent, this is the shortest path; it passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root view unattached.
    return ViewDataBinding.<ActivityCertifiedFailBinding>inflateInternal(inflater, R.layout.activity_certified_fail, null, false, component);
  }

  public static ActivityCertifiedFailBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifiedFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and narrows it to this class.
    return (ActivityCertifiedFailBinding)bind(component, view, R.layout.activity_certified_fail);
  }
}
