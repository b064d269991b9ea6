/*
 * Exposes the back ImageView, the camera SurfaceView and the ViewfinderView of
 * R.layout.activity_scanner as final fields that a subclass constructor fills once. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, with this layout id. The overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.view.ViewfinderView;

/**
 * Typed handles to the views of R.layout.activity_scanner.
 */
public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imFanhui;

  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final ViewfinderView viewfinderContent;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the concrete class
   * passes 0.
   */
  public ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imFanhui, SurfaceView scannerView, ViewfinderView viewfinderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imFanhui = imFanhui;
    this.scannerView = scannerView;
    this.viewfinderContent = viewfinderContent;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout params for the layout's top view.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so its top view's layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  public static ActivityScannerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_scanner layout for the lookup below to
    // find a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the view is bound with, and the result is cast
    // back to this type.
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
