/*
 * Holds typed references to three LinearLayouts of the dialog_select_shortcut layout and offers
 * static factories that inflate that layout or bind an existing view of it. Overloads without a
 * component look up DataBindingUtil's default component and delegate to the deprecated variants.
 * The deprecated variants call inflateInternal or bind with R.layout.dialog_select_shortcut, and
 * the cast there expects the subclass for this layout. The fields are assigned only in the
 * constructor, from views a subclass has already found.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

public abstract class DialogSelectShortcutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWx;

  /**
   * Arguments come in alphabetical field order, not in layout order; the subclass is responsible
   * for passing each view to its matching parameter.
   */
  public DialogSelectShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOld, LinearLayout llPhone, LinearLayout llWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOld = llOld;
    this.llPhone = llPhone;
    this.llWx = llWx;
  }

  @NonNull
  public static DialogSelectShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; passing a null root means attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectShortcutBinding>inflateInternal(inflater, R.layout.dialog_select_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached and its layout params are
    // not checked against any container.
    return ViewDataBinding.<DialogSelectShortcutBinding>inflateInternal(inflater, R.layout.dialog_select_shortcut, null, false, component);
  }

  public static DialogSelectShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from dialog_select_shortcut; the cast fails for a
    // view from another layout.
    return (DialogSelectShortcutBinding)bind(component, view, R.layout.dialog_select_shortcut);
  }
}
