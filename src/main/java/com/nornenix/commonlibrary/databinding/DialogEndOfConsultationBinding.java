/*
 * Keeps final references to the three TextViews of R.layout.dialog_end_of_consultation and gives
 * static ways to obtain them. inflate builds the view tree through
 * ViewDataBinding.inflateInternal. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). bind attaches the binding to a tree that was inflated
 * elsewhere.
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
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.dialog_end_of_consultation.
 */
public abstract class DialogEndOfConsultationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSure;

  /**
   * The views come from the subclass already found by id; the local field count sizes the parent's
   * table of observed fields.
   */
  public DialogEndOfConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvInfo, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogEndOfConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEndOfConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view joins root; otherwise a non-null root is used only for
    // layout parameters.
    return ViewDataBinding.<DialogEndOfConsultationBinding>inflateInternal(inflater, R.layout.dialog_end_of_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEndOfConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEndOfConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied and the caller must place the
    // returned view.
    return ViewDataBinding.<DialogEndOfConsultationBinding>inflateInternal(inflater, R.layout.dialog_end_of_consultation, null, false, component);
  }

  public static DialogEndOfConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEndOfConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (DialogEndOfConsultationBinding)bind(component, view, R.layout.dialog_end_of_consultation);
  }
}
