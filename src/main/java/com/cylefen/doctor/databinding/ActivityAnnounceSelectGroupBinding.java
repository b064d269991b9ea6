/*
 * Holds typed references to the list, refresh, title and confirm-text views of
 * R.layout.activity_announce_select_group, plus static factories that inflate that layout or
 * attach to a view already inflated from it. Every overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and
 * DataBindingUtil's default component fills in when none is given. The constructor keeps the
 * located views in final fields.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * The factories return a subclass such as ActivityAnnounceSelectGroupBindingImpl, which finds the
 * views and calls this constructor.
 */
public abstract class ActivityAnnounceSelectGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvDetermine;

  /**
   * Views come in alphabetical order by field name; _localFieldCount tells the parent how many
   * observable fields the subclass watches.
   */
  public ActivityAnnounceSelectGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh,
      TitleLayout titleLayout, TextView tvDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvDetermine = tvDetermine;
  }

  @NonNull
  public static ActivityAnnounceSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnnounceSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it gives layout params, and attachToRoot decides whether the new view
    // joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnounceSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; component is passed as a nullable Object.
    return ViewDataBinding.<ActivityAnnounceSelectGroupBinding>inflateInternal(inflater, R.layout.activity_announce_select_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnnounceSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAnnounceSelectGroupBinding>inflateInternal(inflater, R.layout.activity_announce_select_group, null, false, component);
  }

  public static ActivityAnnounceSelectGroupBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnounceSelectGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind works from the layout id and returns a ViewDataBinding; the cast narrows
    // it to this type.
    return (ActivityAnnounceSelectGroupBinding)bind(component, view, R.layout.activity_announce_select_group);
  }
}
