/*
 * Exposes the three id-bearing views of the reply-content fragment layout as public final fields.
 * Static factories either inflate that layout or wrap a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_reply_content_new, and each bind overload ends in ViewDataBinding.bind.
 * FragmentReplyContentNewBindingImpl supplies the views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.fragment_reply_content_new.
 */
public abstract class FragmentReplyContentNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAdd;

  /**
   * _localFieldCount sizes the base class's table of observed fields;
   * FragmentReplyContentNewBindingImpl passes 0.
   */
  public FragmentReplyContentNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlAdd, RecyclerView rvContent, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAdd = rlAdd;
    this.rvContent = rvContent;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FragmentReplyContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, false uses root only for
    // layout parameters.
    return ViewDataBinding.<FragmentReplyContentNewBinding>inflateInternal(inflater, R.layout.fragment_reply_content_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplyContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not turned into layout parameters
    // until the caller adds the view to a container.
    return ViewDataBinding.<FragmentReplyContentNewBinding>inflateInternal(inflater, R.layout.fragment_reply_content_new, null, false, component);
  }

  public static FragmentReplyContentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplyContentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_reply_content_new inflation; the result is cast to
    // this type.
    return (FragmentReplyContentNewBinding)bind(component, view, R.layout.fragment_reply_content_new);
  }
}
