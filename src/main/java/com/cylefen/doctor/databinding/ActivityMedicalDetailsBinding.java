/*
 * Gives typed access to the views of the activity_medical_details layout: seven LinearLayouts, a
 * ScrollView, a RecyclerView, a TitleLayout and ten TextViews. All of them are final fields set
 * once by the constructor. The subclass finds these views in the inflated tree and hands them
 * over. Inflate and bind overloads without a component pass DataBindingUtil's default component on
 * to the overloads that take one. Those overloads pass R.layout.activity_medical_details to
 * ViewDataBinding to inflate the layout or look up its binding.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Holds view references only and declares no layout variables, so callers fill the views directly
 * through these fields.
 */
public abstract class ActivityMedicalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llDialectical;

  @NonNull
  public final LinearLayout llDisease;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final ScrollView llScro;

  /**
   * The RecyclerView needs an adapter and a layout manager from the caller before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDialectical;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFuz;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameTime;

  /**
   * Parameters are stored in declared order into the fields of the same name. A subclass must
   * therefore pass its views in exactly this order, or the values land in the wrong fields.
   */
  public ActivityMedicalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBtn, LinearLayout llComplaint,
      LinearLayout llDiagnosis, LinearLayout llDialectical, LinearLayout llDisease,
      LinearLayout llImg, LinearLayout llItems, ScrollView llScro, RecyclerView rvContent,
      TitleLayout titleLayout, TextView tvComplaint, TextView tvDel, TextView tvDiagnosis,
      TextView tvDialectical, TextView tvDisease, TextView tvEdit, TextView tvFuz,
      TextView tvItems, TextView tvNameLabel, TextView tvNameTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.llComplaint = llComplaint;
    this.llDiagnosis = llDiagnosis;
    this.llDialectical = llDialectical;
    this.llDisease = llDisease;
    this.llImg = llImg;
    this.llItems = llItems;
    this.llScro = llScro;
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
    this.tvComplaint = tvComplaint;
    this.tvDel = tvDel;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDialectical = tvDialectical;
    this.tvDisease = tvDisease;
    this.tvEdit = tvEdit;
    this.tvFuz = tvFuz;
    this.tvItems = tvItems;
    this.tvNameLabel = tvNameLabel;
    this.tvNameTime = tvNameTime;
  }

  @NonNull
  public static ActivityMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the inflater use the parent's layout parameters; attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_medical_details and returns the binding of this
    // type for it.
    return ViewDataBinding.<ActivityMedicalDetailsBinding>inflateInternal(inflater, R.layout.activity_medical_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalDetailsBinding>inflateInternal(inflater, R.layout.activity_medical_details, null, false, component);
  }

  public static ActivityMedicalDetailsBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_medical_details layout, so the binding
    // found or created for that layout id is of this type.
    return (ActivityMedicalDetailsBinding)bind(component, view, R.layout.activity_medical_details);
  }
}
