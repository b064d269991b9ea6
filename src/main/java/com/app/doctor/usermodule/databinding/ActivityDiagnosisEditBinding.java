/*
 * Holds the five views of activity_diagnosis_edit, namely a list, a title bar, a bottom bar and
 * two text views. It exposes bind and inflate overloads that all end in the base's bind or
 * inflateInternal with this layout's id. The subclass constructor sets the fields once after the
 * view tree is mapped, so callers use them directly.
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

public abstract class ActivityDiagnosisEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvImport;

  /**
   * Parameter order fixes which view lands in which field; tvAdd and tvImport are both TextView,
   * so a swapped pair would still compile.
   */
  public ActivityDiagnosisEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, RecyclerView rvContent,
      TitleLayout titleLayout, TextView tvAdd, TextView tvImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
    this.tvAdd = tvAdd;
    this.tvImport = tvImport;
  }

  public static ActivityDiagnosisEditBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_diagnosis_edit.
    return (ActivityDiagnosisEditBinding)bind(component, view, R.layout.activity_diagnosis_edit);
  }

  @NonNull
  public static ActivityDiagnosisEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiagnosisEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot false the inflated view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiagnosisEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDiagnosisEditBinding)inflateInternal(inflater, R.layout.activity_diagnosis_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDiagnosisEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller attaches the returned root, and the one-argument inflate
    // takes this path.
    return (ActivityDiagnosisEditBinding)inflateInternal(inflater, R.layout.activity_diagnosis_edit, null, false, component);
  }
}
