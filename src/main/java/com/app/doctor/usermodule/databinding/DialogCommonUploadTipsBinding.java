/*
 * Gives typed access to the dialog_common_upload_tips layout. The layout exposes no views by id,
 * so the binding offers only its root and the usual ways to create it. The inflate overloads hand
 * the layout id to inflateInternal, and the bind overloads hand it to the library's bind. When no
 * component is given, both use DataBindingUtil.getDefaultComponent(). The library then returns the
 * concrete subclass.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

/**
 * Views of dialog_common_upload_tips that the screen reaches, each assigned once in the constructor.
 */
public abstract class DialogCommonUploadTipsBinding extends ViewDataBinding {
  /**
   * Takes no views, because the layout maps none beyond its root.
   */
  public DialogCommonUploadTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommonUploadTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonUploadTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogCommonUploadTipsBinding>inflateInternal(inflater, R.layout.dialog_common_upload_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonUploadTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonUploadTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<DialogCommonUploadTipsBinding>inflateInternal(inflater, R.layout.dialog_common_upload_tips, null, false, component);
  }

  public static DialogCommonUploadTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonUploadTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast expects view to be this layout's root.
    return (DialogCommonUploadTipsBinding)bind(component, view, R.layout.dialog_common_upload_tips);
  }
}
