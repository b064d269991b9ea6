/*
 * Abstract binding for activity_scan_web that exposes seven final view references: an ImageView, a
 * LinearLayout, a TitleLayout and four TextViews. Each static bind or inflate overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * counterpart. That counterpart calls ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_scan_web and casts the result to this type.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.R;

public abstract class ActivityScanWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDeng;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoScan;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTips;

  /**
   * A subclass supplies all seven views in this parameter order; the assignments store each one as
   * a final field, so the references never change afterwards.
   */
  public ActivityScanWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, LinearLayout llDeng, TitleLayout titleLayout, TextView tvCopy,
      TextView tvGoScan, TextView tvLink, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llDeng = llDeng;
    this.titleLayout = titleLayout;
    this.tvCopy = tvCopy;
    this.tvGoScan = tvGoScan;
    this.tvLink = tvLink;
    this.tvTips = tvTips;
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityScanWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding produced for R.layout.activity_scan_web is this class or a
    // subclass of it.
    return (ActivityScanWebBinding)bind(component, view, R.layout.activity_scan_web);
  }

  @Deprecated
  @NonNull
  public static ActivityScanWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScanWebBinding)inflateInternal(inflater, R.layout.activity_scan_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return (ActivityScanWebBinding)inflateInternal(inflater, R.layout.activity_scan_web, null, false, component);
  }
}
