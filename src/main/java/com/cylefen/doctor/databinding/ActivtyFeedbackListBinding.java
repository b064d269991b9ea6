/*
 * Exposes the TabLayout, TitleLayout and ViewPager of the activty_feedback_list layout as final
 * fields, plus static factories that produce a binding from it. inflate builds the view tree from
 * the layout id, and bind wraps a tree that already exists. The overloads without a component take
 * the default component from DataBindingUtil and delegate to the deprecated overloads that take
 * one explicitly. A concrete subclass finds the views and supplies them through the constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.R;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivtyFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns each located view to its field in parameter order; _localFieldCount tells the parent
   * how many observed fields to track.
   */
  public ActivtyFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivtyFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivtyFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only serves as the parent when attachToRoot is true; with false it only supplies layout
    // parameters.
    return ViewDataBinding.<ActivtyFeedbackListBinding>inflateInternal(inflater, R.layout.activty_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtyFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivtyFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached.
    return ViewDataBinding.<ActivtyFeedbackListBinding>inflateInternal(inflater, R.layout.activty_feedback_list, null, false, component);
  }

  public static ActivtyFeedbackListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activty_feedback_list on the given view; the cast assumes the view
    // was inflated from that layout.
    return (ActivtyFeedbackListBinding)bind(component, view, R.layout.activty_feedback_list);
  }
}
