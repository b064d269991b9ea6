/*
 * Provides typed access to eight views of the dialog_certified_new layout: a CardView, three
 * ImageViews and four TextViews. It also provides static factories that inflate the layout or wrap
 * an already inflated view. Each overload without a component inserts the default binding
 * component and forwards to the deprecated overload that takes one. Those overloads call
 * ViewDataBinding with the layout id, and the cast back to this type relies on that id matching. A
 * subclass supplies all eight views through the constructor, and the fields cannot change
 * afterwards.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;

public abstract class DialogCertifiedNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFailInfo;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvReReview;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSwitchAccounts;

  /**
   * Stores the eight views in parameter order; a subclass must pass them in exactly this order, or
   * views of the same type such as ivClose, ivFailInfo and ivTopBg would end up swapped without
   * any error.
   */
  public DialogCertifiedNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivClose, ImageView ivFailInfo, ImageView ivTopBg,
      TextView tvReReview, TextView tvReason, TextView tvResult, TextView tvSwitchAccounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivClose = ivClose;
    this.ivFailInfo = ivFailInfo;
    this.ivTopBg = ivTopBg;
    this.tvReReview = tvReReview;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvSwitchAccounts = tvSwitchAccounts;
  }

  @NonNull
  public static DialogCertifiedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertifiedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_certified_new; root becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<DialogCertifiedNewBinding>inflateInternal(inflater, R.layout.dialog_certified_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCertifiedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertifiedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root, for example into a
    // dialog window.
    return ViewDataBinding.<DialogCertifiedNewBinding>inflateInternal(inflater, R.layout.dialog_certified_new, null, false, component);
  }

  public static DialogCertifiedNewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertifiedNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for dialog_certified_new on the given view; the cast expects the view
    // to come from that layout.
    return (DialogCertifiedNewBinding)bind(component, view, R.layout.dialog_certified_new);
  }
}
