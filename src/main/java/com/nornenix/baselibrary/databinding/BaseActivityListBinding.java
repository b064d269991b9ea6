/*
 * Declares the views of base_activity_list as final fields and offers static factories that build
 * the binding. Every inflate overload ends in inflateInternal with the same layout id, and the two
 * undeprecated ones only supply DataBindingUtil's default component. bind wraps a view tree
 * already inflated from that layout. The constructor only stores the views it is given, so the
 * concrete subclass must find and cast them first.
 */
package com.nornenix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Holds the views of the layout base_activity_list.
*/
public abstract class BaseActivityListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final RelativeLayout viewStubNet;

  /**
   * The base receives the root and the number of observed fields before the views are stored in
   * the order given.
   */
  public BaseActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh,
      TitleLayout titleLayout, RelativeLayout viewStubNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.viewStubNet = viewStubNet;
  }

  @NonNull
  public static BaseActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the returned root is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityListBinding>inflateInternal(inflater, R.layout.base_activity_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<BaseActivityListBinding>inflateInternal(inflater, R.layout.base_activity_list, null, false, component);
  }

  public static BaseActivityListBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not hold one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's tree was inflated from base_activity_list.
    return (BaseActivityListBinding)bind(component, view, R.layout.base_activity_list);
  }
}
