/*
 * Declares the typed view holder for the activity_assistant_manage layout, which exposes only a
 * FrameLayout container and a TitleLayout. The static bind and inflate overloads hand the layout
 * id to ViewDataBinding's bind or inflateInternal and cast the result to this type. The
 * constructor just stores the two views that the generated subclass passes in.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityAssistantManageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * _localFieldCount is the number of observable fields tracked, and both views arrive already
   * cast.
   */
  public ActivityAssistantManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleLayout = titleLayout;
  }

  public static ActivityAssistantManageBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.setDefaultComponent, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssistantManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view belongs to a different layout's binding.
    return (ActivityAssistantManageBinding)bind(component, view, R.layout.activity_assistant_manage);
  }

  @NonNull
  public static ActivityAssistantManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssistantManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only resolves the layout parameters of the inflated root.
    return (ActivityAssistantManageBinding)inflateInternal(inflater, R.layout.activity_assistant_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistantManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssistantManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout_ attributes on the XML root view are dropped.
    return (ActivityAssistantManageBinding)inflateInternal(inflater, R.layout.activity_assistant_manage, null, false, component);
  }
}
