/*
 * Exposes four views of activity_face_to_face: an avatar image, a QR code image, a title bar and a
 * name text. The static methods inflate that layout or bind to an existing root. Every path passes
 * this layout's id to ViewDataBinding and returns a subclass instance that sets the fields once in
 * its constructor. Overloads without a component fall back to DataBindingUtil's default.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.view.imageView.MyRoundedImageView;

/**
 * Views of activity_face_to_face that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityFaceToFaceBinding extends ViewDataBinding {
  @NonNull
  public final MyRoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvName;

  /**
   * The order is fixed: avatar, QR image, title bar, name. A subclass passing the two images the
   * other way round would fail only if the types disagree.
   */
  public ActivityFaceToFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, MyRoundedImageView ivAvatar, ImageView ivQrCode, TitleLayout titleLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
  }

  /**
   * attachToRoot decides whether the inflated root joins root or only takes its layout params.
   */
  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library with this layout's id and the given component.
    return ViewDataBinding.<ActivityFaceToFaceBinding>inflateInternal(inflater, R.layout.activity_face_to_face, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root is not attached and gets no parent-based layout params.
   */
  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceToFaceBinding>inflateInternal(inflater, R.layout.activity_face_to_face, null, false, component);
  }

  /**
   * For a root already inflated from activity_face_to_face.
   */
  public static ActivityFaceToFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceToFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which works only for a view of this layout.
    return (ActivityFaceToFaceBinding)bind(component, view, R.layout.activity_face_to_face);
  }
}
