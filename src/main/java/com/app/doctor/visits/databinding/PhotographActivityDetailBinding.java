/*
 * Defines the abstract binding for the photograph detail layout: public final references to its
 * views plus four nullable @Bindable variables, namely a detail bean, a doctor name, a proxy flag
 * and a role. A concrete subclass supplies the setters and the constructor arguments. Callers get
 * an instance through the static inflate or bind methods, which resolve
 * R.layout.photograph_activity_detail and return the concrete binding cast to this type. The
 * getters return the current field, so each variable reads null until it has been set.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.PhotographDetailBean;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Being abstract, the class yields instances only through a subclass, which the static factories
 * return. Extending ViewDataBinding gives it the base class's rebind scheduling and view lookup.
 */
public abstract class PhotographActivityDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it keeps pointing at the
     * view found at inflation for the life of the binding.
     */
    @NonNull
    public final ImageView ivPhoto1;

    @NonNull
    public final ImageView ivPhoto2;

    @NonNull
    public final ImageView ivPhoto3;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llSign;

    @NonNull
    public final LinearLayout llVisitNo;

    @NonNull
    public final RelativeLayout rlPhoto1;

    @NonNull
    public final RelativeLayout rlPhoto2;

    @NonNull
    public final RelativeLayout rlPhoto3;

    @NonNull
    public final RecyclerView rvAmount;

    @NonNull
    public final RecyclerView rvRecipe;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAddition;

    @NonNull
    public final TextView tvAdviceContentLabel;

    @NonNull
    public final TextView tvAgeLabel;

    @NonNull
    public final TextView tvChargeLabel;

    @NonNull
    public final TextView tvEditAddress;

    @NonNull
    public final TextView tvEditPrescription;

    @NonNull
    public final TextView tvExcipientPackingLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvReview;

    @NonNull
    public final TextView tvSaveAs;

    @NonNull
    public final TextView tvSaveAs2;

    @NonNull
    public final TextView tvSexLabel;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUsageLabel;

    @NonNull
    public final TextView tvVisitsDiagnosisDetailLabel;

    @NonNull
    public final TextView tvVisitsDiagnosisLabel;

    @NonNull
    public final TextView tvVisitsDoctorLabel;

    @NonNull
    public final TextView tvVisitsMobileLabel;

    @NonNull
    public final TextView tvWeightGaofangLabel;

    @NonNull
    public final TextView tvWeightGaofangLabelV;

    @NonNull
    public final TextView tvWeightKeliLabel;

    @Bindable
    public PhotographDetailBean mDetailBean;

    @Bindable
    public String mDoctorName;

    @Bindable
    public Boolean mIsProxy;

    @Bindable
    public Integer mRole;

    /**
     * The parameters arrive in a fixed order. A subclass must pass each view in its matching
     * position, because the types alone do not tell the many TextView parameters apart.
     */
    public PhotographActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPhoto1, ImageView ivPhoto2, ImageView ivPhoto3, LinearLayout llBtn,
        LinearLayout llSign, LinearLayout llVisitNo, RelativeLayout rlPhoto1,
        RelativeLayout rlPhoto2, RelativeLayout rlPhoto3, RecyclerView rvAmount,
        RecyclerView rvRecipe, NestedScrollView scrollView, TitleLayout titleLayout,
        TextView tvAction, TextView tvAddition, TextView tvAdviceContentLabel,
        TextView tvAgeLabel, TextView tvChargeLabel, TextView tvEditAddress,
        TextView tvEditPrescription, TextView tvExcipientPackingLabel, TextView tvName,
        TextView tvNameLabel, TextView tvReview, TextView tvSaveAs, TextView tvSaveAs2,
        TextView tvSexLabel, TextView tvShow, TextView tvStatus, TextView tvUsageLabel,
        TextView tvVisitsDiagnosisDetailLabel, TextView tvVisitsDiagnosisLabel,
        TextView tvVisitsDoctorLabel, TextView tvVisitsMobileLabel,
        TextView tvWeightGaofangLabel, TextView tvWeightGaofangLabelV,
        TextView tvWeightKeliLabel) {
        // _localFieldCount tells the base class how many observable fields to track for change
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto3 = ivPhoto3;
        this.llBtn = llBtn;
        this.llSign = llSign;
        this.llVisitNo = llVisitNo;
        this.rlPhoto1 = rlPhoto1;
        this.rlPhoto2 = rlPhoto2;
        this.rlPhoto3 = rlPhoto3;
        this.rvAmount = rvAmount;
        this.rvRecipe = rvRecipe;
        this.scrollView = scrollView;
        this.titleLayout = titleLayout;
        this.tvAction = tvAction;
        this.tvAddition = tvAddition;
        this.tvAdviceContentLabel = tvAdviceContentLabel;
        this.tvAgeLabel = tvAgeLabel;
        this.tvChargeLabel = tvChargeLabel;
        this.tvEditAddress = tvEditAddress;
        this.tvEditPrescription = tvEditPrescription;
        this.tvExcipientPackingLabel = tvExcipientPackingLabel;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvReview = tvReview;
        this.tvSaveAs = tvSaveAs;
        this.tvSaveAs2 = tvSaveAs2;
        this.tvSexLabel = tvSexLabel;
        this.tvShow = tvShow;
        this.tvStatus = tvStatus;
        this.tvUsageLabel = tvUsageLabel;
        this.tvVisitsDiagnosisDetailLabel = tvVisitsDiagnosisDetailLabel;
        this.tvVisitsDiagnosisLabel = tvVisitsDiagnosisLabel;
        this.tvVisitsDoctorLabel = tvVisitsDoctorLabel;
        this.tvVisitsMobileLabel = tvVisitsMobileLabel;
        this.tvWeightGaofangLabel = tvWeightGaofangLabel;
        this.tvWeightGaofangLabelV = tvWeightGaofangLabelV;
        this.tvWeightKeliLabel = tvWeightKeliLabel;
    }

    @Nullable
    public String getDoctorName() {
        // Returns null until a doctor name has been set.
        return mDoctorName;
    }

    @Nullable
    public Boolean getIsProxy() {
        return mIsProxy;
    }

    @Nullable
    public Integer getRole() {
        return mRole;
    }

    @Nullable
    public PhotographDetailBean getDetailBean() {
        return mDetailBean;
    }

    /**
     * The concrete binding implements these setters; this class only holds and returns the values.
     */
    public abstract void setDoctorName(@Nullable String doctorName);

    public abstract void setIsProxy(@Nullable Boolean isProxy);

    public abstract void setRole(@Nullable Integer role);

    public abstract void setDetailBean(@Nullable PhotographDetailBean detailBean);

    /**
     * Inflates against a parent so the parent's layout params apply; with attachToRoot true the
     * new root is also added to that parent, as with LayoutInflater.
     */
    @NonNull
    public static PhotographActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotographActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding made for it; the
        // explicit type argument does the cast.
        return ViewDataBinding.<PhotographActivityDetailBinding>inflateInternal(inflater, R.layout.photograph_activity_detail, root, attachToRoot, component);
    }

    @NonNull
    public static PhotographActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotographActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PhotographActivityDetailBinding>inflateInternal(inflater, R.layout.photograph_activity_detail, null, false, component);
    }

    /**
     * Binds a view that was already inflated from photograph_activity_detail and returns the
     * binding for that root.
     */
    public static PhotographActivityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotographActivityDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast depends on the view coming from photograph_activity_detail, the layout ID
        // passed here.
        return (PhotographActivityDetailBinding)bind(component, view, R.layout.photograph_activity_detail);
    }
}
