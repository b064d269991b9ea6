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

/**
 * Abstract binding for the common_dialog_lack_of_medicine layout. It exposes the title, name,
 * cancel and confirm text views as final fields.
 */
public abstract class CommonDialogLackOfMedicineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is cancel, name, sure, title. The subclass passes its binding slots in
   * that order, not in the order of their indices.
   */
  public CommonDialogLackOfMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvName, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogLackOfMedicineBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CommonDialogLackOfMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_lack_of_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogLackOfMedicineBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CommonDialogLackOfMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogLackOfMedicineBinding>inflateInternal(inflater, R.layout.common_dialog_lack_of_medicine, null, false, component);
  }

  /**
   * The view passed in must be the root of a common_dialog_lack_of_medicine layout.
   */
  public static CommonDialogLackOfMedicineBinding bind(@NonNull View view) {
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
  public static CommonDialogLackOfMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed here belongs to this binding class.
    return (CommonDialogLackOfMedicineBinding)bind(component, view, R.layout.common_dialog_lack_of_medicine);
  }
}
