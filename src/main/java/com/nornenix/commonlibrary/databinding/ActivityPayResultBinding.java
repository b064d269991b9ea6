/*
 * Abstract binding that holds typed, final references to five views of the activity_pay_result
 * layout and offers static bind and inflate entry points. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the matching component overload. That
 * overload calls ViewDataBinding's bind or inflateInternal with R.layout.activity_pay_result and
 * casts the result to this type.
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

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvGoVisitRecord;

  @NonNull
  public final TextView tvZfcg;

  /**
   * Subclasses pass in the views they have located. Because the fields are final, these references
   * stay fixed for the binding's whole lifetime.
   */
  public ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, LinearLayout llShare, TitleLayout titleLayout, TextView tvGoVisitRecord,
      TextView tvZfcg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llShare = llShare;
    this.titleLayout = titleLayout;
    this.tvGoVisitRecord = tvGoVisitRecord;
    this.tvZfcg = tvZfcg;
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding produced for R.layout.activity_pay_result is of this type;
    // with any other layout it would fail.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }

  @Deprecated
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPayResultBinding)inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return (ActivityPayResultBinding)inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }
}
