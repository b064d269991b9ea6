/*
 * Gives typed access to the views of the activity_visiting_user layout, one public final field per
 * view with an id, plus static factories that either inflate that layout or wrap a view already
 * inflated from it. The factories go through ViewDataBinding's inflateInternal and bind, which
 * choose the concrete subclass registered for the layout (ActivityVisitingUserBindingImpl below)
 * and let it collect the views and pass them into this constructor. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * The class is abstract, so callers obtain instances only through inflate or bind, never with new.
 */
public abstract class ActivityVisitingUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout comPhoto;

  @NonNull
  public final TextView etAllergy;

  @NonNull
  public final TextView etDisease;

  @NonNull
  public final TextView etHeight;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etWeight;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivPhoto4;

  @NonNull
  public final LinearLayout llPregnant;

  /**
   * Declared as a TextView rather than a RadioButton, so checked-state methods are not available
   * on this field without a cast.
   */
  @NonNull
  public final TextView rbMen;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RelativeLayout rlPhoto1;

  @NonNull
  public final RelativeLayout rlPhoto2;

  @NonNull
  public final RelativeLayout rlPhoto3;

  @NonNull
  public final RelativeLayout rlPhoto4;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPregnantLabel;

  /**
   * Each argument is stored as-is in the field of the same name; _localFieldCount tells the base
   * class how many observable objects this binding watches.
   */
  public ActivityVisitingUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout comPhoto, TextView etAllergy, TextView etDisease, TextView etHeight,
      TextView etName, TextView etWeight, ImageView ivPhoto1, ImageView ivPhoto2,
      ImageView ivPhoto3, ImageView ivPhoto4, LinearLayout llPregnant, TextView rbMen,
      RadioButton rbNo, RadioButton rbYes, RelativeLayout rlPhoto1, RelativeLayout rlPhoto2,
      RelativeLayout rlPhoto3, RelativeLayout rlPhoto4, TitleLayout titleLayout,
      TextView tvBirthday, TextView tvNameLabel, TextView tvPhoto, TextView tvPregnantLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comPhoto = comPhoto;
    this.etAllergy = etAllergy;
    this.etDisease = etDisease;
    this.etHeight = etHeight;
    this.etName = etName;
    this.etWeight = etWeight;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.llPregnant = llPregnant;
    this.rbMen = rbMen;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rlPhoto1 = rlPhoto1;
    this.rlPhoto2 = rlPhoto2;
    this.rlPhoto3 = rlPhoto3;
    this.rlPhoto4 = rlPhoto4;
    this.titleLayout = titleLayout;
    this.tvBirthday = tvBirthday;
    this.tvNameLabel = tvNameLabel;
    this.tvPhoto = tvPhoto;
    this.tvPregnantLabel = tvPregnantLabel;
  }

  /**
   * Inflates a fresh hierarchy with no parent; the caller must attach binding.getRoot() itself,
   * for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityVisitingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityVisitingUserBinding>inflateInternal(inflater, R.layout.activity_visiting_user, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root. When it is false, root is
   * used only to build the layout params of the top view.
   */
  @NonNull
  public static ActivityVisitingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitingUserBinding>inflateInternal(inflater, R.layout.activity_visiting_user, root, attachToRoot, component);
  }

  /**
   * For a view hierarchy that was already inflated from activity_visiting_user, for example one
   * set with setContentView, so the views are located rather than inflated a second time.
   */
  @NonNull
  public static ActivityVisitingUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitingUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's binding type.
    return (ActivityVisitingUserBinding)bind(component, view, R.layout.activity_visiting_user);
  }
}
