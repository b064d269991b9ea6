/*
 * Gives typed access to the twenty id'd views of activity_diagnosis_edit_topic: four
 * ConstraintLayouts, two EditTexts, four ImageViews, four LinearLayouts, a TitleLayout and five
 * TextViews. Every static inflate and bind method passes this layout's id to the data binding
 * library. The concrete subclass supplies the views to the constructor, which assigns each final
 * field once.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_diagnosis_edit_topic that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityDiagnosisEditTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTab1;

  @NonNull
  public final ConstraintLayout conTab2;

  @NonNull
  public final ConstraintLayout conTab3;

  @NonNull
  public final ConstraintLayout conTab4;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final ImageView im4;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llRootTi;

  @NonNull
  public final LinearLayout llWen;

  @NonNull
  public final LinearLayout llXuan;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Read from R.id.tv_tab_1, while tvTab3 and tvTab4 come from ids without the second underscore,
   * so search the layout for both spellings.
   */
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTips;

  /**
   * The twenty view parameters follow the slot order 1 to 20 the subclass uses, which here runs in
   * alphabetical id order. A new view must be inserted at the matching position in both classes.
   */
  public ActivityDiagnosisEditTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conTab1, ConstraintLayout conTab2, ConstraintLayout conTab3, ConstraintLayout conTab4, EditText etContent, EditText etDescription, ImageView im1, ImageView im2, ImageView im3, ImageView im4, LinearLayout llAdd, LinearLayout llRootTi, LinearLayout llWen, LinearLayout llXuan, TitleLayout titleLayout, TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTab1 = conTab1;
    this.conTab2 = conTab2;
    this.conTab3 = conTab3;
    this.conTab4 = conTab4;
    this.etContent = etContent;
    this.etDescription = etDescription;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.im4 = im4;
    this.llAdd = llAdd;
    this.llRootTi = llRootTi;
    this.llWen = llWen;
    this.llXuan = llXuan;
    this.titleLayout = titleLayout;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTips = tvTips;
  }

  /**
   * Inflates inside a parent with the default component, which is null unless the app has set one
   * through DataBindingUtil. attachToRoot has the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityDiagnosisEditTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisEditTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosisEditTopicBinding>inflateInternal(inflater, R.layout.activity_diagnosis_edit_topic, root, attachToRoot, component);
  }

  /**
   * Produces a detached root, since the parent is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityDiagnosisEditTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisEditTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosisEditTopicBinding>inflateInternal(inflater, R.layout.activity_diagnosis_edit_topic, null, false, component);
  }

  /**
   * Binds a view already inflated; it must be the root of activity_diagnosis_edit_topic because
   * the binder is chosen by that layout id.
   */
  public static ActivityDiagnosisEditTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisEditTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiagnosisEditTopicBinding)bind(component, view, R.layout.activity_diagnosis_edit_topic);
  }
}
