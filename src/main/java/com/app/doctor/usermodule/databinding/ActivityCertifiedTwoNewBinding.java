/*
 * Declares the eleven views of the activity_certified_two_new layout: four certificate images,
 * four tip rows, the title bar, a badge text and a next button text. Static inflate and bind
 * methods give the layout id to ViewDataBinding. ViewDataBinding creates the concrete subclass,
 * which passes the views to the constructor in a fixed order. Overloads without a component
 * argument substitute DataBindingUtil's default.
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
 * Views of activity_certified_two_new that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityCertifiedTwoNewBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and assigned only in the constructor.
   */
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
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvHoldingBadge;

  @NonNull
  public final TextView tvNext;

  /**
   * The subclass feeds slots 1 to 11 in this order. The four ImageViews and the four LinearLayouts
   * share types, so a reordering among them compiles but mislabels views, for example llTips0
   * receiving the llTips1 row.
   */
  public ActivityCertifiedTwoNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCertificateDetail, ImageView ivCertificateFour, ImageView ivCertificateHome, ImageView ivCertificateThree, LinearLayout llTips0, LinearLayout llTips1, LinearLayout llTips2, LinearLayout llTips3, TitleLayout titleLayout, TextView tvHoldingBadge, TextView tvNext) {
    // Forwards the observed-field count to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertificateDetail = ivCertificateDetail;
    this.ivCertificateFour = ivCertificateFour;
    this.ivCertificateHome = ivCertificateHome;
    this.ivCertificateThree = ivCertificateThree;
    this.llTips0 = llTips0;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.titleLayout = titleLayout;
    this.tvHoldingBadge = tvHoldingBadge;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityCertifiedTwoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedTwoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_certified_two_new, attaching the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCertifiedTwoNewBinding>inflateInternal(inflater, R.layout.activity_certified_two_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertifiedTwoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedTwoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned tree stands alone, unattached.
    return ViewDataBinding.<ActivityCertifiedTwoNewBinding>inflateInternal(inflater, R.layout.activity_certified_two_new, null, false, component);
  }

  public static ActivityCertifiedTwoNewBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifiedTwoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding resolved for this layout id to this class.
    return (ActivityCertifiedTwoNewBinding)bind(component, view, R.layout.activity_certified_two_new);
  }
}
