/*
 * Holds typed references to the list, refresh, title and text views of
 * R.layout.activity_announce_list, with static factories that inflate that layout or attach to an
 * existing view of it. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, falling back to DataBindingUtil's default component.
 * The constructor stores the views it is given in final fields.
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
 * The factories return a subclass such as ActivityAnnounceListBindingImpl, which locates the views
 * and calls this constructor.
 */
public abstract class ActivityAnnounceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAdds;

  /**
   * Views arrive in alphabetical order by field name; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  public ActivityAnnounceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout,
      TextView tvAdds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvAdds = tvAdds;
  }

  @NonNull
  public static ActivityAnnounceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so there is no parent and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnnounceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params; attachToRoot controls whether the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnounceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; component may be null.
    return ViewDataBinding.<ActivityAnnounceListBinding>inflateInternal(inflater, R.layout.activity_announce_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnnounceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the result is
    // unattached.
    return ViewDataBinding.<ActivityAnnounceListBinding>inflateInternal(inflater, R.layout.activity_announce_list, null, false, component);
  }

  public static ActivityAnnounceListBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnounceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed on the layout id and returns a ViewDataBinding, narrowed here by
    // the cast.
    return (ActivityAnnounceListBinding)bind(component, view, R.layout.activity_announce_list);
  }
}
