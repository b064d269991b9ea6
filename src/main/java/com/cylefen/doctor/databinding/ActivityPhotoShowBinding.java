/*
 * Gives typed access to the two id'd views of the photo-showing layout, a PhotoView and a
 * TitleLayout, and creates the binding either by inflating R.layout.activity_photo_show or by
 * attaching to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, so the data
 * binding library picks the concrete subclass returned.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityPhotoShowBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoShowView;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Only subclasses supply the views, and the fields are final, so the views stay fixed for the
   * binding's life.
   */
  public ActivityPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoShowView, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoShowView = photoShowView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which stays null unless one was set app-wide.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoShowBinding>inflateInternal(inflater, R.layout.activity_photo_show, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityPhotoShowBinding>inflateInternal(inflater, R.layout.activity_photo_show, null, false, component);
  }

  public static ActivityPhotoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_photo_show, because the lookup
    // is keyed on that layout id.
    return (ActivityPhotoShowBinding)bind(component, view, R.layout.activity_photo_show);
  }
}
