/*
 * Holds final references to the two views of the fragment_feedback_list layout: a RecyclerView for
 * content and the MySwipeRefreshLayout around it. Static methods either wrap a view already
 * inflated from that layout or inflate it. The overloads without a component supply
 * DataBindingUtil's default component and forward to deprecated versions that call ViewDataBinding
 * and cast the result to this type.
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

public abstract class FragmentFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  /**
   * Both views are stored once, after the base constructor has run. The final fields keep the
   * binding tied to the views of a single inflation.
   */
  public FragmentFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
  }

  public static FragmentFeedbackListBinding bind(@NonNull View view) {
    // The view must come from fragment_feedback_list, because the overload below casts the binding
    // found for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackListBinding)bind(component, view, R.layout.fragment_feedback_list);
  }

  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFeedbackListBinding)inflateInternal(inflater, R.layout.fragment_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not resolved until the caller
    // attaches the view.
    return (FragmentFeedbackListBinding)inflateInternal(inflater, R.layout.fragment_feedback_list, null, false, component);
  }
}
