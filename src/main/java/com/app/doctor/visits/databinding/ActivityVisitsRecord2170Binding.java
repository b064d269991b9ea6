/*
 * Gives typed access to the views of the activity_visits_record_2170 layout: a search row with an
 * icon and a text field, a tab strip, a pager and a title bar. Callers get an instance either by
 * inflating the layout through one of the inflate overloads or by wrapping an already inflated
 * root with bind. Each path resolves to the concrete subclass the data binding library maps to
 * that layout id. The constructor stores each view once in a final field, so the references stay
 * fixed for the life of the binding.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.doctor.visits.R;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityVisitsRecord2170Binding extends ViewDataBinding {
  /**
   * Declared as a TextView, so callers use the TextView API on it. All six view fields are
   * non-null and are assigned only in the constructor.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityVisitsRecord2170Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etSearch, ImageView ivSearchIcon, RelativeLayout llSearch, TabLayout tabLayout,
      TitleLayout titleLayout, ViewPager viewPager) {
    // The base constructor must run before the fields are set. _localFieldCount is the number of
    // observable fields the subclass tracks, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVisitsRecord2170Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitsRecord2170Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for the new hierarchy.
    return ViewDataBinding.<ActivityVisitsRecord2170Binding>inflateInternal(inflater, R.layout.activity_visits_record_2170, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitsRecord2170Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitsRecord2170Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a parent until it is added to one.
    return ViewDataBinding.<ActivityVisitsRecord2170Binding>inflateInternal(inflater, R.layout.activity_visits_record_2170, null, false, component);
  }

  public static ActivityVisitsRecord2170Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitsRecord2170Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an inflated
    // activity_visits_record_2170 layout.
    return (ActivityVisitsRecord2170Binding)bind(component, view, R.layout.activity_visits_record_2170);
  }
}
