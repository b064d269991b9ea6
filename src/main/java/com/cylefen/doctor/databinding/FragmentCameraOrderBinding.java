/*
 * Typed binding for the fragment_camera_order layout that exposes its RecyclerView and
 * MySwipeRefreshLayout as final fields. Each static factory ends in the base class's bind or
 * inflateInternal with R.layout.fragment_camera_order. The non-deprecated overloads only add
 * DataBindingUtil's default component before they delegate to the deprecated ones. The subclass
 * passes the views through the constructor, so the fields are set once and never reassigned.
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

public abstract class FragmentCameraOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  /**
   * Takes views the subclass has already found. The local field count goes unchanged to
   * ViewDataBinding.
   */
  public FragmentCameraOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The layout id picks the
   * binding class.
   */
  public static FragmentCameraOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that binding by R.layout.fragment_camera_order yields this type.
    return (FragmentCameraOrderBinding)bind(component, view, R.layout.fragment_camera_order);
  }

  @Deprecated
  @NonNull
  public static FragmentCameraOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCameraOrderBinding)inflateInternal(inflater, R.layout.fragment_camera_order, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller has to add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentCameraOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCameraOrderBinding)inflateInternal(inflater, R.layout.fragment_camera_order, null, false, component);
  }
}
