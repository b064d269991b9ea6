/*
 * Abstract holder for common_fragment_activity, whose only view with an id is the LinearLayout
 * llFragmentcontent. Inflate calls with or without a parent and component all reach
 * inflateInternal for this layout, with the component defaulting to
 * DataBindingUtil.getDefaultComponent(). bind wraps an already inflated view of the layout. The
 * concrete CommonFragmentActivityBindingImpl passes the view in after mapping it by id.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.common_fragment_activity.
 */
public abstract class CommonFragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFragmentcontent;

  /**
   * The subclass passes 0 for _localFieldCount and slot 1 of its mapped views as
   * llFragmentcontent.
   */
  public CommonFragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFragmentcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFragmentcontent = llFragmentcontent;
  }

  @NonNull
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout parameters, and attachToRoot decides whether the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonFragmentActivityBinding>inflateInternal(inflater, R.layout.common_fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonFragmentActivityBinding>inflateInternal(inflater, R.layout.common_fragment_activity, null, false, component);
  }

  public static CommonFragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from common_fragment_activity for the cast to this type to hold.
    return (CommonFragmentActivityBinding)bind(component, view, R.layout.common_fragment_activity);
  }
}
