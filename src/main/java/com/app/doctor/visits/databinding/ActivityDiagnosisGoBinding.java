/*
 * Holds typed, final references to the views of the activity_diagnosis_go layout and offers static
 * entry points that either inflate that layout or attach to a view tree already built from it.
 * Every inflate and bind overload ends in one of two ViewDataBinding calls, inflateInternal or
 * bind, each keyed by R.layout.activity_diagnosis_go. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass that has
 * already found the views in the inflated tree fills the fields through the constructor, the only
 * place they are ever set, and callers then read them directly.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Abstract so that finding the views and tracking rebinds can live in a subclass; this type only
 * declares which views exist and how an instance is obtained.
 */
public abstract class ActivityDiagnosisGoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout asseCom;

  @NonNull
  public final LinearLayout llBq;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llFxtz;

  @NonNull
  public final LinearLayout llGms;

  @NonNull
  public final LinearLayout llJwbs;

  @NonNull
  public final LinearLayout llListAsse;

  @NonNull
  public final LinearLayout llListDiseaseInfo;

  @NonNull
  public final LinearLayout llListQue;

  @NonNull
  public final LinearLayout llMxtz;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSttz;

  @NonNull
  public final LinearLayout llTssq;

  @NonNull
  public final LinearLayout llXuan;

  @NonNull
  public final LinearLayout llZzms;

  @NonNull
  public final ConstraintLayout queTitle;

  @NonNull
  public final RecyclerView rvList4;

  @NonNull
  public final RecyclerView rvList5;

  @NonNull
  public final RecyclerView rvListTb1;

  @NonNull
  public final RecyclerView rvListTb2;

  /**
   * TitleLayout comes from the shared base library rather than the Android framework, so the view
   * in the layout file must be of that class or the cast that feeds this field fails.
   */
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiqu;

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
  public final TextView tvTDiqu;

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
  public final TextView tvTTssq;

  @NonNull
  public final TextView tvTZzms;

  @NonNull
  public final TextView tvTiltFxtz;

  @NonNull
  public final TextView tvTiltMxtz;

  @NonNull
  public final TextView tvTiltSttz;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitleDa;

  @NonNull
  public final TextView tvTitleXuan;

  @NonNull
  public final TextView tvTizhong;

  @NonNull
  public final TextView tvTssq;

  @NonNull
  public final TextView tvZzms;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLineDot;

  /**
   * Takes one argument per view in a fixed order that the caller must match exactly; many
   * parameters share the type TextView or LinearLayout, so swapping two of them still compiles but
   * puts the wrong view in a field.
   */
  public ActivityDiagnosisGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout asseCom, LinearLayout llBq, LinearLayout llDiagnosis, LinearLayout llFxtz,
      LinearLayout llGms, LinearLayout llJwbs, LinearLayout llListAsse,
      LinearLayout llListDiseaseInfo, LinearLayout llListQue, LinearLayout llMxtz,
      LinearLayout llRoot, LinearLayout llSttz, LinearLayout llTssq, LinearLayout llXuan,
      LinearLayout llZzms, ConstraintLayout queTitle, RecyclerView rvList4, RecyclerView rvList5,
      RecyclerView rvListTb1, RecyclerView rvListTb2, TitleLayout titleLayout, TextView tvAge,
      TextView tvDiagnosis, TextView tvDiqu, TextView tvGiveUp, TextView tvGms, TextView tvJwbs,
      TextView tvName, TextView tvSex, TextView tvShengao, TextView tvTAge, TextView tvTDiqu,
      TextView tvTGms, TextView tvTJwbs, TextView tvTName, TextView tvTSex, TextView tvTShengao,
      TextView tvTTizhong, TextView tvTTssq, TextView tvTZzms, TextView tvTiltFxtz,
      TextView tvTiltMxtz, TextView tvTiltSttz, TextView tvTime, TextView tvTitle2,
      TextView tvTitle3, TextView tvTitle4, TextView tvTitleDa, TextView tvTitleXuan,
      TextView tvTizhong, TextView tvTssq, TextView tvZzms, View viewLine2, View viewLine3,
      View viewLine4, View viewLineDot) {
    // The base class is set up first with the component, the root view and the count of observed
    // local fields; the view fields are assigned after that and never change again.
    super(_bindingComponent, _root, _localFieldCount);
    this.asseCom = asseCom;
    this.llBq = llBq;
    this.llDiagnosis = llDiagnosis;
    this.llFxtz = llFxtz;
    this.llGms = llGms;
    this.llJwbs = llJwbs;
    this.llListAsse = llListAsse;
    this.llListDiseaseInfo = llListDiseaseInfo;
    this.llListQue = llListQue;
    this.llMxtz = llMxtz;
    this.llRoot = llRoot;
    this.llSttz = llSttz;
    this.llTssq = llTssq;
    this.llXuan = llXuan;
    this.llZzms = llZzms;
    this.queTitle = queTitle;
    this.rvList4 = rvList4;
    this.rvList5 = rvList5;
    this.rvListTb1 = rvListTb1;
    this.rvListTb2 = rvListTb2;
    this.titleLayout = titleLayout;
    this.tvAge = tvAge;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiqu = tvDiqu;
    this.tvGiveUp = tvGiveUp;
    this.tvGms = tvGms;
    this.tvJwbs = tvJwbs;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvShengao = tvShengao;
    this.tvTAge = tvTAge;
    this.tvTDiqu = tvTDiqu;
    this.tvTGms = tvTGms;
    this.tvTJwbs = tvTJwbs;
    this.tvTName = tvTName;
    this.tvTSex = tvTSex;
    this.tvTShengao = tvTShengao;
    this.tvTTizhong = tvTTizhong;
    this.tvTTssq = tvTTssq;
    this.tvTZzms = tvTZzms;
    this.tvTiltFxtz = tvTiltFxtz;
    this.tvTiltMxtz = tvTiltMxtz;
    this.tvTiltSttz = tvTiltSttz;
    this.tvTime = tvTime;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitleDa = tvTitleDa;
    this.tvTitleXuan = tvTitleXuan;
    this.tvTizhong = tvTizhong;
    this.tvTssq = tvTssq;
    this.tvZzms = tvZzms;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLineDot = viewLineDot;
  }

  @NonNull
  public static ActivityDiagnosisGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so a component installed later through
    // DataBindingUtil.setDefaultComponent is used by calls made after that point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false, root only supplies layout
    // parameters and the returned binding's view is not added to it.
    return ViewDataBinding.<ActivityDiagnosisGoBinding>inflateInternal(inflater, R.layout.activity_diagnosis_go, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnosisGoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this goes through the two-argument overload below, which passes null
    // as the parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the top view that need a parent, such as its width
    // and height, have no parent to take effect in until the view is added somewhere.
    return ViewDataBinding.<ActivityDiagnosisGoBinding>inflateInternal(inflater, R.layout.activity_diagnosis_go, null, false, component);
  }

  public static ActivityDiagnosisGoBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, such as one set with setContentView, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisGoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; it relies on the layout
    // id passed here being this class's own layout.
    return (ActivityDiagnosisGoBinding)bind(component, view, R.layout.activity_diagnosis_go);
  }
}
