/*
 * Holds typed references to the nine views with ids in the activity_certified_two_new2 layout and
 * declares no binding variables. Four inflate overloads and two bind overloads resolve the layout
 * through the ViewDataBinding base, and the short forms supply DataBindingUtil's default component
 * while the deprecated forms take a component explicitly. The view fields are final, so each field
 * refers to the same view for the life of the binding.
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

public abstract class ActivityCertifiedTwoNew2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCertificateDetail;

  @NonNull
  public final ImageView ivCertificateHome;

  @NonNull
  public final LinearLayout llTips0;

  @NonNull
  public final LinearLayout llTips1;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvHoldingBadge;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores each view unchanged; a subclass must pass them in this parameter order, since the two
   * ImageViews, the two LinearLayouts and the two TextViews share types and a swap would still
   * compile.
   */
  public ActivityCertifiedTwoNew2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCertificateDetail, ImageView ivCertificateHome,
      LinearLayout llTips0, LinearLayout llTips1, RelativeLayout rlHead, TitleLayout titleLayout,
      View top, TextView tvHoldingBadge, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertificateDetail = ivCertificateDetail;
    this.ivCertificateHome = ivCertificateHome;
    this.llTips0 = llTips0;
    this.llTips1 = llTips1;
    this.rlHead = rlHead;
    this.titleLayout = titleLayout;
    this.top = top;
    this.tvHoldingBadge = tvHoldingBadge;
    this.tvNext = tvNext;
  }

  /**
   * Delegates with the default component; when attachToRoot is true and root is non-null, the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityCertifiedTwoNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout attributes of the XML root are not resolved against
   * one.
   */
  @NonNull
  public static ActivityCertifiedTwoNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedTwoNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; the cast relies on the layout
    // mapping to this type.
    return ViewDataBinding.<ActivityCertifiedTwoNew2Binding>inflateInternal(inflater, R.layout.activity_certified_two_new2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedTwoNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityCertifiedTwoNew2Binding>inflateInternal(inflater, R.layout.activity_certified_two_new2, null, false, component);
  }

  /**
   * For a view tree that is already inflated, using the default component.
   */
  public static ActivityCertifiedTwoNew2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifiedTwoNew2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class from the layout id, and the cast depends on that
    // lookup.
    return (ActivityCertifiedTwoNew2Binding)bind(component, view, R.layout.activity_certified_two_new2);
  }
}
