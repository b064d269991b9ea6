/*
 * Abstract binding for activity_reply_manager that keeps final references to a TabLayout, a
 * TitleLayout and a ViewPager. The static bind and inflate shortcuts add
 * DataBindingUtil.getDefaultComponent() and forward to the component overloads. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_reply_manager and cast the
 * returned binding to this type.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.R;

public abstract class ActivityReplyManagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses must pass the views in tab, title, pager order to match these parameters.
   */
  public ActivityReplyManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivityReplyManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding for R.layout.activity_reply_manager being of this type.
    return (ActivityReplyManagerBinding)bind(component, view, R.layout.activity_reply_manager);
  }

  @Deprecated
  @NonNull
  public static ActivityReplyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReplyManagerBinding)inflateInternal(inflater, R.layout.activity_reply_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return (ActivityReplyManagerBinding)inflateInternal(inflater, R.layout.activity_reply_manager, null, false, component);
  }
}
