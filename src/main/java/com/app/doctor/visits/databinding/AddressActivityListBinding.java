/*
 * Gives typed access to the address list layout's views and builds instances of this binding from
 * that layout. The static inflate and bind overloads either inflate the layout or attach to an
 * existing view. Every path reaches the ViewDataBinding helpers with the layout id
 * address_activity_list, and the helper builds the concrete binding. The constructor only stores
 * the view references that the concrete subclass passes in.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearch2Binding;

public abstract class AddressActivityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleLayoutSearch2Binding search;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAdd;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount tells the
   * base class how many observed objects to track.
   */
  public AddressActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, TitleLayoutSearch2Binding search,
      MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static AddressActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without being attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates address_activity_list and returns the binding created for that
    // layout's root. When attachToRoot is true, the result is added to root.
    return ViewDataBinding.<AddressActivityListBinding>inflateInternal(inflater, R.layout.address_activity_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout params from a parent are not applied.
    return ViewDataBinding.<AddressActivityListBinding>inflateInternal(inflater, R.layout.address_activity_list, null, false, component);
  }

  public static AddressActivityListBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from address_activity_list instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout. A view from another layout yields a binding
    // of another type or none.
    return (AddressActivityListBinding)bind(component, view, R.layout.address_activity_list);
  }
}
