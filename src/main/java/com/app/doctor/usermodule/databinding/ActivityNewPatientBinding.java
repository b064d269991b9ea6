/*
 * Holds typed references to the four views of the activity_new_patient layout: a title bar, a
 * title message text, a swipe-refresh container and a recycler list. An instance comes from an
 * inflate overload, which builds the tree from the layout resource, or from bind, which wraps a
 * tree already inflated. The overloads without a component argument pass the default binding
 * component on to the deprecated forms that take one.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityNewPatientBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvTitleMsg;

  public ActivityNewPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout,
      TextView tvTitleMsg) {
    // The local field count tells the base class how many observable sources to watch, and the
    // subclass passes 0 because this layout binds nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvTitleMsg = tvTitleMsg;
  }

  @NonNull
  public static ActivityNewPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params are
    // ignored, so the caller must add it to a window or container.
    return ViewDataBinding.<ActivityNewPatientBinding>inflateInternal(inflater, R.layout.activity_new_patient, null, false, component);
  }

  @NonNull
  public static ActivityNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPatientBinding>inflateInternal(inflater, R.layout.activity_new_patient, root, attachToRoot, component);
  }

  public static ActivityNewPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_new_patient, because the lookup is keyed by that layout id
    // and the result is cast to this type.
    return (ActivityNewPatientBinding)bind(component, view, R.layout.activity_new_patient);
  }
}
