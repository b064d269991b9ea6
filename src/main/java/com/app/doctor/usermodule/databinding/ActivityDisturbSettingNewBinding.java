/*
 * Holds typed references to the views of the activity_disturb_setting_new layout and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * inflate and bind overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the overloads that take one. Those overloads hand
 * R.layout.activity_disturb_setting_new to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The constructor assigns every field once, from views the concrete subclass
 * has already located, so callers read the fields instead of calling findViewById.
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
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.baselibrary.view.toggle.ToggleButton;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

/**
 * Abstract base whose public final fields are how callers reach the screen's views;
 * ActivityDisturbSettingNewBindingImpl locates the views and supplies the rebind cycle.
 */
public abstract class ActivityDisturbSettingNewBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton bntOffDisturb;

  @NonNull
  public final ToggleButton bntOffOnline;

  @NonNull
  public final ToggleButton bntOffWelcomeMsg;

  @NonNull
  public final ConstraintLayout conFreeMsg;

  @NonNull
  public final ConstraintLayout conOld1;

  @NonNull
  public final ConstraintLayout conOld2;

  @NonNull
  public final ConstraintLayout conOnline1;

  @NonNull
  public final ConstraintLayout conOnline2;

  @NonNull
  public final ConstraintLayout conWelcome1;

  @NonNull
  public final EditText etAutomaticResponse;

  @NonNull
  public final EditText etPriceZdy;

  @NonNull
  public final EditText etWelcomeMsg;

  /**
   * Grouped list widget from the QMUI library, held under the name groupListView2.
   */
  @NonNull
  public final QMUIGroupListView groupListView2;

  @NonNull
  public final LinearLayout llNotDisturb;

  @NonNull
  public final LinearLayout llWelcomeMsg;

  @NonNull
  public final RelativeLayout rlDisturb;

  @NonNull
  public final RelativeLayout rlDisturbDesc;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvFreeNum;

  @NonNull
  public final TextView tvNoDisturbTips;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvPriceOnline;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvServiceDesc;

  /**
   * _localFieldCount goes straight to ViewDataBinding and is 0 from the subclass, since this
   * layout observes no fields. Many parameters share a type (three ToggleButtons, six
   * ConstraintLayouts, six TextViews), so passing two of the same type in swapped order still
   * compiles but wires each field to the wrong view.
   */
  public ActivityDisturbSettingNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton bntOffDisturb, ToggleButton bntOffOnline,
      ToggleButton bntOffWelcomeMsg, ConstraintLayout conFreeMsg, ConstraintLayout conOld1,
      ConstraintLayout conOld2, ConstraintLayout conOnline1, ConstraintLayout conOnline2,
      ConstraintLayout conWelcome1, EditText etAutomaticResponse, EditText etPriceZdy,
      EditText etWelcomeMsg, QMUIGroupListView groupListView2, LinearLayout llNotDisturb,
      LinearLayout llWelcomeMsg, RelativeLayout rlDisturb, RelativeLayout rlDisturbDesc,
      TitleLayout titleLayout, TextView tvFreeNum, TextView tvNoDisturbTips, TextView tvPriceOld,
      TextView tvPriceOnline, TextView tvSave, TextView tvServiceDesc) {
    // The superclass must be set up before the fields are assigned, and Java requires this call
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bntOffDisturb = bntOffDisturb;
    this.bntOffOnline = bntOffOnline;
    this.bntOffWelcomeMsg = bntOffWelcomeMsg;
    this.conFreeMsg = conFreeMsg;
    this.conOld1 = conOld1;
    this.conOld2 = conOld2;
    this.conOnline1 = conOnline1;
    this.conOnline2 = conOnline2;
    this.conWelcome1 = conWelcome1;
    this.etAutomaticResponse = etAutomaticResponse;
    this.etPriceZdy = etPriceZdy;
    this.etWelcomeMsg = etWelcomeMsg;
    this.groupListView2 = groupListView2;
    this.llNotDisturb = llNotDisturb;
    this.llWelcomeMsg = llWelcomeMsg;
    this.rlDisturb = rlDisturb;
    this.rlDisturbDesc = rlDisturbDesc;
    this.titleLayout = titleLayout;
    this.tvFreeNum = tvFreeNum;
    this.tvNoDisturbTips = tvNoDisturbTips;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceOnline = tvPriceOnline;
    this.tvSave = tvSave;
    this.tvServiceDesc = tvServiceDesc;
  }

  /**
   * Inflates with no parent; the two-argument overload passes a null parent and attachToParent
   * false, so the caller must add the returned root to a window or container itself.
   */
  @NonNull
  public static ActivityDisturbSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the standard LayoutInflater behaviour applies: the parent only
   * supplies layout parameters, and the root is not added to it.
   */
  @NonNull
  public static ActivityDisturbSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisturbSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view; the
    // type argument fixes the return type to this class.
    return ViewDataBinding.<ActivityDisturbSettingNewBinding>inflateInternal(inflater, R.layout.activity_disturb_setting_new, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDisturbSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<ActivityDisturbSettingNewBinding>inflateInternal(inflater, R.layout.activity_disturb_setting_new, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_disturb_setting_new, because that layout id is what
   * ViewDataBinding.bind uses to pick the binding class.
   */
  public static ActivityDisturbSettingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisturbSettingNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is typed to return the general binding type.
    return (ActivityDisturbSettingNewBinding)bind(component, view, R.layout.activity_disturb_setting_new);
  }
}
