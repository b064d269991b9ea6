/*
 * Exposes the views of the dialog_reply_quick layout, a close icon, a divider, a tab bar, a text
 * and a ViewPager, as final fields through the Android Data Binding library. A binding is obtained
 * by inflating the layout with an inflate overload or by wrapping an existing view with bind. The
 * overloads without a component supply DataBindingUtil's default one and call the deprecated
 * overloads, which hand off to ViewDataBinding.
 */
package com.app.doctor.usermodule.databinding;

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

import com.cylefen.doctor.usermodule.R;
import com.google.android.material.tabs.TabLayout;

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
   * Every view is stored once here from what the subclass found in the tree; line is typed as a
   * plain View, so only View methods are available on it.
   */
  public DialogReplyQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, View line, TabLayout tabLayout, TextView tvManager, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tvManager = tvManager;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogReplyQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReplyQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReplyQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_reply_quick, adding it to root only when attachToRoot is true, and returns
    // the binding tied to the inflated view.
    return ViewDataBinding.<DialogReplyQuickBinding>inflateInternal(inflater, R.layout.dialog_reply_quick, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogReplyQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and its XML layout params are not
    // applied.
    return ViewDataBinding.<DialogReplyQuickBinding>inflateInternal(inflater, R.layout.dialog_reply_quick, null, false, component);
  }

  public static DialogReplyQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReplyQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved for the dialog_reply_quick layout id, so the view must be the root
    // of that layout for the cast to succeed.
    return (DialogReplyQuickBinding)bind(component, view, R.layout.dialog_reply_quick);
  }
}
