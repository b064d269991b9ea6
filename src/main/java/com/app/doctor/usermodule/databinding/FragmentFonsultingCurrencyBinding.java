/*
 * Abstract holder for the fragment_fonsulting_currency layout, exposing ten views as final fields.
 * These cover two ToggleButtons for the do-not-disturb and welcome-message rows, text inputs for
 * an automatic response and a welcome message, a QMUIGroupListView, grouping layouts and a save
 * label. A subclass finds the views and passes them to the constructor. The static bind and
 * inflate factories produce instances, falling back to DataBindingUtil's default component when
 * none is supplied.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.toggle.ToggleButton;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public abstract class FragmentFonsultingCurrencyBinding extends ViewDataBinding {
  /**
   * The toggle uses the library ToggleButton type rather than the platform widget of the same
   * name.
   */
  @NonNull
  public final ToggleButton bntOffDisturb;

  @NonNull
  public final ToggleButton bntOffWelcomeMsg;

  @NonNull
  public final ConstraintLayout conWelcome1;

  @NonNull
  public final EditText etAutomaticResponse;

  @NonNull
  public final EditText etWelcomeMsg;

  @NonNull
  public final QMUIGroupListView groupListView2;

  @NonNull
  public final LinearLayout llNotDisturb;

  @NonNull
  public final LinearLayout llWelcomeMsg;

  @NonNull
  public final RelativeLayout rlDisturb;

  @NonNull
  public final TextView tvSaveCurrenty;

  /**
   * Views arrive in this parameter order from the concrete binding and are stored without checks;
   * a view given in the wrong position breaks the cast where it is passed in.
   */
  public FragmentFonsultingCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton bntOffDisturb, ToggleButton bntOffWelcomeMsg,
      ConstraintLayout conWelcome1, EditText etAutomaticResponse, EditText etWelcomeMsg,
      QMUIGroupListView groupListView2, LinearLayout llNotDisturb, LinearLayout llWelcomeMsg,
      RelativeLayout rlDisturb, TextView tvSaveCurrenty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntOffDisturb = bntOffDisturb;
    this.bntOffWelcomeMsg = bntOffWelcomeMsg;
    this.conWelcome1 = conWelcome1;
    this.etAutomaticResponse = etAutomaticResponse;
    this.etWelcomeMsg = etWelcomeMsg;
    this.groupListView2 = groupListView2;
    this.llNotDisturb = llNotDisturb;
    this.llWelcomeMsg = llWelcomeMsg;
    this.rlDisturb = rlDisturb;
    this.tvSaveCurrenty = tvSaveCurrenty;
  }

  public static FragmentFonsultingCurrencyBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFonsultingCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFonsultingCurrencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view from fragment_fonsulting_currency; the result is cast to this type.
    return (FragmentFonsultingCurrencyBinding)bind(component, view, R.layout.fragment_fonsulting_currency);
  }

  @Deprecated
  @NonNull
  public static FragmentFonsultingCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return (FragmentFonsultingCurrencyBinding)inflateInternal(inflater, R.layout.fragment_fonsulting_currency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFonsultingCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFonsultingCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with a null parent and attachToRoot false, the caller must add the root
    // to a container itself.
    return (FragmentFonsultingCurrencyBinding)inflateInternal(inflater, R.layout.fragment_fonsulting_currency, null, false, component);
  }
}
