/*
 * Holds the views of the activity_visits_detail layout as final fields plus three bindable
 * variables: an Integer type, a Boolean proxy flag and a VisitsDetailBean. Views arrive once
 * through the constructor and never change. The variables are mutable, and their setters are
 * abstract, so the concrete subclass decides how a new value reaches the views. The getters return
 * whatever is currently in the matching field. As with the visiting-user binding, the static
 * inflate and bind factories resolve the concrete class from the layout resource and forward
 * DataBindingUtil's default component when none is given.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;

public abstract class ActivityVisitsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conAssistantB;

  @NonNull
  public final LinearLayout llAssistantHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomAll;

  @NonNull
  public final LinearLayout llBottomRecord;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final RelativeLayout rlConsultation;

  /**
   * A RecyclerView shows no rows until the caller gives it a layout manager and an adapter; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final RecyclerView rvRecipe;

  /**
   * NestedScrollView lets nested scrolling children such as the two RecyclerViews cooperate with
   * the outer scroll.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAdviceContentLabel;

  @NonNull
  public final TextView tvAgeLabel;

  @NonNull
  public final TextView tvAssAdopt;

  @NonNull
  public final TextView tvAssDel;

  @NonNull
  public final TextView tvAssModify;

  @NonNull
  public final TextView tvConsultationLabel;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDiagnoseAgain;

  @NonNull
  public final TextView tvDiagnosticTimeLabel;

  @NonNull
  public final TextView tvExcipientPackingLabel;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRevisitTimeLabel;

  @NonNull
  public final TextView tvServiceTypeLabel;

  @NonNull
  public final TextView tvSexLabel;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTechnology;

  @NonNull
  public final TextView tvTechnologyLabel;

  @NonNull
  public final TextView tvTimeConsultation;

  @NonNull
  public final TextView tvUsageLabel;

  @NonNull
  public final TextView tvUsageLabelExt;

  @NonNull
  public final TextView tvVisitsMobileLabel;

  @NonNull
  public final TextView tvVisitsNoLabel;

  @NonNull
  public final TextView tvWeightGaofangLabel;

  @NonNull
  public final TextView tvWeightKeliLabel;

  @Bindable
  public Integer mType;

  /**
   * Boxed Boolean, so it has three states: null before anything is assigned, true and false.
   */
  @Bindable
  public Boolean mIsProxy;

  /**
   * Null until assigned; any expression that reads through it must allow for that.
   */
  @Bindable
  public VisitsDetailBean mDetailBean;

  /**
   * Arguments are stored in declaration order into the identically named final fields. The three
   * variables are not set here and start as null.
   */
  public ActivityVisitsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conAssistantB, LinearLayout llAssistantHead, LinearLayout llBottom,
      LinearLayout llBottomAll, LinearLayout llBottomRecord, LinearLayout llDel,
      RelativeLayout rlConsultation, RecyclerView rvAmount, RecyclerView rvRecipe,
      NestedScrollView scrollView, TitleLayout titleLayout, TextView tvAdviceContentLabel,
      TextView tvAgeLabel, TextView tvAssAdopt, TextView tvAssDel, TextView tvAssModify,
      TextView tvConsultationLabel, TextView tvContact, TextView tvCopy, TextView tvDiagnoseAgain,
      TextView tvDiagnosticTimeLabel, TextView tvExcipientPackingLabel, TextView tvLook,
      TextView tvName, TextView tvNameLabel, TextView tvOrderStatus, TextView tvRevisitTimeLabel,
      TextView tvServiceTypeLabel, TextView tvSexLabel, TextView tvSubmitOrder,
      TextView tvTechnology, TextView tvTechnologyLabel, TextView tvTimeConsultation,
      TextView tvUsageLabel, TextView tvUsageLabelExt, TextView tvVisitsMobileLabel,
      TextView tvVisitsNoLabel, TextView tvWeightGaofangLabel, TextView tvWeightKeliLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conAssistantB = conAssistantB;
    this.llAssistantHead = llAssistantHead;
    this.llBottom = llBottom;
    this.llBottomAll = llBottomAll;
    this.llBottomRecord = llBottomRecord;
    this.llDel = llDel;
    this.rlConsultation = rlConsultation;
    this.rvAmount = rvAmount;
    this.rvRecipe = rvRecipe;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvAdviceContentLabel = tvAdviceContentLabel;
    this.tvAgeLabel = tvAgeLabel;
    this.tvAssAdopt = tvAssAdopt;
    this.tvAssDel = tvAssDel;
    this.tvAssModify = tvAssModify;
    this.tvConsultationLabel = tvConsultationLabel;
    this.tvContact = tvContact;
    this.tvCopy = tvCopy;
    this.tvDiagnoseAgain = tvDiagnoseAgain;
    this.tvDiagnosticTimeLabel = tvDiagnosticTimeLabel;
    this.tvExcipientPackingLabel = tvExcipientPackingLabel;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRevisitTimeLabel = tvRevisitTimeLabel;
    this.tvServiceTypeLabel = tvServiceTypeLabel;
    this.tvSexLabel = tvSexLabel;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTechnology = tvTechnology;
    this.tvTechnologyLabel = tvTechnologyLabel;
    this.tvTimeConsultation = tvTimeConsultation;
    this.tvUsageLabel = tvUsageLabel;
    this.tvUsageLabelExt = tvUsageLabelExt;
    this.tvVisitsMobileLabel = tvVisitsMobileLabel;
    this.tvVisitsNoLabel = tvVisitsNoLabel;
    this.tvWeightGaofangLabel = tvWeightGaofangLabel;
    this.tvWeightKeliLabel = tvWeightKeliLabel;
  }

  /**
   * Abstract: the concrete subclass supplies the body, so its handling of a new value is what
   * keeps the views in step.
   */
  public abstract void setType(@Nullable Integer type);

  /**
   * Returns the field directly, which is null until something assigns it, since mType has no
   * initializer.
   */
  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * Abstract like setType; a null argument is allowed by the annotation.
   */
  public abstract void setIsProxy(@Nullable Boolean isProxy);

  @Nullable
  public Boolean getIsProxy() {
    return mIsProxy;
  }

  /**
   * Abstract; passing null is permitted and leaves getDetailBean returning null.
   */
  public abstract void setDetailBean(@Nullable VisitsDetailBean detailBean);

  @Nullable
  public VisitsDetailBean getDetailBean() {
    return mDetailBean;
  }

  /**
   * Inflates an unattached hierarchy; the caller must attach getRoot() and then assign the
   * variables.
   */
  @NonNull
  public static ActivityVisitsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot match the single-argument inflate; only the component
    // differs.
    return ViewDataBinding.<ActivityVisitsDetailBinding>inflateInternal(inflater, R.layout.activity_visits_detail, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the top view and receives no
   * child.
   */
  @NonNull
  public static ActivityVisitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitsDetailBinding>inflateInternal(inflater, R.layout.activity_visits_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_visits_detail instead of inflating a new one;
   * the three variables start null on the returned binding.
   */
  @NonNull
  public static ActivityVisitsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (ActivityVisitsDetailBinding)bind(component, view, R.layout.activity_visits_detail);
  }
}
