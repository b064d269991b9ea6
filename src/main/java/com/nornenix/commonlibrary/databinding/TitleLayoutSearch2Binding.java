/*
 * Exposes the search EditText, the RelativeLayout rlSearchX and the TextView tvSearch of
 * title_layout_search_2 to code that inflates or wraps that layout through the data binding
 * runtime. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and
 * the shorter ones supply DataBindingUtil.getDefaultComponent. bind passes an existing view and
 * the id to the runtime and casts the result to this type. Because the class is abstract, the
 * runtime creates a concrete subclass that finds the three views and passes them to this
 * constructor.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.title_layout_search_2.
 */
public abstract class TitleLayoutSearch2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlSearchX;

  @NonNull
  public final TextView tvSearch;

  /**
   * The three fields are final and set once here from whatever the subclass found, so they stay
   * tied to one inflated view tree for the whole lifetime of the binding.
   */
  public TitleLayoutSearch2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RelativeLayout rlSearchX, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rlSearchX = rlSearchX;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static TitleLayoutSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleLayoutSearch2Binding>inflateInternal(inflater, R.layout.title_layout_search_2, root, attachToRoot, component);
  }

  @NonNull
  public static TitleLayoutSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleLayoutSearch2Binding>inflateInternal(inflater, R.layout.title_layout_search_2, null, false, component);
  }

  public static TitleLayoutSearch2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLayoutSearch2Binding bind(@NonNull View view, @Nullable Object component) {
    return (TitleLayoutSearch2Binding)bind(component, view, R.layout.title_layout_search_2);
  }
}
