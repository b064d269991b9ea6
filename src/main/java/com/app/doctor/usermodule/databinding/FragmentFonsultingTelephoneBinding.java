/*
 * Declares typed handles to the six views of fragment_fonsulting_telephone that code reaches, and
 * the static ways to obtain them. inflate creates new views from the layout resource, and bind
 * wraps views that already exist. The overloads without a component add DataBindingUtil's default
 * component and call the deprecated overloads, which do the inflating or lookup. The Impl subclass
 * supplies the views through the constructor in the order its parameters are listed.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.toggle.ToggleButton;

/**
 * Views of fragment_fonsulting_telephone that the screen reaches, each assigned once in the constructor.
 */
public abstract class FragmentFonsultingTelephoneBinding extends ViewDataBinding {
  /**
   * The type is the base library's ToggleButton. Code that toggles it must use that library's API,
   * not android.widget.ToggleButton's.
   */
  @NonNull
  public final ToggleButton bntOffOnline;

  @NonNull
  public final ConstraintLayout conOnline2;

  @NonNull
  public final ConstraintLayout conOnline3;

  /**
   * This is the only ImageView this binding exposes.
   */
  @NonNull
  public final ImageView imTitleIcon;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvPriceOpen;

  /**
   * The views are stored as passed, with no null checks. The subclass hands over the six views it
   * cast from the mapped array, with 0 observed fields.
   */
  public FragmentFonsultingTelephoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ToggleButton bntOffOnline, ConstraintLayout conOnline2, ConstraintLayout conOnline3, ImageView imTitleIcon, TextView tvPriceOld, TextView tvPriceOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntOffOnline = bntOffOnline;
    this.conOnline2 = conOnline2;
    this.conOnline3 = conOnline3;
    this.imTitleIcon = imTitleIcon;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceOpen = tvPriceOpen;
  }

  @NonNull
  public static FragmentFonsultingTelephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFonsultingTelephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree becomes a child of root. Otherwise root only
    // shapes the layout parameters. The binding always wraps the layout's top view.
    return ViewDataBinding.<FragmentFonsultingTelephoneBinding>inflateInternal(inflater, R.layout.fragment_fonsulting_telephone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFonsultingTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFonsultingTelephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied until the caller adds the view to a parent.
    return ViewDataBinding.<FragmentFonsultingTelephoneBinding>inflateInternal(inflater, R.layout.fragment_fonsulting_telephone, null, false, component);
  }

  public static FragmentFonsultingTelephoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFonsultingTelephoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of fragment_fonsulting_telephone.
    return (FragmentFonsultingTelephoneBinding)bind(component, view, R.layout.fragment_fonsulting_telephone);
  }
}
