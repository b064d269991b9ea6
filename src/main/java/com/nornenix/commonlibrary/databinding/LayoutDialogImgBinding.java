/*
 * Exposes the single banner view of the layout_dialog_img layout to code that inflates it or wraps
 * it through the data binding runtime. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent, which may be null when no default has been set. bind does
 * the same for a view that is already inflated and casts what comes back. The runtime picks the
 * concrete subclass, whose constructor hands the located view to the constructor here.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;
import com.youth.banner.Banner;

/**
 * Typed handles to the views of R.layout.layout_dialog_img.
 */
public abstract class LayoutDialogImgBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * The local field count goes to the base class unchanged; the subclass passes 0 because this
   * layout observes nothing.
   */
  public LayoutDialogImgBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static LayoutDialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogImgBinding>inflateInternal(inflater, R.layout.layout_dialog_img, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent.
    return ViewDataBinding.<LayoutDialogImgBinding>inflateInternal(inflater, R.layout.layout_dialog_img, null, false, component);
  }

  public static LayoutDialogImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogImgBinding)bind(component, view, R.layout.layout_dialog_img);
  }
}
