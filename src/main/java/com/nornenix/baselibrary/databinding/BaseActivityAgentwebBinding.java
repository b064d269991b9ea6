package com.nornenix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.baselibrary.R;

/**
 * View holder for base_activity_agentweb, with a FrameLayout content container and a share
 * TextView. Both are fixed after construction.
 */
public abstract class BaseActivityAgentwebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llFragmentcontent;

  @NonNull
  public final TextView tvShare;

  public BaseActivityAgentwebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout llFragmentcontent, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFragmentcontent = llFragmentcontent;
    this.tvShare = tvShare;
  }

  @NonNull
  public static BaseActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_activity_agentweb, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_activity_agentweb and returns the binding of its root.
    return ViewDataBinding.<BaseActivityAgentwebBinding>inflateInternal(inflater,R.layout.base_activity_agentweb, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_activity_agentweb, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, parent layout params are not applied to the root.
    return ViewDataBinding.<BaseActivityAgentwebBinding>inflateInternal(inflater,R.layout.base_activity_agentweb, null, false, component);
  }

  public static BaseActivityAgentwebBinding bind(@NonNull View view) {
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
  public static BaseActivityAgentwebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of base_activity_agentweb with the matching layout tag. Otherwise
    // the cast or the mapper's tag check fails.
    return (BaseActivityAgentwebBinding)bind(component, view, R.layout.base_activity_agentweb);
  }
}
