/*
 * Holds final references to the eight views of R.layout.dialog_free_consultation and offers static
 * creation paths. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id, and the ones without a component supply DataBindingUtil.getDefaultComponent(). bind
 * instead wraps a view already inflated from the layout. The constructor fills the fields once,
 * from views the subclass has found by id.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.dialog_free_consultation.
 */
public abstract class DialogFreeConsultationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView imC1;

  @NonNull
  public final ImageView imC2;

  @NonNull
  public final LinearLayout llC1;

  @NonNull
  public final LinearLayout llC2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   */
  public DialogFreeConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNum, ImageView imC1, ImageView imC2, LinearLayout llC1, LinearLayout llC2, TextView tvCancel, TextView tvSetting, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.imC1 = imC1;
    this.imC2 = imC2;
    this.llC1 = llC1;
    this.llC2 = llC2;
    this.tvCancel = tvCancel;
    this.tvSetting = tvSetting;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogFreeConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, the one last set through
    // DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false with a non-null root only takes its
    // layout parameters.
    return ViewDataBinding.<DialogFreeConsultationBinding>inflateInternal(inflater, R.layout.dialog_free_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreeConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout_ attributes are ignored and the caller attaches the view.
    return ViewDataBinding.<DialogFreeConsultationBinding>inflateInternal(inflater, R.layout.dialog_free_consultation, null, false, component);
  }

  public static DialogFreeConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.dialog_free_consultation for the cast to this type to hold.
    return (DialogFreeConsultationBinding)bind(component, view, R.layout.dialog_free_consultation);
  }
}
