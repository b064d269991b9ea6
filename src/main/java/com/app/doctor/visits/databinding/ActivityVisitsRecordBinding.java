/*
 * Gives typed access to the activity_visits_record layout, whose root is a DrawerLayout holding a
 * title bar, a tab strip, a pager and a FrameLayout. Instances come from the inflate overloads,
 * which inflate the layout, or from bind, which wraps an existing root. The overloads without a
 * component delegate to the deprecated forms, passing the default component. The constructor
 * stores each of the five view references once in a final field.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.doctor.visits.R;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityVisitsRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFragment;

  /**
   * Refers to the layout's root, since the implementation takes it from slot 0 of the mapped views
   * rather than from a child id.
   */
  @NonNull
  public final DrawerLayout filterDrawer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityVisitsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment, DrawerLayout filterDrawer, TabLayout tabLayout,
      TitleLayout titleLayout, ViewPager viewPager) {
    // Runs the base setup before the five view fields are assigned. The implementation passes 0
    // for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
    this.filterDrawer = filterDrawer;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVisitsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_visits_record under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityVisitsRecordBinding>inflateInternal(inflater, R.layout.activity_visits_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityVisitsRecordBinding>inflateInternal(inflater, R.layout.activity_visits_record, null, false, component);
  }

  public static ActivityVisitsRecordBinding bind(@NonNull View view) {
    // Wraps a root that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an activity_visits_record
    // hierarchy.
    return (ActivityVisitsRecordBinding)bind(component, view, R.layout.activity_visits_record);
  }
}
