/*
 * Exposes typed fields for the nine views of the photograph_sign_dialog layout: three
 * LinearLayouts and six TextViews, among them a title, three list texts, and cancel and sure
 * texts. The static bind and inflate overloads mirror each other. The short forms add
 * DataBindingUtil.getDefaultComponent(), and the forms that take a component call the
 * ViewDataBinding helpers with R.layout.photograph_sign_dialog and cast the result to this type.
 * Callers reach the views only through these fields, after one of the factories has run.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;

public abstract class PhotographSignDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDu;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final LinearLayout llRecipe;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDuList;

  @NonNull
  public final TextView tvMaxList;

  @NonNull
  public final TextView tvRecipeList;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name, not layout order. A subclass must pass the
   * views in exactly this order, because the TextViews share one type and a swap would still
   * compile.
   */
  public PhotographSignDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDu, LinearLayout llMax, LinearLayout llRecipe,
      TextView tvCancel, TextView tvDuList, TextView tvMaxList, TextView tvRecipeList,
      TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDu = llDu;
    this.llMax = llMax;
    this.llRecipe = llRecipe;
    this.tvCancel = tvCancel;
    this.tvDuList = tvDuList;
    this.tvMaxList = tvMaxList;
    this.tvRecipeList = tvRecipeList;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  public static PhotographSignDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotographSignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotographSignDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated from photograph_sign_dialog instead of inflating
    // a new one; the cast relies on that layout id selecting this binding type.
    return (PhotographSignDialogBinding) bind(component, view, R.layout.photograph_sign_dialog);
  }

  @Deprecated
  @NonNull
  public static PhotographSignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhotographSignDialogBinding) inflateInternal(inflater, R.layout.photograph_sign_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PhotographSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotographSignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so whoever shows the view must attach
    // it.
    return (PhotographSignDialogBinding) inflateInternal(inflater, R.layout.photograph_sign_dialog, null, false, component);
  }
}
