/*
 * Gives typed access to the views of the activity_consult_details layout: avatar images, name,
 * phone and info text, a dial control, a stop label, a scroll view, a swipe-refresh container and
 * a title bar. The static inflate and bind methods obtain instances through ViewDataBinding, which
 * creates the concrete subclass and passes each view to the constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Each field is final and assigned once.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public abstract class ActivityConsultDetailsBinding extends ViewDataBinding {
  /**
   * The three avatar fields are typed as the library's MyRoundedImageView, so no cast is needed
   * where that type is required.
   */
  @NonNull
  public final MyRoundedImageView imAvatar1;

  @NonNull
  public final MyRoundedImageView imAvatar2;

  @NonNull
  public final MyRoundedImageView imAvatar3;

  @NonNull
  public final ImageView imDial;

  @NonNull
  public final ImageView imNameInfo1;

  @NonNull
  public final LinearLayout llDial;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * swipeRefresh and scrollView are separate fields, each holding its own view from the layout.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvDial;

  @NonNull
  public final TextView tvModifyL;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNameInfo1;

  @NonNull
  public final TextView tvNameInfo2;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvStr1;

  @NonNull
  public final TextView tvStr2;

  /**
   * Views arrive in alphabetical field order. Eleven of the parameters are TextView, so a
   * misordered argument still compiles but shows text in the wrong place; the subclass must keep
   * this exact order.
   */
  public ActivityConsultDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRoundedImageView imAvatar1, MyRoundedImageView imAvatar2,
      MyRoundedImageView imAvatar3, ImageView imDial, ImageView imNameInfo1, LinearLayout llDial,
      NestedScrollView scrollView, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout,
      TextView tvDial, TextView tvModifyL, TextView tvName1, TextView tvName2, TextView tvNameInfo1,
      TextView tvNameInfo2, TextView tvPhone1, TextView tvPhone2, TextView tvStop, TextView tvStr1,
      TextView tvStr2) {
    // The base constructor runs first and records the root and component; the assignments below
    // only keep references that were already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.imAvatar1 = imAvatar1;
    this.imAvatar2 = imAvatar2;
    this.imAvatar3 = imAvatar3;
    this.imDial = imDial;
    this.imNameInfo1 = imNameInfo1;
    this.llDial = llDial;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvDial = tvDial;
    this.tvModifyL = tvModifyL;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNameInfo1 = tvNameInfo1;
    this.tvNameInfo2 = tvNameInfo2;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvStop = tvStop;
    this.tvStr1 = tvStr1;
    this.tvStr2 = tvStr2;
  }

  /**
   * Uses the default component and follows LayoutInflater's rules for root and attachToRoot.
   */
  @NonNull
  public static ActivityConsultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_consult_details with the given component and
   * returns the binding typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static ActivityConsultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultDetailsBinding>inflateInternal(inflater, R.layout.activity_consult_details, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree with no parent, equivalent to passing a null root and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityConsultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultDetailsBinding>inflateInternal(inflater, R.layout.activity_consult_details, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityConsultDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view was inflated from activity_consult_details.
   */
  @Deprecated
  public static ActivityConsultDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsultDetailsBinding)bind(component, view, R.layout.activity_consult_details);
  }
}
