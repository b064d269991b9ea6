/*
 * Holds the three views of the quick input list screen: a RecyclerView, a TitleLayout and a count
 * TextView. It provides inflate and bind entry points for R.layout.activity_quick_input_list.
 * Overloads without a component argument delegate to the deprecated component-taking ones with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal or bind
 * with the layout id.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.baselibrary.view.TitleLayout;
import com.cylefen.doctor.herbs.R;

/**
 * Binding for R.layout.activity_quick_input_list.
 */
public abstract class ActivityQuickInputListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvNum;

  /**
   * Receives the views from the subclass and stores them; the local field count is passed straight
   * to ViewDataBinding.
   */
  public ActivityQuickInputListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TitleLayout titleLayout, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityQuickInputListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuickInputListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickInputListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, inflateInternal adds the inflated root to parent; with false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityQuickInputListBinding>inflateInternal(inflater, R.layout.activity_quick_input_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuickInputListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give a standalone root view.
    return ViewDataBinding.<ActivityQuickInputListBinding>inflateInternal(inflater, R.layout.activity_quick_input_list, null, false, component);
  }

  public static ActivityQuickInputListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickInputListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view; the layout id selects the binding class,
    // and the result is cast to this type.
    return (ActivityQuickInputListBinding)bind(component, view, R.layout.activity_quick_input_list);
  }
}
