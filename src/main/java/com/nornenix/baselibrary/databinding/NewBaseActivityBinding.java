/*
 * Declares the views of new_base_activity, including a ViewStubProxy for a view stub whose content
 * is inflated later, and supplies static inflate and bind factories. Every inflate overload
 * funnels into inflateInternal with this layout's id; the undeprecated forms only add
 * DataBindingUtil's default component. The constructor stores what the subclass has already found,
 * cast or wrapped.
 */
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
 * Holds the views of the layout new_base_activity.
*/
public abstract class NewBaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout baseTitleLayout;

  /**
   * Wraps the stub so callers can inflate it later and then reach the inflated view or its binding
   * through the proxy.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final RelativeLayout viewStubNet;

  /**
   * The base receives the root and local field count before the views are stored.
   */
  public NewBaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout baseTitleLayout, ViewStubProxy viewStub, RelativeLayout viewStubNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleLayout = baseTitleLayout;
    this.viewStub = viewStub;
    this.viewStubNet = viewStubNet;
  }

  @NonNull
  public static NewBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBaseActivityBinding>inflateInternal(inflater, R.layout.new_base_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewBaseActivityBinding>inflateInternal(inflater, R.layout.new_base_activity, null, false, component);
  }

  public static NewBaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from new_base_activity.
    return (NewBaseActivityBinding)bind(component, view, R.layout.new_base_activity);
  }
}
