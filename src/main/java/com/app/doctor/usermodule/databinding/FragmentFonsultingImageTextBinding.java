/*
 * Declares typed handles to the views of fragment_fonsulting_image_text, plus the static entry
 * points that produce them. The inflate overloads build the views from the layout resource and
 * return the matching binding. bind wraps a view tree that has already been inflated. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which do the work. The Impl subclass fills the fields by passing views in
 * the constructor's parameter order.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.toggle.ToggleButton;

/**
 * Views of fragment_fonsulting_image_text that the screen reaches, each assigned once in the constructor.
 */
public abstract class FragmentFonsultingImageTextBinding extends ViewDataBinding {
  /**
   * The type is the base library's ToggleButton, not Android's widget of the same name, so its API
   * comes from that library.
   */
  @NonNull
  public final ToggleButton bntOffOnline;

  @NonNull
  public final ConstraintLayout conFreeMsg;

  @NonNull
  public final ConstraintLayout conOld2;

  @NonNull
  public final ConstraintLayout conOnline1;

  @NonNull
  public final ConstraintLayout conOnline2;

  /**
   * This is the only editable field in the layout. Any text a user enters is read from here.
   */
  @NonNull
  public final EditText etPriceZdy;

  @NonNull
  public final RelativeLayout rlDisturbDesc;

  @NonNull
  public final TextView tvFreeNum;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvPriceOnline;

  @NonNull
  public final TextView tvSave;

  public FragmentFonsultingImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ToggleButton bntOffOnline, ConstraintLayout conFreeMsg, ConstraintLayout conOld2, ConstraintLayout conOnline1, ConstraintLayout conOnline2, EditText etPriceZdy, RelativeLayout rlDisturbDesc, TextView tvFreeNum, TextView tvPriceOld, TextView tvPriceOnline, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntOffOnline = bntOffOnline;
    this.conFreeMsg = conFreeMsg;
    this.conOld2 = conOld2;
    this.conOnline1 = conOnline1;
    this.conOnline2 = conOnline2;
    this.etPriceZdy = etPriceZdy;
    this.rlDisturbDesc = rlDisturbDesc;
    this.tvFreeNum = tvFreeNum;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceOnline = tvPriceOnline;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentFonsultingImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFonsultingImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters. In both cases the returned binding wraps the layout's own top
    // view.
    return ViewDataBinding.<FragmentFonsultingImageTextBinding>inflateInternal(inflater, R.layout.fragment_fonsulting_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFonsultingImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFonsultingImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are dropped until the view is added somewhere.
    return ViewDataBinding.<FragmentFonsultingImageTextBinding>inflateInternal(inflater, R.layout.fragment_fonsulting_image_text, null, false, component);
  }

  public static FragmentFonsultingImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFonsultingImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast relies on the lookup returning a binding
    // built for this layout id.
    return (FragmentFonsultingImageTextBinding)bind(component, view, R.layout.fragment_fonsulting_image_text);
  }
}
