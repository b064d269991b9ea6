/*
 * Gives typed access to the four views of the dialog_information_img_list layout through the
 * Android Data Binding library. Callers either inflate the layout with an inflate overload or wrap
 * an already inflated view with bind, and both routes go through ViewDataBinding, which builds the
 * concrete binding and fills the public fields once. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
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

public abstract class DialogInformationImgListBinding extends ViewDataBinding {
  @NonNull
  public final Button ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSave;

  /**
   * Subclasses pass in the views they found in the inflated tree, so each field is final and set
   * once per binding; _localFieldCount tells the parent how many observable fields to track.
   */
  public DialogInformationImgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ivClose, RelativeLayout rlTitle, RecyclerView rvContent, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogInformationImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInformationImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInformationImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adds it to root only when attachToRoot is
    // true, and returns the binding created for the inflated view.
    return ViewDataBinding.<DialogInformationImgListBinding>inflateInternal(inflater, R.layout.dialog_information_img_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInformationImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and the layout params written on
    // its XML root are not applied.
    return ViewDataBinding.<DialogInformationImgListBinding>inflateInternal(inflater, R.layout.dialog_information_img_list, null, false, component);
  }

  public static DialogInformationImgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInformationImgListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is made for the dialog_information_img_list layout id, so the view passed in is
    // expected to be the root of that layout for the cast to hold.
    return (DialogInformationImgListBinding)bind(component, view, R.layout.dialog_information_img_list);
  }
}
