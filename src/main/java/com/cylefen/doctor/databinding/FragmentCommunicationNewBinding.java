/*
 * Typed binding for the fragment_communication_new layout that exposes a RelativeLayout, a
 * FrameLayout and three TextViews as final fields. Each static factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_communication_new. The
 * non-deprecated overloads fill in DataBindingUtil's default component and then delegate. The
 * subclass passes all five views through the constructor in the fields' declared order.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public abstract class FragmentCommunicationNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMoneyChat;

  @NonNull
  public final FrameLayout rongContent;

  @NonNull
  public final TextView tvChatTips;

  @NonNull
  public final TextView tvCname;

  @NonNull
  public final TextView tvStopChat;

  /**
   * Argument order is rlMoneyChat, rongContent, tvChatTips, tvCname, tvStopChat. The subclass must
   * pass the views in this order.
   */
  public FragmentCommunicationNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlMoneyChat, FrameLayout rongContent,
      TextView tvChatTips, TextView tvCname, TextView tvStopChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMoneyChat = rlMoneyChat;
    this.rongContent = rongContent;
    this.tvChatTips = tvChatTips;
    this.tvCname = tvCname;
    this.tvStopChat = tvStopChat;
  }

  /**
   * Wraps an existing view rather than inflating one, and finds the binding by the layout id.
   */
  public static FragmentCommunicationNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunicationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunicationNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommunicationNewBinding)bind(component, view, R.layout.fragment_communication_new);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as it is inflated.
    return (FragmentCommunicationNewBinding)inflateInternal(inflater, R.layout.fragment_communication_new, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller has to attach getRoot() itself.
   */
  @NonNull
  public static FragmentCommunicationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the two-argument public overload, with no parent and no attaching.
    return (FragmentCommunicationNewBinding)inflateInternal(inflater, R.layout.fragment_communication_new, null, false, component);
  }
}
