/*
 * Gives typed access to four views inside the activity_im_unread layout: a RecyclerView, a
 * MySwipeRefreshLayout, a TitleLayout and a TextView. Callers get an instance from the static
 * inflate or bind methods, which go through ViewDataBinding. The concrete subclass then finds each
 * view and hands it to this constructor before the binding reaches the caller. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to a
 * deprecated overload that takes one.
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
 * Views of activity_im_unread that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityImUnreadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvTitleMsg;

  /**
   * Arguments arrive in the same order the subclass reads its slots 1 to 4. _localFieldCount
   * passes through to ViewDataBinding untouched.
   */
  public ActivityImUnreadBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout, TextView tvTitleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvTitleMsg = tvTitleMsg;
  }

  @NonNull
  public static ActivityImUnreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImUnreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned hierarchy is
    // not added to it. With true, the hierarchy is added to root.
    return ViewDataBinding.<ActivityImUnreadBinding>inflateInternal(inflater, R.layout.activity_im_unread, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImUnreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view is inflated detached, with no layout parameters
    // taken from a parent.
    return ViewDataBinding.<ActivityImUnreadBinding>inflateInternal(inflater, R.layout.activity_im_unread, null, false, component);
  }

  public static ActivityImUnreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImUnreadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding produced for R.layout.activity_im_unread is this type,
    // so view should be the root of an activity_im_unread hierarchy.
    return (ActivityImUnreadBinding)bind(component, view, R.layout.activity_im_unread);
  }
}
