/*
 * Holds typed references to seven views of activity_doctor_manage: a list inside a swipe-refresh
 * wrapper, a title bar and four text views. The static methods get an instance either by inflating
 * that layout or by binding to a root that already exists. Both routes go through ViewDataBinding
 * with this layout's id. The resulting subclass instance sets the final fields once in its
 * constructor. Overloads without a component use DataBindingUtil's default component.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_doctor_manage that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityDoctorManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNemeGroup;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Subclasses must pass views in this order: list, refresh wrapper, title2, title bar, tvAdd,
   * tvNemeGroup, tvUpdate. The four TextView arguments sit next to each other, so swapping two of
   * them still compiles but wires the wrong views.
   */
  public ActivityDoctorManageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TextView title2, TitleLayout titleLayout, TextView tvAdd, TextView tvNemeGroup, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.title2 = title2;
    this.titleLayout = titleLayout;
    this.tvAdd = tvAdd;
    this.tvNemeGroup = tvNemeGroup;
    this.tvUpdate = tvUpdate;
  }

  /**
   * attachToRoot true adds the inflated root to root; false only borrows root for layout params.
   */
  @NonNull
  public static ActivityDoctorManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout with this id and builds the binding for it.
    return ViewDataBinding.<ActivityDoctorManageBinding>inflateInternal(inflater, R.layout.activity_doctor_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityDoctorManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorManageBinding>inflateInternal(inflater, R.layout.activity_doctor_manage, null, false, component);
  }

  /**
   * Wraps a root already inflated from activity_doctor_manage, using the default component.
   */
  public static ActivityDoctorManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view of this layout.
    return (ActivityDoctorManageBinding)bind(component, view, R.layout.activity_doctor_manage);
  }
}
