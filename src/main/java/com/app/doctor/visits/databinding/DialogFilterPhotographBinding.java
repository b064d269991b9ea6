/*
 * Gives typed access to the photograph filter dialog's views: five check boxes, two row layouts,
 * start and end time texts, labels, and the reset and confirm texts. The static inflate and bind
 * overloads all use the dialog_filter_photograph layout. They pass the work to ViewDataBinding,
 * which creates the concrete subclass. The constructor only stores the view references that the
 * subclass supplies.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;

public abstract class DialogFilterPhotographBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbComplete;

  @NonNull
  public final CheckBox cbEntryIng;

  @NonNull
  public final CheckBox cbPhotograph;

  @NonNull
  public final CheckBox cbSecretEntry;

  @NonNull
  public final CheckBox cbWaitCheck;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeLabel;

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

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * The parameters follow field-name order, so the subclass must pass each view in that position
   * and not in slot order.
   */
  public DialogFilterPhotographBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbComplete, CheckBox cbEntryIng, CheckBox cbPhotograph,
      CheckBox cbSecretEntry, CheckBox cbWaitCheck, RelativeLayout rlStatus, RelativeLayout rlType,
      TextView tvEndTime, TextView tvEndTimeLabel, TextView tvOrderTimeLabel, TextView tvReset,
      TextView tvStartTime, TextView tvStartTimeLabel, TextView tvStatusLabel, TextView tvSure,
      TextView tvTypeLabel) {
    // The view fields are final and are assigned only here, after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbComplete = cbComplete;
    this.cbEntryIng = cbEntryIng;
    this.cbPhotograph = cbPhotograph;
    this.cbSecretEntry = cbSecretEntry;
    this.cbWaitCheck = cbWaitCheck;
    this.rlStatus = rlStatus;
    this.rlType = rlType;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvOrderTimeLabel = tvOrderTimeLabel;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvStatusLabel = tvStatusLabel;
    this.tvSure = tvSure;
    this.tvTypeLabel = tvTypeLabel;
  }

  @NonNull
  public static DialogFilterPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFilterPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root, for example as
    // dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding inflateInternal builds and returns.
    return ViewDataBinding.<DialogFilterPhotographBinding>inflateInternal(inflater, R.layout.dialog_filter_photograph, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFilterPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogFilterPhotographBinding>inflateInternal(inflater, R.layout.dialog_filter_photograph, null, false, component);
  }

  public static DialogFilterPhotographBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_filter_photograph, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterPhotographBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from this layout; a view from another layout maps to a
    // different binding type.
    return (DialogFilterPhotographBinding)bind(component, view, R.layout.dialog_filter_photograph);
  }
}
