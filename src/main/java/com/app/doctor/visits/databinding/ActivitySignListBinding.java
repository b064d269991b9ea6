/*
 * Exposes the signature list screen's six views as typed fields and offers static factories that
 * inflate the activity_sign_list layout or bind to a view already inflated from it. The factories
 * without a component argument pass the library's default component, which is null unless one was
 * set, to the component overloads. Those call the library's bind or inflateInternal with this
 * layout's id and cast the result to this type.
 */
package com.app.doctor.visits.databinding;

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
import com.cylefen.doctor.visits.R;

/**
 * Typed access to the activity_sign_list layout: the saved signature or an empty state with an add button.
 */
public abstract class ActivitySignListBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final ImageView imSign;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final TextView tvAdd;

  /**
   * The parameters arrive in slot order 1 to 6 from the subclass; reordering them here needs the
   * same change in the subclass constructor, or each argument there lands on the wrong field.
   */
  public ActivitySignListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout,
      LinearLayout llSign,
      ImageView imSign,
      TextView tvModify,
      LinearLayout llNull,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.llSign = llSign;
    this.imSign = imSign;
    this.tvModify = tvModify;
    this.llNull = llNull;
    this.tvAdd = tvAdd;
  }

  public static ActivitySignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view is the root of an activity_sign_list inflation.
    return (ActivitySignListBinding) bind(component, view, R.layout.activity_sign_list);
  }

  @Deprecated
  @NonNull
  public static ActivitySignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySignListBinding) inflateInternal(inflater, R.layout.activity_sign_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to
    // its own container.
    return (ActivitySignListBinding) inflateInternal(inflater, R.layout.activity_sign_list, null, false, component);
  }
}
