/*
 * Declares the typed view holder for the activity_add_assistant layout: one public final field per
 * view that has an id, filled once by the constructor. The static bind and inflate overloads are
 * its entry points. Each one funnels into ViewDataBinding's bind or inflateInternal with the
 * layout id, then casts the result to this type. The layout has no variables, so callers read and
 * drive these views directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityAddAssistantBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneM;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitleCode;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * The subclass supplies every view, already cast, in this fixed parameter order.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  public ActivityAddAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etName, EditText etPhoneM, RelativeLayout rlTitle,
      RecyclerView rvContent, TitleLayout titleLayout, TextView tvDel, TextView tvGetCode,
      TextView tvNameLabel, TextView tvNext, TextView tvPhone, TextView tvTitleCode, View viewLine,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etName = etName;
    this.etPhoneM = etPhoneM;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
    this.tvDel = tvDel;
    this.tvGetCode = tvGetCode;
    this.tvNameLabel = tvNameLabel;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvTitleCode = tvTitleCode;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Wraps an already inflated view, using the default component set through
   * DataBindingUtil.setDefaultComponent, which may be null.
   */
  public static ActivityAddAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view was inflated from a layout whose binding is
    // not of this type.
    return (ActivityAddAssistantBinding)bind(component, view, R.layout.activity_add_assistant);
  }

  @NonNull
  public static ActivityAddAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to resolve the layout parameters of the inflated
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddAssistantBinding)inflateInternal(inflater, R.layout.activity_add_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout_ attributes on the XML root view are ignored by LayoutInflater.
    return (ActivityAddAssistantBinding)inflateInternal(inflater, R.layout.activity_add_assistant, null, false, component);
  }
}
