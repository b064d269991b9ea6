/*
 * Holds the two views of the prescription-edit layout, a TitleLayout and a FrameLayout. The static
 * inflate and bind methods all resolve to R.layout.activity_presciption_edit through
 * ViewDataBinding, and the concrete subclass passes the located views to the constructor. No data
 * variable is declared, so the two fields are the whole interface once the layout is inflated.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityPresciptionEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llFragmentcontent;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * _localFieldCount goes straight to the base class; ActivityPresciptionEditBindingImpl passes 0
   * because nothing observable is tracked.
   */
  public ActivityPresciptionEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout llFragmentcontent, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFragmentcontent = llFragmentcontent;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityPresciptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the new root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPresciptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresciptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the two-argument form, both of which name the same
    // layout id.
    return ViewDataBinding.<ActivityPresciptionEditBinding>inflateInternal(inflater, R.layout.activity_presciption_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPresciptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached, with attachToRoot false.
    return ViewDataBinding.<ActivityPresciptionEditBinding>inflateInternal(inflater, R.layout.activity_presciption_edit, null, false, component);
  }

  public static ActivityPresciptionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresciptionEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (ActivityPresciptionEditBinding)bind(component, view, R.layout.activity_presciption_edit);
  }
}
