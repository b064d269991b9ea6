/*
 * Gives typed access to the three TextViews of the dialog_select_sex layout, plus static ways to
 * get that binding by inflating the layout or by binding a view that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and passes it
 * to the deprecated overload that takes one. That overload calls ViewDataBinding's inflateInternal
 * or bind with R.layout.dialog_select_sex. A subclass supplies the view objects through the
 * constructor, so the final fields are set once and then read by callers.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

public abstract class DialogSelectSexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWomen;

  /**
   * The subclass passes views it has already located in the layout; _localFieldCount tells the
   * superclass how many observed fields to track.
   */
  public DialogSelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvMan, TextView tvWomen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvMan = tvMan;
    this.tvWomen = tvWomen;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only matters when root is non-null; with a parent, the
    // root element's layout params are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSexBinding>inflateInternal(inflater, R.layout.dialog_select_sex, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogSelectSexBinding>inflateInternal(inflater, R.layout.dialog_select_sex, null, false, component);
  }

  public static DialogSelectSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_select_sex, because bind works against
    // that layout ID.
    return (DialogSelectSexBinding)bind(component, view, R.layout.dialog_select_sex);
  }
}
