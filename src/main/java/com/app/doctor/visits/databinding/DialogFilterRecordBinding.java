/*
 * Gives typed access to the record filter dialog's views: four status check boxes, minimum and
 * maximum amount fields, start and end time texts, labels, and the reset and confirm texts. The
 * inflate and bind overloads use the dialog_filter_record layout and call the ViewDataBinding
 * helpers, which create the concrete binding. The constructor stores the views in its parameter
 * order, which the subclass must follow.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;

public abstract class DialogFilterRecordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbExpired;

  @NonNull
  public final CheckBox cbNoOrder;

  @NonNull
  public final CheckBox cbNoPay;

  @NonNull
  public final CheckBox cbPayOver;

  /**
   * Editable upper bound of the amount range; this class neither reads nor checks its text.
   */
  @NonNull
  public final EditText etAmountMax;

  /**
   * Editable lower bound of the amount range; nothing here checks that it does not exceed the
   * maximum.
   */
  @NonNull
  public final EditText etAmountMin;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeLabel;

  @NonNull
  public final TextView tvOrderAmountLabel;

  @NonNull
  public final TextView tvOrderTimeLabel;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeLabel;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters are in field-name order. Swapping two views of the same type would compile but wire
   * the wrong views.
   */
  public DialogFilterRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbExpired, CheckBox cbNoOrder, CheckBox cbNoPay, CheckBox cbPayOver,
      EditText etAmountMax, EditText etAmountMin, RelativeLayout rlStatus, TextView tvEndTime,
      TextView tvEndTimeLabel, TextView tvOrderAmountLabel, TextView tvOrderTimeLabel,
      TextView tvReset, TextView tvStartTime, TextView tvStartTimeLabel, TextView tvStatusLabel,
      TextView tvSure) {
    // The base class needs the local field count before any observed object can be registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbExpired = cbExpired;
    this.cbNoOrder = cbNoOrder;
    this.cbNoPay = cbNoPay;
    this.cbPayOver = cbPayOver;
    this.etAmountMax = etAmountMax;
    this.etAmountMin = etAmountMin;
    this.rlStatus = rlStatus;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvOrderAmountLabel = tvOrderAmountLabel;
    this.tvOrderTimeLabel = tvOrderTimeLabel;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvStatusLabel = tvStatusLabel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogFilterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; attachToRoot decides whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFilterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds.
    return ViewDataBinding.<DialogFilterRecordBinding>inflateInternal(inflater, R.layout.dialog_filter_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFilterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves layout params unresolved.
    return ViewDataBinding.<DialogFilterRecordBinding>inflateInternal(inflater, R.layout.dialog_filter_record, null, false, component);
  }

  public static DialogFilterRecordBinding bind(@NonNull View view) {
    // Binds an existing view from dialog_filter_record using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this layout.
    return (DialogFilterRecordBinding)bind(component, view, R.layout.dialog_filter_record);
  }
}
