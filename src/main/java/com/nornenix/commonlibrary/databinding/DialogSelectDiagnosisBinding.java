/*
 * Holds two views of the dialog_select_diagnosis layout, a RecyclerView and a back TextView, as
 * public final fields. The bind and inflate overloads without a component first fetch
 * DataBindingUtil's default component. They then call the deprecated overloads that take one,
 * which pass R.layout.dialog_select_diagnosis to the base class and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.commonlibrary.R;

public abstract class DialogSelectDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBack;

  /**
   * The subclass supplies the views in this order, RecyclerView first and TextView second, and the
   * constructor only stores them.
   */
  public DialogSelectDiagnosisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvBack = tvBack;
  }

  public static DialogSelectDiagnosisBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_select_diagnosis layout for the base class to return
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDiagnosisBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectDiagnosisBinding)bind(component, view, R.layout.dialog_select_diagnosis);
  }

  @Deprecated
  @NonNull
  public static DialogSelectDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated
    // layout is added to root.
    return (DialogSelectDiagnosisBinding)inflateInternal(inflater, R.layout.dialog_select_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated layout is returned without a parent.
    return (DialogSelectDiagnosisBinding)inflateInternal(inflater, R.layout.dialog_select_diagnosis, null, false, component);
  }
}
