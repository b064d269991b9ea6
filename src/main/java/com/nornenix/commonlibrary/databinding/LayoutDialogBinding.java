/*
 * Exposes six id-bearing views of the dialog layout as public final fields assigned once by the
 * constructor: a title and subject TextView, an icon ImageView, a LinearLayout container, and the
 * cancel and OK TextViews. Static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.layout_dialog. The bind overloads wrap a view already inflated from that layout.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.layout_dialog.
 */
public abstract class LayoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final LinearLayout inputCommentDialogContainer;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must arrive in the slot order that LayoutDialogBindingImpl casts, dialogCancel at 1
   * through tvTitle at 6.
   */
  public LayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogCancel, TextView dialogOk, ImageView imIcon, LinearLayout inputCommentDialogContainer, TextView subject, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.imIcon = imIcon;
    this.inputCommentDialogContainer = inputCommentDialogContainer;
    this.subject = subject;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false returns it detached but with layout
    // parameters taken from root.
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; the caller attaches the returned root.
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, null, false, component);
  }

  public static LayoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a layout_dialog inflation; the result is cast to this type.
    return (LayoutDialogBinding)bind(component, view, R.layout.layout_dialog);
  }
}
