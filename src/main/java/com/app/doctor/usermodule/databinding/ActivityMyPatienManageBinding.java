/*
 * Gives typed access to three views in the activity_my_patien_manage layout: two RelativeLayouts,
 * rlQu and rlShieldedP, and a TitleLayout. The static inflate and bind methods produce the
 * concrete subclass through ViewDataBinding, and that subclass passes each located view into this
 * constructor. Overloads that omit the component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_my_patien_manage that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityMyPatienManageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlQu;

  @NonNull
  public final RelativeLayout rlShieldedP;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Parameters follow slots 1 to 3 of the subclass. rlQu and rlShieldedP share a type, so
   * reversing them would compile yet bind the wrong views.
   */
  public ActivityMyPatienManageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlQu, RelativeLayout rlShieldedP, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQu = rlQu;
    this.rlShieldedP = rlShieldedP;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityMyPatienManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPatienManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view stays
    // detached. With true, the view is added to root.
    return ViewDataBinding.<ActivityMyPatienManageBinding>inflateInternal(inflater, R.layout.activity_my_patien_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPatienManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPatienManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate a detached root with no layout parameters from a parent.
    return ViewDataBinding.<ActivityMyPatienManageBinding>inflateInternal(inflater, R.layout.activity_my_patien_manage, null, false, component);
  }

  public static ActivityMyPatienManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPatienManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the binding built for R.layout.activity_my_patien_manage is this
    // type, so view should be the root of that layout.
    return (ActivityMyPatienManageBinding)bind(component, view, R.layout.activity_my_patien_manage);
  }
}
