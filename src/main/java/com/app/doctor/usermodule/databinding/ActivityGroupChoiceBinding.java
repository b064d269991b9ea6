/*
 * Holds the views of activity_group_choice: a LinearLayout for adding, a list and a title bar. The
 * static methods inflate that layout or bind to a root that is already inflated. Both routes pass
 * this layout's id to ViewDataBinding and return a subclass instance that assigns the three fields
 * once. The overloads without a component use DataBindingUtil's default component.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_group_choice that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityGroupChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Subclasses pass llAdd, rvContent and titleLayout in that order, already cast from the mapped
   * array.
   */
  public ActivityGroupChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAdd, RecyclerView rvContent, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated root stays
   * detached.
   */
  @NonNull
  public static ActivityGroupChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and creates its binding.
    return ViewDataBinding.<ActivityGroupChoiceBinding>inflateInternal(inflater, R.layout.activity_group_choice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all.
   */
  @NonNull
  public static ActivityGroupChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChoiceBinding>inflateInternal(inflater, R.layout.activity_group_choice, null, false, component);
  }

  /**
   * Binds an already inflated group-choice root using the default component.
   */
  public static ActivityGroupChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view comes from this layout.
    return (ActivityGroupChoiceBinding)bind(component, view, R.layout.activity_group_choice);
  }
}
