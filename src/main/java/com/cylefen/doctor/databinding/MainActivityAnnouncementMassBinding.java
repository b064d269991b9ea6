/*
 * Exposes the tab layout, title bar and view pager of main_activity_announcement_mass as final
 * typed fields, which are set only through the constructor a subclass calls. The static inflate
 * overloads route into inflateInternal and the bind overloads into ViewDataBinding.bind, both with
 * this layout id. When no component is given, they supply DataBindingUtil.getDefaultComponent().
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

public abstract class MainActivityAnnouncementMassBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view is stored as given, and _localFieldCount goes to ViewDataBinding.
   */
  public MainActivityAnnouncementMassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, TitleLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainActivityAnnouncementMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityAnnouncementMassBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityAnnouncementMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching, so the caller adds the root to a container itself.
    return (MainActivityAnnouncementMassBinding)inflateInternal(inflater, R.layout.main_activity_announcement_mass, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityAnnouncementMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to the given parent.
    return (MainActivityAnnouncementMassBinding)inflateInternal(inflater, R.layout.main_activity_announcement_mass, root, attachToRoot, component);
  }

  public static MainActivityAnnouncementMassBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityAnnouncementMassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Matches the view against this layout id, and the cast throws if the binding found is of
    // another class.
    return (MainActivityAnnouncementMassBinding)bind(component, view, R.layout.main_activity_announcement_mass);
  }
}
