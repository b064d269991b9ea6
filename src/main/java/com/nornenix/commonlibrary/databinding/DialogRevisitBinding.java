/*
 * Holds the nine views of the dialog_revisit layout as public final fields. Static methods build
 * it either from a view that is already inflated (bind) or by inflating the layout (inflate). The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. Those pass R.layout.dialog_revisit to the base class and
 * cast the result to this type. The constructor only stores the views its subclass hands over.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

public abstract class DialogRevisitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llC2;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four parameters are TextViews and two are RelativeLayouts, so the compiler cannot catch a
   * caller that swaps two of the same type. Each view must be passed in this field-name order.
   */
  public DialogRevisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue, ImageView ivStatus, LinearLayout llC2, RelativeLayout rlAdd,
      RelativeLayout rlDel, TextView tvCancel, TextView tvInfo, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.ivStatus = ivStatus;
    this.llC2 = llC2;
    this.rlAdd = rlAdd;
    this.rlDel = rlDel;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  public static DialogRevisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRevisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRevisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the given view, and the
    // result is cast to this type.
    return (DialogRevisitBinding)bind(component, view, R.layout.dialog_revisit);
  }

  @Deprecated
  @NonNull
  public static DialogRevisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root. When it is false, root is only
    // used for its layout parameters.
    return (DialogRevisitBinding)inflateInternal(inflater, R.layout.dialog_revisit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRevisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRevisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated root detached from any parent.
    return (DialogRevisitBinding)inflateInternal(inflater, R.layout.dialog_revisit, null, false, component);
  }
}
