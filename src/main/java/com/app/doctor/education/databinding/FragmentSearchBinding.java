/*
 * Declares the binding for fragment_search, which exposes six id-tagged views and one bindable
 * boolean, mIsCollection, along with the static bind and inflate factories. The subclass
 * implements setIsCollection, and getIsCollection reads back the stored field. Overloads without a
 * component pass DataBindingUtil's default component on to a deprecated overload, which calls the
 * ViewDataBinding helper with R.layout.fragment_search and casts the result.
 */
package com.app.doctor.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.education.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;

/**
 * Views of fragment_search and its one variable, isCollection: a collection list shows no search
 * bar.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llFragmentContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected boolean mIsCollection;

  /**
   * The subclass passes the views it found, in this parameter order, along with its local field
   * count.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, ImageView ivBack, FrameLayout llFragmentContent, RecyclerView rvContent,
      MySwipeRefreshLayout swipeRefresh, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.llFragmentContent = llFragmentContent;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.tvSearch = tvSearch;
  }

  /**
   * The implementation stores the value, marks the binding dirty and schedules a pass, so the view
   * changes only after that pass runs.
   */
  public abstract void setIsCollection(boolean isCollection);

  /**
   * Returns the last value set, which can be ahead of the view's visibility until the scheduled
   * pass runs.
   */
  public boolean getIsCollection() {
    return mIsCollection;
  }

  /**
   * The view must be the root of fragment_search; the result is cast to this type.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root parent supplies layout parameters, and the view is added to it only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach, which matches the one-argument inflate.
    return (FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }
}
