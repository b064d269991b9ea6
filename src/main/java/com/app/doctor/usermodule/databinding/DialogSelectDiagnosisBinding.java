/*
 * Exposes the list and the back text of the dialog_select_diagnosis layout as final fields through
 * the Android Data Binding library. A binding is made either by inflating the layout with an
 * inflate overload or by wrapping an existing view with bind. The overloads that take no component
 * use DataBindingUtil's default component and delegate to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;

public abstract class DialogSelectDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBack;

  /**
   * Both views are stored once from the subclass, which found them in the inflated tree.
   */
  public DialogSelectDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvBack = tvBack;
  }

  @NonNull
  public static DialogSelectDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_select_diagnosis, attaches it to root only if attachToRoot is true, and
    // returns the binding tied to the new view.
    return ViewDataBinding.<DialogSelectDiagnosisBinding>inflateInternal(inflater, R.layout.dialog_select_diagnosis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is detached and its XML layout params are not applied; the
    // caller places it.
    return ViewDataBinding.<DialogSelectDiagnosisBinding>inflateInternal(inflater, R.layout.dialog_select_diagnosis, null, false, component);
  }

  public static DialogSelectDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDiagnosisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the dialog_select_diagnosis layout id; the view is expected to be
    // that layout's root for the cast to hold.
    return (DialogSelectDiagnosisBinding)bind(component, view, R.layout.dialog_select_diagnosis);
  }
}
