/*
 * Holds typed references to the four views with ids in R.layout.title_layout_search and offers the
 * static ways to obtain one. The inflate overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those let
 * ViewDataBinding.inflateInternal inflate the layout and build the concrete binding. bind does the
 * same for a view that is already inflated and casts the result. The final fields are set once, by
 * the generated subclass, from views it found by id.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.title_layout_search.
 */
public abstract class TitleLayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSearchX;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the generated Impl passes
   * 0.
   */
  public TitleLayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivBack, RelativeLayout rlSearchX, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rlSearchX = rlSearchX;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static TitleLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated layout is not added to root, and root only supplies
    // layout params.
    return ViewDataBinding.<TitleLayoutSearchBinding>inflateInternal(inflater, R.layout.title_layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static TitleLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a binding whose root view has no parent and no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<TitleLayoutSearchBinding>inflateInternal(inflater, R.layout.title_layout_search, null, false, component);
  }

  public static TitleLayoutSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; view must be the root
    // of that layout for the cast to hold.
    return (TitleLayoutSearchBinding)bind(component, view, R.layout.title_layout_search);
  }
}
