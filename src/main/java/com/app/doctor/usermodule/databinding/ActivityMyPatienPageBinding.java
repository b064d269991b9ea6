/*
 * Gives typed access to the activity_my_patien_page layout. It holds a recycler, a refresh view, a
 * title view and search, which is the binding of an included layout rather than a plain view.
 * inflate overloads reach inflateInternal with the layout's id, and bind overloads reach the
 * library's bind for that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The library returns the concrete subclass, and that
 * subclass's constructor fills every field.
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
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding;

/**
 * Views of activity_my_patien_page that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityMyPatienPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Holds the included layout's own binding, so its views are reached through search and not
   * directly from this class.
   */
  @NonNull
  public final TitleLayoutSearchBinding search;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The parameter order must match the subclass casts. There, search comes from slot 1 and the
   * three views come from slots 2 to 4.
   */
  public ActivityMyPatienPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TitleLayoutSearchBinding search, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityMyPatienPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPatienPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. With attachToRoot true the inflated tree is also
    // added to root.
    return ViewDataBinding.<ActivityMyPatienPageBinding>inflateInternal(inflater, R.layout.activity_my_patien_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPatienPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPatienPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view is inflated detached and gets no container layout params.
    return ViewDataBinding.<ActivityMyPatienPageBinding>inflateInternal(inflater, R.layout.activity_my_patien_page, null, false, component);
  }

  public static ActivityMyPatienPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPatienPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding from the layout id, and the cast expects view to be the root
    // of this layout.
    return (ActivityMyPatienPageBinding)bind(component, view, R.layout.activity_my_patien_page);
  }
}
