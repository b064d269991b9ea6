/*
 * Holds typed references to the views of the activity_add_visiting_user layout, so callers reach
 * each widget through a field instead of looking it up by id. The static inflate methods inflate
 * that layout, and bind returns the binding for a view that is already inflated. Both route
 * through ViewDataBinding, which builds the concrete subclass and hands every view to the
 * constructor. Overloads without a component argument delegate to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once, so they point at the
 * same view objects for the life of the binding.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityAddVisitingUserBinding extends ViewDataBinding {
  /**
   * Fields are declared alphabetically by name, not in the slot order the subclass uses to find
   * them in the inflated tree.
   */
  @NonNull
  public final EditText etAllergy;

  @NonNull
  public final EditText etDisease;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWeight;

  /**
   * The ImageView fields (imPhoto0, ivPhoto1 to ivPhoto4, ivPhotoC1 to ivPhotoC4) are nine views
   * of one type, so nothing in the type system tells them apart.
   */
  @NonNull
  public final ImageView imPhoto0;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivPhoto4;

  @NonNull
  public final ImageView ivPhotoC1;

  @NonNull
  public final ImageView ivPhotoC2;

  @NonNull
  public final ImageView ivPhotoC3;

  @NonNull
  public final ImageView ivPhotoC4;

  @NonNull
  public final LinearLayout llTssq;

  @NonNull
  public final RelativeLayout rlPhoto0;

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
  public final TextView tvAge;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTssq;

  /**
   * Views must be passed in exactly this alphabetical order. With five EditText, nine ImageView,
   * five RelativeLayout and five TextView parameters, swapping two of the same type still compiles
   * but wires the wrong widget to a field. _localFieldCount tells ViewDataBinding how many
   * observable fields it must track.
   */
  public ActivityAddVisitingUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAllergy, EditText etDisease, EditText etHeight, EditText etName, EditText etWeight,
      ImageView imPhoto0, ImageView ivPhoto1, ImageView ivPhoto2, ImageView ivPhoto3,
      ImageView ivPhoto4, ImageView ivPhotoC1, ImageView ivPhotoC2, ImageView ivPhotoC3,
      ImageView ivPhotoC4, LinearLayout llTssq, RelativeLayout rlPhoto0, RelativeLayout rlPhoto1,
      RelativeLayout rlPhoto2, RelativeLayout rlPhoto3, RelativeLayout rlPhoto4,
      TitleLayout titleLayout, TextView tvAge, TextView tvNameLabel, TextView tvSex,
      TextView tvSubmit, TextView tvTssq) {
    // Java requires the super call first; ViewDataBinding keeps the root view and component there,
    // and the assignments below only store views that were already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAllergy = etAllergy;
    this.etDisease = etDisease;
    this.etHeight = etHeight;
    this.etName = etName;
    this.etWeight = etWeight;
    this.imPhoto0 = imPhoto0;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhotoC1 = ivPhotoC1;
    this.ivPhotoC2 = ivPhotoC2;
    this.ivPhotoC3 = ivPhotoC3;
    this.ivPhotoC4 = ivPhotoC4;
    this.llTssq = llTssq;
    this.rlPhoto0 = rlPhoto0;
    this.rlPhoto1 = rlPhoto1;
    this.rlPhoto2 = rlPhoto2;
    this.rlPhoto3 = rlPhoto3;
    this.rlPhoto4 = rlPhoto4;
    this.titleLayout = titleLayout;
    this.tvAge = tvAge;
    this.tvNameLabel = tvNameLabel;
    this.tvSex = tvSex;
    this.tvSubmit = tvSubmit;
    this.tvTssq = tvTssq;
  }

  /**
   * Uses the default component. When attachToRoot is true, LayoutInflater adds the new tree to
   * root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddVisitingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through to inflateInternal, which inflates
   * R.layout.activity_add_visiting_user and returns the binding as the type named in the explicit
   * type argument.
   */
  @Deprecated
  @NonNull
  public static ActivityAddVisitingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVisitingUserBinding>inflateInternal(inflater, R.layout.activity_add_visiting_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and has no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityAddVisitingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityAddVisitingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVisitingUserBinding>inflateInternal(inflater, R.layout.activity_add_visiting_user, null, false, component);
  }

  /**
   * Expects a view that was inflated from this layout and returns its binding, using the default
   * component.
   */
  public static ActivityAddVisitingUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view against the activity_add_visiting_user layout id; the cast
   * assumes the view really came from that layout.
   */
  @Deprecated
  public static ActivityAddVisitingUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddVisitingUserBinding)bind(component, view, R.layout.activity_add_visiting_user);
  }
}
