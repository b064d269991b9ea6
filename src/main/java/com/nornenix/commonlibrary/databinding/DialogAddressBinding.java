/*
 * Abstract holder for dialog_address: an ImageView, a RecyclerView and five TextViews, each a
 * final field set by the constructor. Every inflate overload reaches inflateInternal with this
 * layout id, using DataBindingUtil.getDefaultComponent() where no component is passed. bind builds
 * the binding over an existing view of the layout. DialogAddressBindingImpl looks the views up by
 * id and hands them to the constructor.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.dialog_address.
 */
public abstract class DialogAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the subclass's slots 1 to 7, with ivClose first and tvTitle last. The
   * five TextView parameters share a type, so only their order keeps them apart.
   */
  public DialogAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvContent, TextView tvCity, TextView tvConfirm, TextView tvDetail, TextView tvProvince, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed through to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, null, false, component);
  }

  public static DialogAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_address layout; the result of the base bind is cast
    // to this type.
    return (DialogAddressBinding)bind(component, view, R.layout.dialog_address);
  }
}
