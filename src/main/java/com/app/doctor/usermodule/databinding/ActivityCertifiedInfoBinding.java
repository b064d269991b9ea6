/*
 * Declares the typed view holder for the activity_certified_info layout, which shows a doctor's
 * credential: an avatar, five photo views, a detail container and the title bar, plus the bindable
 * mInfo credential bean. Callers supply data through setInfo, which the concrete binding
 * implements to store the bean and schedule a rebind. getInfo returns whatever was last stored,
 * which is null before any call. The static inflate and bind factories fill in DataBindingUtil's
 * default component and hand the layout id to ViewDataBinding.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

public abstract class ActivityCertifiedInfoBinding extends ViewDataBinding {
  @Bindable
  public DoctorInfoBean.DoctorBean.CredentialBean mInfo;

  @NonNull
  public final MyRoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivPhoto4;

  @NonNull
  public final ImageView ivPhoto5;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityCertifiedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRoundedImageView ivAvatar, ImageView ivPhoto1, ImageView ivPhoto2, ImageView ivPhoto3,
      ImageView ivPhoto4, ImageView ivPhoto5, LinearLayout llDetail, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.llDetail = llDetail;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public DoctorInfoBean.DoctorBean.CredentialBean getInfo() {
    return mInfo;
  }

  /**
   * Implementations must store the bean and request a rebind. Null is accepted.
   */
  public abstract void setInfo(@Nullable DoctorInfoBean.DoctorBean.CredentialBean info);

  @NonNull
  public static ActivityCertifiedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertifiedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller adds the root to its container.
    return ViewDataBinding.<ActivityCertifiedInfoBinding>inflateInternal(inflater, R.layout.activity_certified_info, null, false, component);
  }

  @NonNull
  public static ActivityCertifiedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertifiedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertifiedInfoBinding>inflateInternal(inflater, R.layout.activity_certified_info, parent, attachToParent, component);
  }

  public static ActivityCertifiedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifiedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the activity_certified_info layout.
    return (ActivityCertifiedInfoBinding)bind(component, view, R.layout.activity_certified_info);
  }
}
