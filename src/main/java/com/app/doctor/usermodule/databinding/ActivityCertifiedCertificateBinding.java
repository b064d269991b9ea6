/*
 * Declares the typed view holder for the activity_certified_certificate layout: four ImageViews,
 * four LinearLayouts, a RelativeLayout header, a TitleLayout, a plain View and a next TextView.
 * The layout declares no variables, so callers work directly with these fields. As in the other
 * bindings, the static bind and inflate overloads forward the layout id to ViewDataBinding and
 * cast the result to this type.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityCertifiedCertificateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCertificateDetail;

  @NonNull
  public final ImageView ivCertificateFour;

  @NonNull
  public final ImageView ivCertificateHome;

  @NonNull
  public final ImageView ivCertificateThree;

  @NonNull
  public final LinearLayout llTips0;

  @NonNull
  public final LinearLayout llTips1;

  @NonNull
  public final LinearLayout llTips2;

  @NonNull
  public final LinearLayout llTips3;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The field is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameters arrive in this fixed order from the generated subclass, already cast.
   */
  public ActivityCertifiedCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCertificateDetail, ImageView ivCertificateFour,
      ImageView ivCertificateHome, ImageView ivCertificateThree, LinearLayout llTips0,
      LinearLayout llTips1, LinearLayout llTips2, LinearLayout llTips3, RelativeLayout rlHead,
      TitleLayout titleLayout, View top, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertificateDetail = ivCertificateDetail;
    this.ivCertificateFour = ivCertificateFour;
    this.ivCertificateHome = ivCertificateHome;
    this.ivCertificateThree = ivCertificateThree;
    this.llTips0 = llTips0;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.rlHead = rlHead;
    this.titleLayout = titleLayout;
    this.top = top;
    this.tvNext = tvNext;
  }

  public static ActivityCertifiedCertificateBinding bind(@NonNull View view) {
    // Uses the default component set by DataBindingUtil.setDefaultComponent, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifiedCertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view was bound from another layout.
    return (ActivityCertifiedCertificateBinding)bind(component, view, R.layout.activity_certified_certificate);
  }

  @NonNull
  public static ActivityCertifiedCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertifiedCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters and is attached only when attachToRoot is true.
    return (ActivityCertifiedCertificateBinding)inflateInternal(inflater, R.layout.activity_certified_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertifiedCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertifiedCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root makes LayoutInflater ignore layout_ attributes on the XML root view.
    return (ActivityCertifiedCertificateBinding)inflateInternal(inflater, R.layout.activity_certified_certificate, null, false, component);
  }
}
