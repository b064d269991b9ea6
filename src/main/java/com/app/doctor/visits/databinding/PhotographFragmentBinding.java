/*
 * Holds typed references to the two views of the photograph_fragment layout, a RecyclerView and a
 * MySwipeRefreshLayout, and offers static bind and inflate entry points that return a binding for
 * that layout. Each short overload fills in DataBindingUtil.getDefaultComponent() and forwards to
 * the overload that takes a component. That overload calls the ViewDataBinding helpers with
 * R.layout.photograph_fragment and casts the result to this type.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;

public abstract class PhotographFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  /**
   * Receives views that the subclass has already located in the tree; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  public PhotographFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
  }

  public static PhotographFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotographFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotographFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated from photograph_fragment instead of inflating a
    // new one; the cast relies on that layout id selecting this binding type.
    return (PhotographFragmentBinding) bind(component, view, R.layout.photograph_fragment);
  }

  @Deprecated
  @NonNull
  public static PhotographFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhotographFragmentBinding) inflateInternal(inflater, R.layout.photograph_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PhotographFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotographFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (PhotographFragmentBinding) inflateInternal(inflater, R.layout.photograph_fragment, null, false, component);
  }
}
