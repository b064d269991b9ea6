/*
 * Gives typed access to the title bar, the share TextView and the FrameLayout of
 * R.layout.activity_web_view_x5, which a subclass constructor assigns once. The static inflate and
 * bind methods forward to ViewDataBinding with this layout id. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.activity_web_view_x5.
 */
public abstract class ActivityWebViewX5Binding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvShare;

  /**
   * This field is a plain FrameLayout container, not a web view.
   */
  @NonNull
  public final FrameLayout webview1;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the concrete
   * class passes 0.
   */
  public ActivityWebViewX5Binding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayout titleLayout, TextView tvShare, FrameLayout webview1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvShare = tvShare;
    this.webview1 = webview1;
  }

  @NonNull
  public static ActivityWebViewX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the inflated layout is returned detached, and root only
    // contributes layout params.
    return ViewDataBinding.<ActivityWebViewX5Binding>inflateInternal(inflater, R.layout.activity_web_view_x5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewX5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's top view keeps unresolved layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewX5Binding>inflateInternal(inflater, R.layout.activity_web_view_x5, null, false, component);
  }

  public static ActivityWebViewX5Binding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_web_view_x5 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewX5Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts the result to this type.
    return (ActivityWebViewX5Binding)bind(component, view, R.layout.activity_web_view_x5);
  }
}
