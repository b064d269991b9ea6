/*
 * Exposes the close button, title bar, content list and save text of the dialog_information_list
 * layout as final fields, using the Android Data Binding library. A binding comes either from
 * inflating the layout through an inflate overload or from wrapping an existing view with bind.
 * The short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which do the actual work in ViewDataBinding.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;

public abstract class DialogInformationListBinding extends ViewDataBinding {
  @NonNull
  public final Button ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSave;

  /**
   * Fields are final and filled only here, from views the subclass located; _localFieldCount is
   * forwarded for the parent's observer bookkeeping.
   */
  public DialogInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ivClose, RelativeLayout rlTitle, RecyclerView rvContent, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_information_list and attaches it to root only if attachToRoot is true; the
    // binding belongs to the new view either way.
    return ViewDataBinding.<DialogInformationListBinding>inflateInternal(inflater, R.layout.dialog_information_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false yield a detached root whose XML layout params are not applied, so the
    // caller must add it to a container or window.
    return ViewDataBinding.<DialogInformationListBinding>inflateInternal(inflater, R.layout.dialog_information_list, null, false, component);
  }

  public static DialogInformationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInformationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for the dialog_information_list layout id; the view should be that
    // layout's root, otherwise the cast to this type does not hold.
    return (DialogInformationListBinding)bind(component, view, R.layout.dialog_information_list);
  }
}
