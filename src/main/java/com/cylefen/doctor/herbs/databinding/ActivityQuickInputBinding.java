/*
 * Declares the quick input screen's views as final fields: a text field, two images, add and voice
 * rows, a title bar and four text views. It also offers the ways to obtain a binding: inflating
 * R.layout.activity_quick_input, or binding a view that is already inflated. Each overload without
 * a component argument forwards to one that takes one, passing
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or bind with
 * the layout id, and the concrete subclass supplies the views through the constructor.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.baselibrary.view.TitleLayout;
import com.cylefen.doctor.herbs.R;

/**
 * Binding for R.layout.activity_quick_input.
 */
public abstract class ActivityQuickInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Stores the views the subclass found in the inflated tree; the local field count goes on to
   * ViewDataBinding unchanged.
   */
  public ActivityQuickInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView img1, ImageView img2, LinearLayout llAdd, LinearLayout llVoice, TitleLayout titleLayout, TextView tvClean, TextView tvInput, TextView tvTips1, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.img1 = img1;
    this.img2 = img2;
    this.llAdd = llAdd;
    this.llVoice = llVoice;
    this.titleLayout = titleLayout;
    this.tvClean = tvClean;
    this.tvInput = tvInput;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static ActivityQuickInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload with a null parent and attachToParent false, so the returned root
    // is not attached to anything and the caller must place it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuickInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent and returns its binding; with
    // attachToParent true the root is also added to the parent.
    return ViewDataBinding.<ActivityQuickInputBinding>inflateInternal(inflater, R.layout.activity_quick_input, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuickInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickInputBinding>inflateInternal(inflater, R.layout.activity_quick_input, null, false, component);
  }

  public static ActivityQuickInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, so the view is expected
    // to be the root of this layout; the result is cast to this type.
    return (ActivityQuickInputBinding)bind(component, view, R.layout.activity_quick_input);
  }
}
