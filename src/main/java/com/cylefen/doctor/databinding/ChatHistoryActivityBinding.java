/*
 * Exposes the three views of the chat_history_activity layout (a FrameLayout, a RelativeLayout and
 * a TitleLayout) as final fields, plus static factories returning a binding of this type. inflate
 * builds the layout from its resource id, and bind attaches to a view tree that already exists.
 * The overloads without a component look up the default component and call the overloads that
 * accept one. Values are fixed once by the subclass constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ChatHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llFragmentContent;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Assigns the views in parameter order; the subclass decides which located view fills each
   * parameter.
   */
  public ChatHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llFragmentContent, RelativeLayout rlReply, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFragmentContent = llFragmentContent;
    this.rlReply = rlReply;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ChatHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, then the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_history_activity under root, attaching only when asked.
    return ViewDataBinding.<ChatHistoryActivityBinding>inflateInternal(inflater, R.layout.chat_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the result.
    return ViewDataBinding.<ChatHistoryActivityBinding>inflateInternal(inflater, R.layout.chat_history_activity, null, false, component);
  }

  public static ChatHistoryActivityBinding bind(@NonNull View view) {
    // Wraps an inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_history_activity.
    return (ChatHistoryActivityBinding)bind(component, view, R.layout.chat_history_activity);
  }
}
