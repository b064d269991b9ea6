/*
 * Holds the poster preview screen's title, image and two text views as public final fields, set
 * once by the generated subclass. All bind and inflate overloads resolve to
 * R.layout.activity_preview_poster; those without a component use DataBindingUtil's default one.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.baselibrary.view.TitleLayout;
import com.cylefen.doctor.visits.R;

/**
 * Typed access to the activity_preview_poster layout: the poster image and its two buttons.
 */
public abstract class ActivityPreviewPosterBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ImageView imHb;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSure;

  /**
   * The subclass passes slots 1 to 4 in this order. tvClear must stay before tvSure, since
   * swapping the two TextViews would compile but bind each field to the other's view.
   */
  public ActivityPreviewPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout,
      ImageView imHb,
      TextView tvClear,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.imHb = imHb;
    this.tvClear = tvClear;
    this.tvSure = tvSure;
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ActivityPreviewPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_preview_poster.
    return (ActivityPreviewPosterBinding) bind(component, view, R.layout.activity_preview_poster);
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPreviewPosterBinding) inflateInternal(inflater, R.layout.activity_preview_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the view is returned unattached and without parent layout
    // parameters.
    return (ActivityPreviewPosterBinding) inflateInternal(inflater, R.layout.activity_preview_poster, null, false, component);
  }
}
