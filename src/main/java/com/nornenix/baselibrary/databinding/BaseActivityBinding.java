package com.nornenix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * View holder for base_activity. The fields are fixed after construction.
 */
public abstract class BaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout baseTitleLayout;

  @NonNull
  public final RelativeLayout rlStatusBar;

  @NonNull
  public final View statusBar;

  /**
   * Wraps a ViewStub. Its root and binding exist only after the stub is inflated, so check
   * isInflated before use.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final RelativeLayout viewStubNet;

  public BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout baseTitleLayout, RelativeLayout rlStatusBar, View statusBar,
      ViewStubProxy viewStub, RelativeLayout viewStubNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleLayout = baseTitleLayout;
    this.rlStatusBar = rlStatusBar;
    this.statusBar = statusBar;
    this.viewStub = viewStub;
    this.viewStubNet = viewStubNet;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_activity and returns the binding of its root.
    return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater,R.layout.base_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, parent layout params are not applied to the root.
    return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater,R.layout.base_activity, null, false, component);
  }

  public static BaseActivityBinding bind(@NonNull View view) {
    // Uses the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of base_activity with the matching layout tag. Otherwise the cast
    // or the mapper's tag check fails.
    return (BaseActivityBinding)bind(component, view, R.layout.base_activity);
  }
}
