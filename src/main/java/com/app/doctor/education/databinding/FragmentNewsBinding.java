/*
 * Declares the binding for fragment_news, which exposes its RecyclerView and MySwipeRefreshLayout,
 * and the static bind and inflate factories for it. Overloads without a component pass
 * DataBindingUtil's default component to a deprecated overload. That overload calls the
 * ViewDataBinding helper with R.layout.fragment_news and casts the result to this type.
 */
package com.app.doctor.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.education.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;

/**
 * Views of fragment_news: the refreshable article list of one category.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  /**
   * The subclass supplies the two views in the order rvContent, then swipeRefresh, along with its
   * local field count.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are assigned once, in this constructor.
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The view must be the root of fragment_news; the result is cast to this type.
   */
  @NonNull
  public static FragmentNewsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root parent provides layout parameters, and attachToRoot decides whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewsBinding)inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach, which is how the one-argument inflate works.
    return (FragmentNewsBinding)inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }
}
