/*
 * Exposes the views of the medication result screen as fourteen public final fields, filled once
 * by the generated subclass through the constructor. The static bind and inflate overloads all
 * resolve to R.layout.activity_medication_succeed_new. Those without a component argument pass
 * DataBindingUtil's default component on to the ones that take one.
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
 * Typed access to the activity_medication_succeed_new layout shown once a prescription was sent.
 */
public abstract class ActivityMedicationSucceedNewBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ImageView imZan;

  @NonNull
  public final TextView tvZdcg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout llTipsys;

  @NonNull
  public final TextView tvTipsYs1;

  @NonNull
  public final LinearLayout llOth;

  @NonNull
  public final LinearLayout llIcon1;

  @NonNull
  public final LinearLayout llIcon2;

  @NonNull
  public final LinearLayout llIcon3;

  /**
   * These three are typed as plain View, so the layout may use any view type for them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineZl;

  @NonNull
  public final View viewLineZl2;

  @NonNull
  public final TextView tvBack;

  /**
   * Argument order is the contract with ActivityMedicationSucceedNewBindingImpl, which passes
   * slots 1 to 14 in this same order. Swapping two parameters of the same type would still compile
   * but bind the wrong view.
   */
  public ActivityMedicationSucceedNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout,
      ImageView imZan,
      TextView tvZdcg,
      TextView tvTips,
      LinearLayout llTipsys,
      TextView tvTipsYs1,
      LinearLayout llOth,
      LinearLayout llIcon1,
      LinearLayout llIcon2,
      LinearLayout llIcon3,
      View viewLine,
      View viewLineZl,
      View viewLineZl2,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.imZan = imZan;
    this.tvZdcg = tvZdcg;
    this.tvTips = tvTips;
    this.llTipsys = llTipsys;
    this.tvTipsYs1 = tvTipsYs1;
    this.llOth = llOth;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.llIcon3 = llIcon3;
    this.viewLine = viewLine;
    this.viewLineZl = viewLineZl;
    this.viewLineZl2 = viewLineZl2;
    this.tvBack = tvBack;
  }

  /**
   * For a view already inflated from activity_medication_succeed_new.
   */
  public static ActivityMedicationSucceedNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicationSucceedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the view detached; root then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicationSucceedNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (ActivityMedicationSucceedNewBinding) bind(component, view, R.layout.activity_medication_succeed_new);
  }

  @Deprecated
  @NonNull
  public static ActivityMedicationSucceedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a new tree and binds it in one step.
    return (ActivityMedicationSucceedNewBinding) inflateInternal(inflater, R.layout.activity_medication_succeed_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationSucceedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicationSucceedNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, not attached: the root element's layout parameters are not applied by the
    // inflater.
    return (ActivityMedicationSucceedNewBinding) inflateInternal(inflater, R.layout.activity_medication_succeed_new, null, false, component);
  }
}
