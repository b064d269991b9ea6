/*
 * Gives typed access to the address_activity_edit layout, which holds four EditText inputs, image
 * views, several TextViews, grouping layouts and a title bar, and it carries one bindable
 * AddressInfoBean property. The property lives in the mAddressBean field: getAddressBean reads it
 * directly, while assigning it goes through the abstract setAddressBean, so the concrete subclass
 * decides what else happens on assignment. Instances are obtained through the inflate overloads or
 * bind, which resolve the subclass for this layout id. The constructor assigns the sixteen view
 * fields once.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.doctor.visits.R;
import com.dorvino.doctor.visits.bean.AddressInfoBean;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class AddressActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conParse;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etParse;

  @NonNull
  public final ImageView imRi;

  @NonNull
  public final ImageView imRx;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llPasting;

  @NonNull
  public final RelativeLayout rlRtips;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  public AddressActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conParse, EditText etDetail, EditText etMobile, EditText etName,
      EditText etParse, ImageView imRi, ImageView imRx, ImageView ivDefault,
      LinearLayout llPasting, RelativeLayout rlRtips, TitleLayout titleLayout,
      TextView tvChooseAddress, TextView tvClean, TextView tvDelete, TextView tvSave,
      TextView tvSubmit) {
    // Only the view references are set here. mAddressBean keeps the Java default of null until a
    // value is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.conParse = conParse;
    this.etDetail = etDetail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etParse = etParse;
    this.imRi = imRi;
    this.imRx = imRx;
    this.ivDefault = ivDefault;
    this.llPasting = llPasting;
    this.rlRtips = rlRtips;
    this.titleLayout = titleLayout;
    this.tvChooseAddress = tvChooseAddress;
    this.tvClean = tvClean;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The base class only declares this setter; a concrete subclass must supply how the value is
   * stored and applied.
   */
  public abstract void setAddressBean(@Nullable AddressInfoBean addressBean);

  @Nullable
  public AddressInfoBean getAddressBean() {
    // Returns the field as it stands, which is null before any bean has been set. The caller
    // receives the same object reference, not a copy.
    return mAddressBean;
  }

  @NonNull
  public static AddressActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates address_activity_edit under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<AddressActivityEditBinding>inflateInternal(inflater, R.layout.address_activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static AddressActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a container.
    return ViewDataBinding.<AddressActivityEditBinding>inflateInternal(inflater, R.layout.address_activity_edit, null, false, component);
  }

  public static AddressActivityEditBinding bind(@NonNull View view) {
    // Wraps an already inflated root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an address_activity_edit
    // hierarchy.
    return (AddressActivityEditBinding)bind(component, view, R.layout.address_activity_edit);
  }

  @Bindable
  public AddressInfoBean mAddressBean;
}
