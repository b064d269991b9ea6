/*
 * Typed binding for the fragment_chat_history layout that exposes its ClassicsHeader,
 * SmartRefreshLayout and RecyclerView as final fields. Each static factory reaches
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_chat_history. The non-deprecated
 * overloads supply DataBindingUtil's default component and then delegate. The three views are
 * given once by the subclass constructor and are never reassigned.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class FragmentChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The subclass passes the views in this order: header, refresh layout, list. The local field
   * count is forwarded as is.
   */
  public FragmentChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  /**
   * Wraps an existing view rather than inflating one. The binding is found through the
   * fragment_chat_history layout id.
   */
  public static FragmentChatHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChatHistoryBinding)bind(component, view, R.layout.fragment_chat_history);
  }

  @Deprecated
  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root straight away.
    return (FragmentChatHistoryBinding)inflateInternal(inflater, R.layout.fragment_chat_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so XML layout params on the root are not applied against any
   * container, and the caller must attach getRoot().
   */
  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false matches the two-argument public overload.
    return (FragmentChatHistoryBinding)inflateInternal(inflater, R.layout.fragment_chat_history, null, false, component);
  }
}
