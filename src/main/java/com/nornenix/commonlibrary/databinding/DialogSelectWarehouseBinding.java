/*
 * Exposes six views of the dialog_select_warehouse layout, typed as TextView, plain View,
 * RelativeLayout and RecyclerView, and provides static ways to create the binding. The plain
 * overloads fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call inflateInternal with R.layout.dialog_select_warehouse, or bind an already inflated
 * view, and cast the result to this type. A subclass locates the views and passes them to the
 * constructor, so each public field is fixed for the binding's life.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.commonlibrary.R;

public abstract class DialogSelectWarehouseBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so callers get TextView methods on it, not ImageView ones.
   */
  @NonNull
  public final TextView ivClose;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineSelect;

  @NonNull
  public final RelativeLayout rvLeft;

  /**
   * Holds the RecyclerView; anything it displays has to be supplied by code outside this class.
   */
  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass each view from its
   * matching slot.
   */
  public DialogSelectWarehouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivClose, View line, View lineSelect, RelativeLayout rvLeft,
      RecyclerView rvRight, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.line = line;
    this.lineSelect = lineSelect;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and the view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectWarehouseBinding>inflateInternal(inflater, R.layout.dialog_select_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogSelectWarehouseBinding>inflateInternal(inflater, R.layout.dialog_select_warehouse, null, false, component);
  }

  public static DialogSelectWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view that came from dialog_select_warehouse; for any other layout the cast
    // fails.
    return (DialogSelectWarehouseBinding)bind(component, view, R.layout.dialog_select_warehouse);
  }
}
