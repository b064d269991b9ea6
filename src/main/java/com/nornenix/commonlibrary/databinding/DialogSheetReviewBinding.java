/*
 * Exposes four views of the dialog_sheet_review layout, an EditText, a TextView and two
 * LinearLayouts, one of which is the layout's root. The static inflate and bind entry points fetch
 * DataBindingUtil's default component when none is given and delegate to the deprecated overloads.
 * Those call inflateInternal or bind with R.layout.dialog_sheet_review. A subclass finds the views
 * and passes them to the constructor, and the public fields keep those references for the
 * binding's life.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

public abstract class DialogSheetReviewBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so it is the root view of the inflated layout, not a
   * child.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * The EditText; callers read its text directly, since the binding sets no values of its own.
   */
  @NonNull
  public final EditText etEdit;

  @NonNull
  public final LinearLayout rlBottomPrescription;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameters are in alphabetical order: bottomSheet, etEdit, rlBottomPrescription, tvSend. The
   * subclass must pass the matching slot for each.
   */
  public DialogSheetReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, EditText etEdit, LinearLayout rlBottomPrescription,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.etEdit = etEdit;
    this.rlBottomPrescription = rlBottomPrescription;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogSheetReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a null root makes attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSheetReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSheetReviewBinding>inflateInternal(inflater, R.layout.dialog_sheet_review, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSheetReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout params against.
    return ViewDataBinding.<DialogSheetReviewBinding>inflateInternal(inflater, R.layout.dialog_sheet_review, null, false, component);
  }

  public static DialogSheetReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_sheet_review.
    return (DialogSheetReviewBinding)bind(component, view, R.layout.dialog_sheet_review);
  }
}
