/*
 * Holds typed references to the views of activity_diagnosis_preview and provides static factories
 * that inflate that layout or wrap an already inflated root. ActivityDiagnosisPreviewBindingImpl
 * fills the nine final fields through the constructor. Every inflate and bind path resolves to
 * R.layout.activity_diagnosis_preview.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_diagnosis_preview that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityDiagnosisPreviewBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so code that needs a more specific widget type must cast it.
   */
  @NonNull
  public final View comImg;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llListQue;

  /**
   * A LinearLayout inside the tree, not the layout root. The root is the ScrollView that
   * ActivityDiagnosisPreviewBindingImpl keeps in mboundView0 and that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llXuan;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList4;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameter order must match the order in which ActivityDiagnosisPreviewBindingImpl passes
   * bindings[1] through bindings[9]. Because rvList and rvList4 share a type, the compiler cannot
   * catch a swap between them.
   */
  public ActivityDiagnosisPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View comImg, LinearLayout llList, LinearLayout llListQue, LinearLayout llRoot, LinearLayout llXuan, RecyclerView rvList, RecyclerView rvList4, TitleLayout titleLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comImg = comImg;
    this.llList = llList;
    this.llListQue = llListQue;
    this.llRoot = llRoot;
    this.llXuan = llXuan;
    this.rvList = rvList;
    this.rvList4 = rvList4;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
  }

  /**
   * Forwards to the component overload with the default component. As with LayoutInflater, root
   * supplies layout parameters, and root adopts the new tree only when attachToRoot is true.
   */
  @NonNull
  public static ActivityDiagnosisPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload above, which passes DataBindingUtil.getDefaultComponent()
   * here.
   */
  @NonNull
  @Deprecated
  public static ActivityDiagnosisPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosisPreviewBinding>inflateInternal(inflater, R.layout.activity_diagnosis_preview, root, attachToRoot, component);
  }

  /**
   * The result has no parent. The caller must place its root view, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityDiagnosisPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the root element's layout attributes have no
    // parent to resolve against.
    return ViewDataBinding.<ActivityDiagnosisPreviewBinding>inflateInternal(inflater, R.layout.activity_diagnosis_preview, null, false, component);
  }

  /**
   * Wraps a view that is the root of activity_diagnosis_preview, using the default component.
   */
  public static ActivityDiagnosisPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind selects this binding class, which is why the cast holds.
    return (ActivityDiagnosisPreviewBinding)bind(component, view, R.layout.activity_diagnosis_preview);
  }
}
