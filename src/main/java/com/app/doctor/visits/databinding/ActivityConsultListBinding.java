/*
 * Gives typed references to the three views of activity_consult_list: a title bar, a TabLayout and
 * a ViewPager. inflate and bind create instances through ViewDataBinding, which passes the
 * resolved views to the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.visits.R;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityConsultListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order (tabLayout, titleLayout, viewPager), not the slot
   * order the subclass uses to find them.
   */
  public ActivityConsultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component and follows LayoutInflater's rules for root and attachToRoot.
   */
  @NonNull
  public static ActivityConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_consult_list through inflateInternal with the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultListBinding>inflateInternal(inflater, R.layout.activity_consult_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultListBinding>inflateInternal(inflater, R.layout.activity_consult_list, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityConsultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from activity_consult_list.
   */
  @Deprecated
  public static ActivityConsultListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsultListBinding)bind(component, view, R.layout.activity_consult_list);
  }
}
