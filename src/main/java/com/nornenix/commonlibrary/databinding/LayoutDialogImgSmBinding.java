/*
 * Exposes the banner and the close image of the layout_dialog_img_sm layout to code that inflates
 * it or wraps an existing view of it through the data binding runtime. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout id, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent as the component. bind likewise hands the view and the id to
 * the runtime and narrows the result. The runtime builds the concrete subclass, whose constructor
 * passes the two located views here.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;
import com.youth.banner.Banner;

/**
 * Typed handles to the views of R.layout.layout_dialog_img_sm.
 */
public abstract class LayoutDialogImgSmBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imClose;

  /**
   * The subclass fills banner from slot 1 and imClose from slot 2 of its bindings array, so both
   * final fields are set before any caller sees the instance.
   */
  public LayoutDialogImgSmBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView imClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imClose = imClose;
  }

  @NonNull
  public static LayoutDialogImgSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogImgSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogImgSmBinding>inflateInternal(inflater, R.layout.layout_dialog_img_sm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogImgSmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogImgSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogImgSmBinding>inflateInternal(inflater, R.layout.layout_dialog_img_sm, null, false, component);
  }

  public static LayoutDialogImgSmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogImgSmBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogImgSmBinding)bind(component, view, R.layout.layout_dialog_img_sm);
  }
}
