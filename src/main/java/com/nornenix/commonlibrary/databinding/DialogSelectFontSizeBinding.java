/*
 * Holds four TextViews of the dialog_select_font_size layout as public final fields: tvBack and
 * tvR0 to tvR2. The bind and inflate overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. Those pass
 * R.layout.dialog_select_font_size to the base class and cast the result to this type.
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

public abstract class DialogSelectFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvR0;

  @NonNull
  public final TextView tvR1;

  @NonNull
  public final TextView tvR2;

  /**
   * All four views are TextViews, so the compiler cannot catch a caller passing them out of order.
   * The order must be tvBack, tvR0, tvR1, tvR2.
   */
  public DialogSelectFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvR0, TextView tvR1, TextView tvR2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvR0 = tvR0;
    this.tvR1 = tvR1;
    this.tvR2 = tvR2;
  }

  public static DialogSelectFontSizeBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_select_font_size layout for the cast in the base call
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectFontSizeBinding)bind(component, view, R.layout.dialog_select_font_size);
  }

  @Deprecated
  @NonNull
  public static DialogSelectFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // layout is added to root.
    return (DialogSelectFontSizeBinding)inflateInternal(inflater, R.layout.dialog_select_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent view, and the caller decides where to place it.
    return (DialogSelectFontSizeBinding)inflateInternal(inflater, R.layout.dialog_select_font_size, null, false, component);
  }
}
