/*
 * Gives typed access to three views of the activity_base_title_ext layout: a TitleLayout and two
 * TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). bind
 * attaches to a view that is already inflated, and the result is cast to this type.
 */
package com.nornenix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.baselibrary.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * The three view fields are final and filled only through the constructor; the implementation
 * class passes views it found by id.
 */
public abstract class ActivityBaseTitleExtBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvExtRigth;

  @NonNull
  public final TextView tvExtRigthCon;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; it is passed up
   * unchanged.
   */
  public ActivityBaseTitleExtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, TextView tvExtRigth, TextView tvExtRigthCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvExtRigth = tvExtRigth;
    this.tvExtRigthCon = tvExtRigthCon;
  }

  /**
   * With attachToRoot false, root is used only to create the layout params of the inflated root
   * view.
   */
  @NonNull
  public static ActivityBaseTitleExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is handed to inflateInternal without any check.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseTitleExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseTitleExtBinding>inflateInternal(inflater, R.layout.activity_base_title_ext, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root view get no parent params
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityBaseTitleExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-aware overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseTitleExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseTitleExtBinding>inflateInternal(inflater, R.layout.activity_base_title_ext, null, false, component);
  }

  /**
   * The view passed in must be the root of an activity_base_title_ext layout, since the layout id
   * is fixed here.
   */
  public static ActivityBaseTitleExtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only because the mapper returns an ActivityBaseTitleExtBindingImpl for this
   * layout id.
   */
  @Deprecated
  public static ActivityBaseTitleExtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseTitleExtBinding)bind(component, view, R.layout.activity_base_title_ext);
  }
}
