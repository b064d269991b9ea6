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
import com.nornenix.commonlibrary.view.MaxHeightRecyclerView;

/**
 * Abstract binding for the common_dialog_list_dec_warehouse layout. It holds a
 * MaxHeightRecyclerView and the cancel, city, replace and confirm text views.
 */
public abstract class CommonDialogListDecWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvSure;

  /**
   * The parameter order is rvContent, tvCancel, tvCity, tvReplace, tvSure. A subclass must pass
   * its views in this order, because each argument lands in the field of the same position.
   */
  public CommonDialogListDecWarehouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxHeightRecyclerView rvContent, TextView tvCancel, TextView tvCity,
      TextView tvReplace, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.tvReplace = tvReplace;
    this.tvSure = tvSure;
  }

  @NonNull
  public static CommonDialogListDecWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form with the default component, so changing the
    // default component changes what this call uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing infinite recursion inside the
   * DataBindingUtil class. DataBindingComponent is merely a marker interface,
   * so using Object here does not change what types can be passed in. This version
   * is to be called only from DataBindingUtil to circumvent the infinite recursion
   * problem.
   */
  @Deprecated
  @NonNull
  public static CommonDialogListDecWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params, and a null root gives none.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_list_dec_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogListDecWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the returned root view is unattached and has no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing infinite recursion inside the
   * DataBindingUtil class. DataBindingComponent is merely a marker interface,
   * so using Object here does not change what types can be passed in. This version
   * is to be called only from DataBindingUtil to circumvent the infinite recursion
   * problem.
   */
  @Deprecated
  @NonNull
  public static CommonDialogListDecWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogListDecWarehouseBinding>inflateInternal(inflater, R.layout.common_dialog_list_dec_warehouse, null, false, component);
  }

  /**
   * The view passed in must be the root of a common_dialog_list_dec_warehouse layout.
   */
  public static CommonDialogListDecWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing infinite recursion inside the
   * DataBindingUtil class. DataBindingComponent is merely a marker interface,
   * so using Object here does not change what types can be passed in. This version
   * is to be called only from DataBindingUtil to circumvent the infinite recursion
   * problem.
   */
  @Deprecated
  public static CommonDialogListDecWarehouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed here belongs to this binding class.
    return (CommonDialogListDecWarehouseBinding)bind(component, view, R.layout.common_dialog_list_dec_warehouse);
  }
}
