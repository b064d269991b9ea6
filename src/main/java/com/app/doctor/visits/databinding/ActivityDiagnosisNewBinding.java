/*
 * Holds typed, final references to the views of the activity_diagnosis_new layout, among them a
 * NestedScrollView and a RecyclerView, and offers static entry points that inflate that layout or
 * wrap a view tree already built from it. The inflate and bind overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_diagnosis_new. The constructor is the only place the fields are set,
 * and a concrete subclass must pass it the views in its exact parameter order.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Abstract: this type only declares the views and how to get an instance, while the subclass that
 * maps the inflated tree supplies the views and handles rebinding.
 */
public abstract class ActivityDiagnosisNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBq;

  @NonNull
  public final LinearLayout llBzms;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llGms;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final LinearLayout llJwbs;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTjfs;

  @NonNull
  public final LinearLayout llZzms;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Typed as NestedScrollView, so the view with this id in the layout file must be that class or a
   * subclass of it, or the cast in the concrete binding fails.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBzms;

  @NonNull
  public final TextView tvCfzp;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvGms;

  @NonNull
  public final TextView tvJwbs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShengao;

  @NonNull
  public final TextView tvTAge;

  @NonNull
  public final TextView tvTBzms;

  @NonNull
  public final TextView tvTGms;

  @NonNull
  public final TextView tvTJwbs;

  @NonNull
  public final TextView tvTName;

  @NonNull
  public final TextView tvTSex;

  @NonNull
  public final TextView tvTShengao;

  @NonNull
  public final TextView tvTTizhong;

  @NonNull
  public final TextView tvTTjfs;

  @NonNull
  public final TextView tvTZzms;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitleDa;

  @NonNull
  public final TextView tvTizhong;

  @NonNull
  public final TextView tvTjfs;

  @NonNull
  public final TextView tvZzms;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLineDot;

  /**
   * Parameters follow a fixed order that the caller must match; since most share the type TextView
   * or LinearLayout, swapping two of them compiles but wires the wrong view to a field.
   */
  public ActivityDiagnosisNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBq, LinearLayout llBzms, LinearLayout llDiagnosis, LinearLayout llGms,
      LinearLayout llInfo2, LinearLayout llJwbs, LinearLayout llRoot, LinearLayout llTjfs,
      LinearLayout llZzms, RecyclerView rvPhoto, NestedScrollView scrollView,
      TitleLayout titleLayout, TextView tvAge, TextView tvBzms, TextView tvCfzp,
      TextView tvDiagnosis, TextView tvGiveUp, TextView tvGms, TextView tvJwbs, TextView tvName,
      TextView tvSex, TextView tvShengao, TextView tvTAge, TextView tvTBzms, TextView tvTGms,
      TextView tvTJwbs, TextView tvTName, TextView tvTSex, TextView tvTShengao, TextView tvTTizhong,
      TextView tvTTjfs, TextView tvTZzms, TextView tvTime, TextView tvTitle2, TextView tvTitle3,
      TextView tvTitleDa, TextView tvTizhong, TextView tvTjfs, TextView tvZzms, View viewLine2,
      View viewLine3, View viewLineDot) {
    // The base class is initialised before any view field is assigned; after this constructor
    // returns, the fields never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBq = llBq;
    this.llBzms = llBzms;
    this.llDiagnosis = llDiagnosis;
    this.llGms = llGms;
    this.llInfo2 = llInfo2;
    this.llJwbs = llJwbs;
    this.llRoot = llRoot;
    this.llTjfs = llTjfs;
    this.llZzms = llZzms;
    this.rvPhoto = rvPhoto;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvAge = tvAge;
    this.tvBzms = tvBzms;
    this.tvCfzp = tvCfzp;
    this.tvDiagnosis = tvDiagnosis;
    this.tvGiveUp = tvGiveUp;
    this.tvGms = tvGms;
    this.tvJwbs = tvJwbs;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvShengao = tvShengao;
    this.tvTAge = tvTAge;
    this.tvTBzms = tvTBzms;
    this.tvTGms = tvTGms;
    this.tvTJwbs = tvTJwbs;
    this.tvTName = tvTName;
    this.tvTSex = tvTSex;
    this.tvTShengao = tvTShengao;
    this.tvTTizhong = tvTTizhong;
    this.tvTTjfs = tvTTjfs;
    this.tvTZzms = tvTZzms;
    this.tvTime = tvTime;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitleDa = tvTitleDa;
    this.tvTizhong = tvTizhong;
    this.tvTjfs = tvTjfs;
    this.tvZzms = tvZzms;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLineDot = viewLineDot;
  }

  @NonNull
  public static ActivityDiagnosisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component when called, then delegates to the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned binding's root view is not added to root; root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDiagnosisNewBinding>inflateInternal(inflater, R.layout.activity_diagnosis_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnosisNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means attributes on the layout's top view that need a parent have
    // nothing to apply to until the view is added to one.
    return ViewDataBinding.<ActivityDiagnosisNewBinding>inflateInternal(inflater, R.layout.activity_diagnosis_new, null, false, component);
  }

  public static ActivityDiagnosisNewBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result and relies on the layout id passed being
    // activity_diagnosis_new.
    return (ActivityDiagnosisNewBinding)bind(component, view, R.layout.activity_diagnosis_new);
  }
}
