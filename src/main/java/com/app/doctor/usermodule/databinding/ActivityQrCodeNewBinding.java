/*
 * Exposes the title bar of the QR code layout as a final field, and provides static inflate and
 * bind entry points for that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, which call ViewDataBinding with
 * this layout's resource ID.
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
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityQrCodeNewBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Receives the title bar already found and cast by the subclass, and stores it once.
   */
  public ActivityQrCodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
  }

  /**
   * With attachToRoot true, the layout is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityQrCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeNewBinding>inflateInternal(inflater, R.layout.activity_qr_code_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeNewBinding>inflateInternal(inflater, R.layout.activity_qr_code_new, null, false, component);
  }

  /**
   * Binds a view that was inflated from activity_qr_code_new. The generic result is cast to this
   * type.
   */
  public static ActivityQrCodeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrCodeNewBinding)bind(component, view, R.layout.activity_qr_code_new);
  }
}
