/*
 * Gives typed access to a RecyclerView and a TitleLayout in the activity_my_clinic layout. The
 * static inflate and bind methods obtain the concrete subclass through ViewDataBinding, and that
 * subclass passes both found views into this constructor. Overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_my_clinic that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityMyClinicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Parameter order matches slots 1 and 2 as the subclass reads them. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivityMyClinicBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityMyClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the inflated view is not
    // added. If true, it is added to root.
    return ViewDataBinding.<ActivityMyClinicBinding>inflateInternal(inflater, R.layout.activity_my_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false produce a detached root without layout parameters from a parent.
    return ViewDataBinding.<ActivityMyClinicBinding>inflateInternal(inflater, R.layout.activity_my_clinic, null, false, component);
  }

  public static ActivityMyClinicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for R.layout.activity_my_clinic is this type, so
    // view should be the root of an activity_my_clinic hierarchy.
    return (ActivityMyClinicBinding)bind(component, view, R.layout.activity_my_clinic);
  }
}
