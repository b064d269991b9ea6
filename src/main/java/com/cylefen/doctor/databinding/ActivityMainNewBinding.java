/*
 * Gives typed access to the activity_main_new layout's tab bar, fragment container, root
 * RelativeLayout and NoScrollViewPager, and carries a HomeViewModel layout variable. The views are
 * final and fixed by the constructor. The view model is stored by the subclass's setViewModel and
 * read back through getViewModel. Inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the ones that take it, which use
 * R.layout.activity_main_new.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.flyco.tablayout.CommonTabLayout;
import com.nornenix.commonlibrary.view.NoScrollViewPager;

public abstract class ActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout rlRootMain;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * A layout variable that stays null until setViewModel is called.
   */
  @Bindable
  public HomeViewModel mViewModel;

  /**
   * Arguments are stored in declared order, so a subclass must pass the views in exactly this
   * order.
   */
  public ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout commonTabLayout, FrameLayout fragmentContainer, RelativeLayout rlRootMain,
      NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTabLayout = commonTabLayout;
    this.fragmentContainer = fragmentContainer;
    this.rlRootMain = rlRootMain;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so that the subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
  }

  public static ActivityMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_main_new layout, so the binding found or
    // created for that layout id is of this type.
    return (ActivityMainNewBinding)bind(component, view, R.layout.activity_main_new);
  }
}
