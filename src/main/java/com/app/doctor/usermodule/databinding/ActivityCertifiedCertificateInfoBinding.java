/*
 * Holds the twelve view references of the activity_certified_certificate_info layout and the
 * static entry points that produce a binding for it. Each inflate overload and bind hands the
 * layout resource to ViewDataBinding. ViewDataBinding builds the concrete subclass, which passes
 * the views up through the constructor below. Overloads with no component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overload that takes one.
 */
package com.app.doctor.usermodule.databinding;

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

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_certified_certificate_info that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityCertifiedCertificateInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so callers may read them as soon as
   * inflate or bind returns.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final LinearLayout llQt;

  @NonNull
  public final LinearLayout llXp;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvReSubmit;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateInfo;

  /**
   * Parameter order is the contract with the subclass, which passes slots 1 to 12 in exactly this
   * order. Swapping two arguments of the same type, such as img1 and img2, still compiles but
   * points the fields at the wrong views.
   */
  public ActivityCertifiedCertificateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6, LinearLayout llQt, LinearLayout llXp, TitleLayout titleLayout, TextView tvReSubmit, TextView tvState, TextView tvStateInfo) {
    // _localFieldCount goes to ViewDataBinding for its bookkeeping of observed fields; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.llQt = llQt;
    this.llXp = llXp;
    this.titleLayout = titleLayout;
    this.tvReSubmit = tvReSubmit;
    this.tvState = tvState;
    this.tvStateInfo = tvStateInfo;
  }

  @NonNull
  public static ActivityCertifiedCertificateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedCertificateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding typed as this class.
    // Component may be null.
    return ViewDataBinding.<ActivityCertifiedCertificateInfoBinding>inflateInternal(inflater, R.layout.activity_certified_certificate_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertifiedCertificateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedCertificateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root view is not attached, and its layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityCertifiedCertificateInfoBinding>inflateInternal(inflater, R.layout.activity_certified_certificate_info, null, false, component);
  }

  public static ActivityCertifiedCertificateInfoBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, this wraps it with a binding instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifiedCertificateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's subclass.
    return (ActivityCertifiedCertificateInfoBinding)bind(component, view, R.layout.activity_certified_certificate_info);
  }
}
