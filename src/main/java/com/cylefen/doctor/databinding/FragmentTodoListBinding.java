/*
 * Gives typed access to the two views of the fragment_todo_list layout: a RecyclerView and a
 * MySwipeRefreshLayout. Callers obtain an instance through the static bind or inflate overloads,
 * which reach ViewDataBinding's bind or inflateInternal with this layout id. The concrete binding
 * built there passes the found views into the constructor in parameter order. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract: callers get the concrete binding for this layout id through the static factories.
 */
public abstract class FragmentTodoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  /**
   * rvContent comes before swipeRefresh; both are final, so each field names the same view for the
   * binding's life.
   */
  public FragmentTodoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * view should be the root of an inflated fragment_todo_list tree, because binding is keyed by
   * that layout id.
   */
  public static FragmentTodoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  public static FragmentTodoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTodoListBinding)bind(component, view, R.layout.fragment_todo_list);
  }

  /**
   * Inflates the layout using the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; otherwise root, if not null, only
    // supplies layout parameters.
    return (FragmentTodoListBinding)inflateInternal(inflater, R.layout.fragment_todo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose declared layout
    // parameters are not applied.
    return (FragmentTodoListBinding)inflateInternal(inflater, R.layout.fragment_todo_list, null, false, component);
  }
}
