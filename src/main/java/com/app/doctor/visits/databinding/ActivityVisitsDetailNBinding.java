/*
 * Gives typed access to the views of the activity_visits_detail_n layout, plus one bindable
 * VisitsDetailBean. Callers get an instance from the static inflate methods, which build a new
 * view tree from the layout resource, or from bind, which attaches to a view tree that already
 * exists. Both routes pass through ViewDataBinding together with a binding component, which is
 * DataBindingUtil.getDefaultComponent() unless one is given. The constructor takes every view
 * already found and stores each in a final field. How the bean reaches those views is left to a
 * concrete subclass through the abstract setDetailBean.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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

public abstract class ActivityVisitsDetailNBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conAssistantB;

  @NonNull
  public final ConstraintLayout conPay;

  @NonNull
  public final HorizontalScrollView hsOrderChilden;

  @NonNull
  public final ImageView imPay1;

  @NonNull
  public final ImageView imPay2;

  @NonNull
  public final ImageView imPay3;

  /**
   * Declared as a plain View, so only View members such as visibility can be used on it without a
   * cast.
   */
  @NonNull
  public final View lineViewPay;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottomRecord;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llLogistics1;

  @NonNull
  public final LinearLayout llLogistics2;

  @NonNull
  public final LinearLayout llLogisticsInfo;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderChilden;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStatusHead;

  @NonNull
  public final LinearLayout llTitleR;

  @NonNull
  public final LinearLayout llTitleSub2;

  @NonNull
  public final LinearLayout llWlInfo;

  /**
   * This is a plain View rather than a LinearLayout, unlike most of the ll-prefixed fields, so
   * layout-specific methods need a cast.
   */
  @NonNull
  public final View llWlLine;

  @NonNull
  public final LinearLayout llYian;

  /**
   * This is a TextView despite sharing the ll prefix with the LinearLayout fields, and llYianR
   * below is the same. Treat them as text views when changing code that uses them.
   */
  @NonNull
  public final TextView llYianL;

  @NonNull
  public final TextView llYianR;

  @NonNull
  public final LinearLayout llZhuli;

  @NonNull
  public final RelativeLayout rlConsultation;

  @NonNull
  public final RelativeLayout rlRemarks;

  /**
   * Only the view is stored here. No adapter or layout manager is set in this class, so the screen
   * code must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final RecyclerView rvRecipe;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView titleSub1;

  @NonNull
  public final TextView tvAdviceContentLabel;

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
  public final TextView tvDan;

  @NonNull
  public final TextView tvDecocting;

  @NonNull
  public final TextView tvDiagnoseAgain;

  @NonNull
  public final TextView tvExcipientDan;

  @NonNull
  public final TextView tvExcipientPackLabel;

  @NonNull
  public final TextView tvExcipientPowderlLabel;

  @NonNull
  public final TextView tvInfoAddress;

  @NonNull
  public final TextView tvLogistics1;

  @NonNull
  public final TextView tvLogistics2;

  @NonNull
  public final TextView tvLogistics3;

  @NonNull
  public final TextView tvLogistics4;

  @NonNull
  public final TextView tvLogistics5;

  @NonNull
  public final TextView tvLogisticsMore;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNameAddress;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final TextView tvPackExc;

  @NonNull
  public final TextView tvPackExcLabel;

  @NonNull
  public final TextView tvPasteWeight;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPay1;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvPay3;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPhoneAddress;

  @NonNull
  public final TextView tvPowderl;

  @NonNull
  public final TextView tvReWeixin;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksT;

  @NonNull
  public final TextView tvSaveVisits;

  @NonNull
  public final TextView tvServiceTypeLabel;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTechnology;

  @NonNull
  public final TextView tvTimeConsultation;

  @NonNull
  public final TextView tvTitleCf;

  @NonNull
  public final TextView tvUsageLabel;

  @NonNull
  public final TextView tvUsageLabelExt;

  @NonNull
  public final TextView tvWeightGaofangLabel;

  @NonNull
  public final TextView tvWeightKeliLabel;

  @NonNull
  public final TextView tvZhuli1;

  @NonNull
  public final TextView tvZhuli2;

  @NonNull
  public final TextView tvZhuli3;

  @NonNull
  public final TextView tvZlTips;

  @Bindable
  public VisitsDetailBean mDetailBean;

  /**
   * Arguments arrive in the same order as the field declarations, and each is stored unchanged.
   * Adding or removing a view means editing the field list, this parameter list and the
   * assignments together, or values will land in the wrong fields.
   */
  public ActivityVisitsDetailNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conAssistantB, ConstraintLayout conPay, HorizontalScrollView hsOrderChilden,
      ImageView imPay1, ImageView imPay2, ImageView imPay3, View lineViewPay, LinearLayout llAddress,
      LinearLayout llBottomRecord, LinearLayout llKefu, LinearLayout llLogistics,
      LinearLayout llLogistics1, LinearLayout llLogistics2, LinearLayout llLogisticsInfo,
      LinearLayout llMore, LinearLayout llOrder, LinearLayout llOrderChilden, LinearLayout llPrice,
      LinearLayout llStatusHead, LinearLayout llTitleR, LinearLayout llTitleSub2,
      LinearLayout llWlInfo, View llWlLine, LinearLayout llYian, TextView llYianL, TextView llYianR,
      LinearLayout llZhuli, RelativeLayout rlConsultation, RelativeLayout rlRemarks,
      RecyclerView rvAmount, RecyclerView rvRecipe, NestedScrollView scrollView,
      TitleLayout titleLayout, TextView titleSub1, TextView tvAdviceContentLabel,
      TextView tvAssAdopt, TextView tvAssDel, TextView tvAssModify, TextView tvConsultationLabel,
      TextView tvContact, TextView tvDan, TextView tvDecocting, TextView tvDiagnoseAgain,
      TextView tvExcipientDan, TextView tvExcipientPackLabel, TextView tvExcipientPowderlLabel,
      TextView tvInfoAddress, TextView tvLogistics1, TextView tvLogistics2, TextView tvLogistics3,
      TextView tvLogistics4, TextView tvLogistics5, TextView tvLogisticsMore, TextView tvLook,
      TextView tvNameAddress, TextView tvOpenPrice, TextView tvPack, TextView tvPackExc,
      TextView tvPackExcLabel, TextView tvPasteWeight, TextView tvPatientInfo, TextView tvPay1,
      TextView tvPay2, TextView tvPay3, TextView tvPayTitle, TextView tvPhoneAddress,
      TextView tvPowderl, TextView tvReWeixin, TextView tvRemarks, TextView tvRemarksT,
      TextView tvSaveVisits, TextView tvServiceTypeLabel, TextView tvStatusInfo,
      TextView tvStatusTitle, TextView tvTechnology, TextView tvTimeConsultation,
      TextView tvTitleCf, TextView tvUsageLabel, TextView tvUsageLabelExt,
      TextView tvWeightGaofangLabel, TextView tvWeightKeliLabel, TextView tvZhuli1,
      TextView tvZhuli2, TextView tvZhuli3, TextView tvZlTips) {
    // Java requires the super call first. It hands the component, the root view and the count of
    // locally observed fields to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only copy references. The views must already be found in the root before
    // construction, since nothing here looks them up.
    this.conAssistantB = conAssistantB;
    this.conPay = conPay;
    this.hsOrderChilden = hsOrderChilden;
    this.imPay1 = imPay1;
    this.imPay2 = imPay2;
    this.imPay3 = imPay3;
    this.lineViewPay = lineViewPay;
    this.llAddress = llAddress;
    this.llBottomRecord = llBottomRecord;
    this.llKefu = llKefu;
    this.llLogistics = llLogistics;
    this.llLogistics1 = llLogistics1;
    this.llLogistics2 = llLogistics2;
    this.llLogisticsInfo = llLogisticsInfo;
    this.llMore = llMore;
    this.llOrder = llOrder;
    this.llOrderChilden = llOrderChilden;
    this.llPrice = llPrice;
    this.llStatusHead = llStatusHead;
    this.llTitleR = llTitleR;
    this.llTitleSub2 = llTitleSub2;
    this.llWlInfo = llWlInfo;
    this.llWlLine = llWlLine;
    this.llYian = llYian;
    this.llYianL = llYianL;
    this.llYianR = llYianR;
    this.llZhuli = llZhuli;
    this.rlConsultation = rlConsultation;
    this.rlRemarks = rlRemarks;
    this.rvAmount = rvAmount;
    this.rvRecipe = rvRecipe;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.titleSub1 = titleSub1;
    this.tvAdviceContentLabel = tvAdviceContentLabel;
    this.tvAssAdopt = tvAssAdopt;
    this.tvAssDel = tvAssDel;
    this.tvAssModify = tvAssModify;
    this.tvConsultationLabel = tvConsultationLabel;
    this.tvContact = tvContact;
    this.tvDan = tvDan;
    this.tvDecocting = tvDecocting;
    this.tvDiagnoseAgain = tvDiagnoseAgain;
    this.tvExcipientDan = tvExcipientDan;
    this.tvExcipientPackLabel = tvExcipientPackLabel;
    this.tvExcipientPowderlLabel = tvExcipientPowderlLabel;
    this.tvInfoAddress = tvInfoAddress;
    this.tvLogistics1 = tvLogistics1;
    this.tvLogistics2 = tvLogistics2;
    this.tvLogistics3 = tvLogistics3;
    this.tvLogistics4 = tvLogistics4;
    this.tvLogistics5 = tvLogistics5;
    this.tvLogisticsMore = tvLogisticsMore;
    this.tvLook = tvLook;
    this.tvNameAddress = tvNameAddress;
    this.tvOpenPrice = tvOpenPrice;
    this.tvPack = tvPack;
    this.tvPackExc = tvPackExc;
    this.tvPackExcLabel = tvPackExcLabel;
    this.tvPasteWeight = tvPasteWeight;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPay1 = tvPay1;
    this.tvPay2 = tvPay2;
    this.tvPay3 = tvPay3;
    this.tvPayTitle = tvPayTitle;
    this.tvPhoneAddress = tvPhoneAddress;
    this.tvPowderl = tvPowderl;
    this.tvReWeixin = tvReWeixin;
    this.tvRemarks = tvRemarks;
    this.tvRemarksT = tvRemarksT;
    this.tvSaveVisits = tvSaveVisits;
    this.tvServiceTypeLabel = tvServiceTypeLabel;
    this.tvStatusInfo = tvStatusInfo;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTechnology = tvTechnology;
    this.tvTimeConsultation = tvTimeConsultation;
    this.tvTitleCf = tvTitleCf;
    this.tvUsageLabel = tvUsageLabel;
    this.tvUsageLabelExt = tvUsageLabelExt;
    this.tvWeightGaofangLabel = tvWeightGaofangLabel;
    this.tvWeightKeliLabel = tvWeightKeliLabel;
    this.tvZhuli1 = tvZhuli1;
    this.tvZhuli2 = tvZhuli2;
    this.tvZhuli3 = tvZhuli3;
    this.tvZlTips = tvZlTips;
  }

  /**
   * A null argument is accepted, as the annotation shows. What the views show after a call depends
   * on the implementing subclass, not on this class.
   */
  public abstract void setDetailBean(@Nullable VisitsDetailBean detailBean);

  @Nullable
  public VisitsDetailBean getDetailBean() {
    return mDetailBean;
  }

  @NonNull
  public static ActivityVisitsDetailNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVisitsDetailNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitsDetailNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single place where this class names the layout resource for inflation.
    // inflateInternal inflates R.layout.activity_visits_detail_n and returns the binding typed as
    // this class through the explicit type argument.
    return ViewDataBinding.<ActivityVisitsDetailNBinding>inflateInternal(inflater, R.layout.activity_visits_detail_n, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVisitsDetailNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityVisitsDetailNBinding>inflateInternal(inflater, R.layout.activity_visits_detail_n, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_visits_detail_n, for example one set as an
   * activity's content. No new views are created here.
   */
  public static ActivityVisitsDetailNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitsDetailNBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited bind with the component, the view and the layout id, then casts the
    // result. The cast holds only when that layout maps to this binding class.
    return (ActivityVisitsDetailNBinding)bind(component, view, R.layout.activity_visits_detail_n);
  }
}
