/*
 * Holds typed references to the tab bar, title bar, a text view and the pager of the
 * photograph_activity layout, and creates instances of it. The one-argument bind and the inflate
 * overloads without a component fetch DataBindingUtil's default component. They forward to the
 * deprecated overloads, which call ViewDataBinding's bind or inflateInternal with
 * R.layout.photograph_activity and cast the result.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.visits.R;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class PhotographActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvNewP;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive ordered by field name, so a subclass must pass them as tab layout, title layout,
   * tvNewP, then view pager.
   */
  public PhotographActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleLayout titleLayout, TextView tvNewP, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvNewP = tvNewP;
    this.viewPager = viewPager;
  }

  public static PhotographActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotographActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotographActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for this view, and the
    // cast relies on that id matching the view's layout.
    return (PhotographActivityBinding)bind(component, view, R.layout.photograph_activity);
  }

  @Deprecated
  @NonNull
  public static PhotographActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhotographActivityBinding)inflateInternal(inflater, R.layout.photograph_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotographActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotographActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, so the caller
    // must add getRoot() to a container itself.
    return (PhotographActivityBinding)inflateInternal(inflater, R.layout.photograph_activity, null, false, component);
  }
}
