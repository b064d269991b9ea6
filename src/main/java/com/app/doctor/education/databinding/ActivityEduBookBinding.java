/*
 * Exposes the views of the activity_edu_book layout as final fields and offers static ways to get
 * a binding, either by inflating that layout or by binding a view already inflated from it. The
 * short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that
 * take a binding component. Those call bind or inflateInternal with R.layout.activity_edu_book and
 * cast the result. Change tracking is left to a subclass such as ActivityEduBookBindingImpl.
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
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityEduBookBinding extends ViewDataBinding {
  /**
   * includeSearch is itself a binding for the nested search layout, not a plain view, so
   * etKeyword, rlSearch and tvSearch are reached through it.
   */
  @NonNull
  public final ActivityEduBookSearchBinding includeSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; this constructor only stores
   * the views it is handed.
   */
  public ActivityEduBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityEduBookSearchBinding includeSearch, RecyclerView rvContent,
      MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  public static ActivityEduBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEduBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEduBookBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityEduBookBinding)bind(bindingComponent, view, R.layout.activity_edu_book);
  }

  @Deprecated
  @NonNull
  public static ActivityEduBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityEduBookBinding)inflateInternal(inflater, R.layout.activity_edu_book, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEduBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachToRoot, so the inflated root comes back unattached
    // and without parent layout params.
    return (ActivityEduBookBinding)inflateInternal(inflater, R.layout.activity_edu_book, null, false, bindingComponent);
  }
}
