/*
 * Declares the views of the patient list layout as public final fields, along with the static ways
 * to get a binding for that layout: inflating it, or binding a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin using DataBindingUtil's
 * default component. That twin hands this layout's resource ID to ViewDataBinding. A concrete
 * subclass finds the views and passes them to the constructor, which stores each one once.
 */
package com.app.doctor.usermodule.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityPatientSlistBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInvite;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAdds;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already looked up and cast, in this fixed order.
   */
  public ActivityPatientSlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInvite, RelativeLayout rlSearch, RecyclerView rvContent,
      MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout, TextView tvAdds,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvite = etInvite;
    this.rlSearch = rlSearch;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvAdds = tvAdds;
    this.tvSearch = tvSearch;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPatientSlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientSlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientSlistBinding>inflateInternal(inflater, R.layout.activity_patient_slist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientSlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientSlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityPatientSlistBinding>inflateInternal(inflater, R.layout.activity_patient_slist, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_patient_slist. The result of the generic bind
   * is cast to this type.
   */
  public static ActivityPatientSlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientSlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatientSlistBinding)bind(component, view, R.layout.activity_patient_slist);
  }
}
