/*
 * Gives typed access to the dialog_select_new layout, which exposes no child views, only the root
 * held by ViewDataBinding. Callers obtain it through the static inflate overloads, which create
 * the view tree, or through bind, which wraps an existing one. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.dialog_select_new.
 */
public abstract class DialogSelectNewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since the layout has no id'd views to store.
   */
  public DialogSelectNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated tree; with attachToRoot true, the tree is also
    // added to root.
    return ViewDataBinding.<DialogSelectNewBinding>inflateInternal(inflater, R.layout.dialog_select_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectNewBinding>inflateInternal(inflater, R.layout.dialog_select_new, null, false, component);
  }

  public static DialogSelectNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, together with the view, to the shared lookup in ViewDataBinding.
    return (DialogSelectNewBinding)bind(component, view, R.layout.dialog_select_new);
  }
}
