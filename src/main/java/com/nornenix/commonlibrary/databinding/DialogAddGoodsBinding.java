/*
 * Abstract holder for the nine views with ids in dialog_add_goods: two EditTexts, two
 * RelativeLayouts and five TextViews, each stored once as a final field by the constructor. The
 * four inflate overloads converge on inflateInternal with this layout id and supply
 * DataBindingUtil.getDefaultComponent() when no component is given. bind attaches to an already
 * inflated view. DialogAddGoodsBindingImpl finds the views by id and passes them in.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.dialog_add_goods.
 */
public abstract class DialogAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDosage;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  /**
   * Arguments arrive in the subclass's slot order 1 to 9, so etDosage is slot 1 and tvTips slot 9.
   * Swapping two parameters of the same type here would silently mix up fields such as tvName and
   * tvPrice.
   */
  public DialogAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDosage, EditText etNum, RelativeLayout rlAdd, RelativeLayout rlDel, TextView tvCancel, TextView tvName, TextView tvPrice, TextView tvSure, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDosage = etDosage;
    this.etNum = etNum;
    this.rlAdd = rlAdd;
    this.rlDel = rlDel;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddGoodsBinding>inflateInternal(inflater, R.layout.dialog_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddGoodsBinding>inflateInternal(inflater, R.layout.dialog_add_goods, null, false, component);
  }

  public static DialogAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_add_goods.
    return (DialogAddGoodsBinding)bind(component, view, R.layout.dialog_add_goods);
  }
}
