/*
 * Gives typed access to the ImageView and TextView of the advertising_activity layout, and
 * supplies static ways to obtain a binding for it. The inflate variants create the view tree from
 * the layout id, and the bind variants attach to a tree that already exists. Each overload without
 * a component adds the default one and calls the overload that takes it. The subclass constructor
 * supplies both views.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public abstract class AdvertisingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imImg;

  @NonNull
  public final TextView tvJump;

  /**
   * Keeps the views it is given; the subclass chooses which located view goes to imImg and which
   * to tvJump.
   */
  public AdvertisingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imImg, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imImg = imImg;
    this.tvJump = tvJump;
  }

  @NonNull
  public static AdvertisingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component, then defers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvertisingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates advertising_activity, optionally attaching it to root.
    return ViewDataBinding.<AdvertisingActivityBinding>inflateInternal(inflater, R.layout.advertising_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AdvertisingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvertisingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the caller to place the root view.
    return ViewDataBinding.<AdvertisingActivityBinding>inflateInternal(inflater, R.layout.advertising_activity, null, false, component);
  }

  public static AdvertisingActivityBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertisingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from advertising_activity.
    return (AdvertisingActivityBinding)bind(component, view, R.layout.advertising_activity);
  }
}
