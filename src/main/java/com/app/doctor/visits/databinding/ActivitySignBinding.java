/*
 * Holds the title bar and drawing pad views of the signature layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in the library's bind or inflateInternal with this layout's id and casts the result to this
 * type, so the concrete binding the library builds for activity_sign must extend this class.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.view.PaletteView;
import com.cylefen.doctor.visits.R;

/**
 * Typed access to the activity_sign layout: the drawing pad for a signature.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final PaletteView paletteView;

  /**
   * Receives the two views already found by the subclass; the fields are final, so a binding keeps
   * referring to the views it was built with.
   */
  public ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout,
      PaletteView paletteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.paletteView = paletteView;
  }

  public static ActivitySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_sign; the layout id tells the
    // library which binding to build.
    return (ActivitySignBinding) bind(component, view, R.layout.activity_sign);
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySignBinding) inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root's layout params from XML are not applied, and the
    // caller must add the view to its container itself.
    return (ActivitySignBinding) inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }
}
