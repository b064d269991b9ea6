/*
 * Declares the typed handle for rong_chat_activity, with two view fields fixed by the constructor,
 * and the static inflate and bind entry points that produce it. The overloads without a component
 * fall back to DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Typed handle for rong_chat_activity: the title bar and the frame the chat page goes into.
 */
public abstract class RongChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llFragmentContent;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The view fields are final and set only here, so they stay the same views for the binding's
   * whole lifetime. _localFieldCount goes straight to the superclass.
   */
  public RongChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llFragmentContent, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFragmentContent = llFragmentContent;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static RongChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RongChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RongChatActivityBinding>inflateInternal(inflater, R.layout.rong_chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RongChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this path inflates the layout detached, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RongChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the root gets no parent layout params.
    return ViewDataBinding.<RongChatActivityBinding>inflateInternal(inflater, R.layout.rong_chat_activity, null, false, component);
  }

  public static RongChatActivityBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of rong_chat_activity, because the result is cast to this type.
   */
  @Deprecated
  public static RongChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RongChatActivityBinding)bind(component, view, R.layout.rong_chat_activity);
  }
}
