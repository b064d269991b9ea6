/*
 * Holds typed references to rl_search and tv_search in R.layout.title_layout_search_no and offers
 * the static ways to get one. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding.inflateInternal, which
 * inflates the layout and returns the concrete binding. The bind overloads work the same way for a
 * view already inflated from this layout. The generated subclass supplies both views once through
 * the constructor.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.title_layout_search_no.
 */
public abstract class TitleLayoutSearchNoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  public TitleLayoutSearchNoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static TitleLayoutSearchNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutSearchNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout params.
    return ViewDataBinding.<TitleLayoutSearchNoBinding>inflateInternal(inflater, R.layout.title_layout_search_no, root, attachToRoot, component);
  }

  @NonNull
  public static TitleLayoutSearchNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutSearchNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned binding's root view itself.
    return ViewDataBinding.<TitleLayoutSearchNoBinding>inflateInternal(inflater, R.layout.title_layout_search_no, null, false, component);
  }

  public static TitleLayoutSearchNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLayoutSearchNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.title_layout_search_no.
    return (TitleLayoutSearchNoBinding)bind(component, view, R.layout.title_layout_search_no);
  }
}
