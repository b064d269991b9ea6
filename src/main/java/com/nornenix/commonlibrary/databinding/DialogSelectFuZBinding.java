/*
 * Exposes the two numbered text views and the back text view of dialog_select_fu_z. It builds
 * bindings either by inflating that layout or by wrapping a view already inflated from it. Every
 * non-deprecated factory calls DataBindingUtil.getDefaultComponent and forwards to its deprecated
 * twin, which passes R.layout.dialog_select_fu_z on to ViewDataBinding.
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

/**
 * Typed handles to the views of R.layout.dialog_select_fu_z.
 */
public abstract class DialogSelectFuZBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBack;

  public DialogSelectFuZBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv0, TextView tv1, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvBack = tvBack;
  }

  @NonNull
  public static DialogSelectFuZBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated top view; if attachToRoot is
    // also true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectFuZBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectFuZBinding>inflateInternal(inflater, R.layout.dialog_select_fu_z, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectFuZBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectFuZBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<DialogSelectFuZBinding>inflateInternal(inflater, R.layout.dialog_select_fu_z, null, false, component);
  }

  public static DialogSelectFuZBinding bind(@NonNull View view) {
    // Uses the default component, so bind and the inflate overloads share whatever component
    // DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectFuZBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectFuZBinding)bind(component, view, R.layout.dialog_select_fu_z);
  }
}
