/*
 * Binds the dialog_reply_quick layout and exposes five views: a close ImageView, a plain View
 * named line, a TabLayout, a TextView and a ViewPager. It has no bindable variables, so callers
 * set up these views themselves. The static inflate overloads create the views from
 * R.layout.dialog_reply_quick, and bind wraps a tree that has already been inflated.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nornenix.commonlibrary.R;

public abstract class DialogReplyQuickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already found in the inflated tree, in this order. _localFieldCount goes to
   * the base class.
   */
  public DialogReplyQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, View line, TabLayout tabLayout, TextView tvManager,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tvManager = tvManager;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout params.
   */
  @NonNull
  public static DialogReplyQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller supplies the component.
   */
  @Deprecated
  @NonNull
  public static DialogReplyQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReplyQuickBinding>inflateInternal(inflater, R.layout.dialog_reply_quick, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view gets no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static DialogReplyQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReplyQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the result is not attached.
    return ViewDataBinding.<DialogReplyQuickBinding>inflateInternal(inflater, R.layout.dialog_reply_quick, null, false, component);
  }

  /**
   * The view must be the top of a dialog_reply_quick layout, because the deprecated overload casts
   * the result to this type.
   */
  public static DialogReplyQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReplyQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the layout id, and the cast assumes the result belongs to
    // dialog_reply_quick.
    return (DialogReplyQuickBinding)bind(component, view, R.layout.dialog_reply_quick);
  }
}
