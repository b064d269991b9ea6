/*
 * Exposes the title bar and two SX5WebView instances of R.layout.activity_web_view_x5_s as final
 * fields, set once by a subclass constructor. The static inflate and bind methods forward to
 * ViewDataBinding with this layout id. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.baselibrary.view.SX5WebView;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.activity_web_view_x5_s.
 */
public abstract class ActivityWebViewX5SBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  /**
   * webview2 and webview3 have the same type and are told apart only by their view ids.
   */
  @NonNull
  public final SX5WebView webview2;

  @NonNull
  public final SX5WebView webview3;

  /**
   * The view arguments arrive in the slot order of the concrete class: title, webview2, webview3.
   */
  public ActivityWebViewX5SBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayout titleLayout, SX5WebView webview2, SX5WebView webview3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.webview2 = webview2;
    this.webview3 = webview3;
  }

  @NonNull
  public static ActivityWebViewX5SBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewX5SBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root before it is returned.
    return ViewDataBinding.<ActivityWebViewX5SBinding>inflateInternal(inflater, R.layout.activity_web_view_x5_s, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewX5SBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the top view's layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewX5SBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewX5SBinding>inflateInternal(inflater, R.layout.activity_web_view_x5_s, null, false, component);
  }

  public static ActivityWebViewX5SBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated activity_web_view_x5_s layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewX5SBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id and casts it to this type.
    return (ActivityWebViewX5SBinding)bind(component, view, R.layout.activity_web_view_x5_s);
  }
}
