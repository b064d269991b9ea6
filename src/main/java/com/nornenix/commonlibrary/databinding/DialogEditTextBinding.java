/*
 * Holds typed references to seven views of the dialog_edit_text layout: one edit text and six text
 * views. New instances come from the static inflate methods, which build a tree from the layout.
 * bind wraps a tree that was already inflated. In both cases the data binding library creates the
 * concrete subclass and passes the found views to the constructor. Overloads without a component
 * argument use the default component and forward to the deprecated overloads.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

public abstract class DialogEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMaxNum;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given in a final field. The subclass passes the seven views in exactly
   * this order, so a change here must be matched in its casts.
   */
  public DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue, TextView tvCancel, TextView tvInfo, TextView tvMaxNum, TextView tvRmb,
      TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvMaxNum = tvMaxNum;
    this.tvRmb = tvRmb;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the returned tree stays
    // detached. With true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view has no container layout parameters until it is placed in
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, null, false, component);
  }

  /**
   * The view should be the root of a dialog_edit_text tree, since it is matched against that
   * layout id.
   */
  public static DialogEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditTextBinding)bind(component, view, R.layout.dialog_edit_text);
  }
}
