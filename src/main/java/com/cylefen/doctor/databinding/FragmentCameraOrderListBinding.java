/*
 * Typed binding for the fragment_camera_order_list layout that gives direct access to its
 * RecyclerView and MySwipeRefreshLayout. Each factory method finishes in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_camera_order_list. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * The concrete subclass supplies both views once through the constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;

public abstract class FragmentCameraOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  /**
   * Views arrive already cast by the subclass. The local field count goes straight to the base
   * class.
   */
  public FragmentCameraOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Binds a view that is already inflated, without inflating again.
   */
  public static FragmentCameraOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCameraOrderListBinding)bind(component, view, R.layout.fragment_camera_order_list);
  }

  @Deprecated
  @NonNull
  public static FragmentCameraOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so when it is true the layout is added to root as soon as it is
    // inflated.
    return (FragmentCameraOrderListBinding)inflateInternal(inflater, R.layout.fragment_camera_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentCameraOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCameraOrderListBinding)inflateInternal(inflater, R.layout.fragment_camera_order_list, null, false, component);
  }
}
