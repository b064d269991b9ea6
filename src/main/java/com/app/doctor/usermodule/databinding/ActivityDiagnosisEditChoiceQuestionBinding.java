/*
 * Binding for activity_diagnosis_edit_choice_question; the layout gives no view an id, so it
 * exposes nothing besides getRoot(). Each static factory passes this layout id to the data binding
 * library, which returns the matching binding.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

/**
 * Views of activity_diagnosis_edit_choice_question that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityDiagnosisEditChoiceQuestionBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, since there are no mapped views to store.
   */
  public ActivityDiagnosisEditChoiceQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates into an optional parent using the default component, which is null unless the app set
   * one with DataBindingUtil.
   */
  @NonNull
  public static ActivityDiagnosisEditChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisEditChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosisEditChoiceQuestionBinding>inflateInternal(inflater, R.layout.activity_diagnosis_edit_choice_question, root, attachToRoot, component);
  }

  /**
   * The root comes back unattached: the parent is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityDiagnosisEditChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisEditChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosisEditChoiceQuestionBinding>inflateInternal(inflater, R.layout.activity_diagnosis_edit_choice_question, null, false, component);
  }

  /**
   * Works only on a root inflated from this layout, as the lookup uses the layout id passed below.
   */
  public static ActivityDiagnosisEditChoiceQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisEditChoiceQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiagnosisEditChoiceQuestionBinding)bind(component, view, R.layout.activity_diagnosis_edit_choice_question);
  }
}
