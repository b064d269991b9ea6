/*
 * Binds the dialog_logistics layout and exposes eleven of its views as final fields: an ImageView,
 * a LinearLayout, a RecyclerView and eight TextViews. It declares no bindable variables, so
 * callers fill these views directly instead of going through setters. The static inflate overloads
 * build the views from R.layout.dialog_logistics, with or without a parent, and bind wraps a tree
 * that has already been inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.commonlibrary.R;

public abstract class DialogLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSplitting;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final RecyclerView rlExpress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvItemStr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoc;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * The subclass passes each view in this fixed order, already found in the inflated tree.
   * _localFieldCount goes to the base class.
   */
  public DialogLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imSplitting, LinearLayout llYes, RecyclerView rlExpress, TextView tvCopy,
      TextView tvCount, TextView tvExpressName, TextView tvExpressNo, TextView tvItemStr,
      TextView tvName, TextView tvNoc, TextView tvWarehouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSplitting = imSplitting;
    this.llYes = llYes;
    this.rlExpress = rlExpress;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvExpressName = tvExpressName;
    this.tvExpressNo = tvExpressNo;
    this.tvItemStr = tvItemStr;
    this.tvName = tvName;
    this.tvNoc = tvNoc;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout params.
   */
  @NonNull
  public static DialogLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller supplies the component.
   */
  @Deprecated
  @NonNull
  public static DialogLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogisticsBinding>inflateInternal(inflater, R.layout.dialog_logistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no parent layout params until the caller adds it
   * to a container.
   */
  @NonNull
  public static DialogLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the new views are never attached here.
    return ViewDataBinding.<DialogLogisticsBinding>inflateInternal(inflater, R.layout.dialog_logistics, null, false, component);
  }

  /**
   * The view must be the top of a dialog_logistics layout, because the deprecated overload casts
   * the result to this type.
   */
  public static DialogLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the layout id, and the cast assumes the result belongs to
    // dialog_logistics.
    return (DialogLogisticsBinding)bind(component, view, R.layout.dialog_logistics);
  }
}
