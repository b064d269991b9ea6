/*
 * Gives typed access to forty views of the herbs_activity_conflict layout: a TitleLayout, a
 * RecyclerView, one ImageView, thirteen LinearLayouts, twenty-two TextViews and two plain Views. A
 * caller either inflates the layout or binds an existing view through the static methods. Those
 * methods hand the layout id to ViewDataBinding and cast the result to this type, after which the
 * caller reads or fills the public fields. The class declares no variable setters, so any text or
 * visibility these views show is set by calling code.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class HerbsActivityConflictBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final LinearLayout llDiagnosisDoctor;

    @NonNull
    public final LinearLayout llMainDialectical;

    @NonNull
    public final LinearLayout llQuantity;

    @NonNull
    public final LinearLayout llSign;

    /**
     * llSign1 to llSign3 come from slots 19, 21 and 23, and tvSign1 to tvSign3 from the slots
     * right after them (20, 22 and 24) in the id table.
     */
    @NonNull
    public final LinearLayout llSign1;

    @NonNull
    public final LinearLayout llSign2;

    @NonNull
    public final LinearLayout llSign3;

    @NonNull
    public final LinearLayout llSignInfo;

    /**
     * llUse1 to llUse4 come from slots 30, 32, 34 and 36. Each is followed in the id table by the
     * TextView stored in tvTakeMedicineMode, tvTakeMedicineModeExt, tvDoctorMedicalOrder and
     * tvWarehouseRemark.
     */
    @NonNull
    public final LinearLayout llUse1;

    @NonNull
    public final LinearLayout llUse2;

    @NonNull
    public final LinearLayout llUse3;

    @NonNull
    public final LinearLayout llUse4;

    /**
     * Held as a LinearLayout, matching the cast the implementation applies to slot 4.
     */
    @NonNull
    public final LinearLayout rlSign;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView tvDanWan;

    @NonNull
    public final TextView tvDec;

    @NonNull
    public final TextView tvDiagnosis;

    @NonNull
    public final TextView tvDiagnosisDoctor;

    @NonNull
    public final TextView tvDoctorMedicalOrder;

    @NonNull
    public final TextView tvDosage;

    @NonNull
    public final TextView tvMainDialectics;

    @NonNull
    public final TextView tvMedicationTips;

    @NonNull
    public final TextView tvMedicineSum;

    @NonNull
    public final TextView tvPackType;

    @NonNull
    public final TextView tvPaking;

    @NonNull
    public final TextView tvPatientInfoDesc;

    @NonNull
    public final TextView tvPillType;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvSign1;

    @NonNull
    public final TextView tvSign2;

    @NonNull
    public final TextView tvSign3;

    @NonNull
    public final TextView tvSignTitle;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTakeMedicineMode;

    @NonNull
    public final TextView tvTakeMedicineModeExt;

    @NonNull
    public final TextView tvWarehouseRemark;

    /**
     * Typed only as View, so a caller needs a cast to use any subclass method.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Parameters are in alphabetical order of field name and must match the argument list in
     * HerbsActivityConflictBindingImpl exactly. Most of them share the type LinearLayout or
     * TextView, so swapping two still compiles and quietly puts the wrong view in a field.
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public HerbsActivityConflictBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSign, LinearLayout llDiagnosisDoctor, LinearLayout llMainDialectical,
            LinearLayout llQuantity, LinearLayout llSign, LinearLayout llSign1,
            LinearLayout llSign2, LinearLayout llSign3, LinearLayout llSignInfo,
            LinearLayout llUse1, LinearLayout llUse2, LinearLayout llUse3, LinearLayout llUse4,
            LinearLayout rlSign, RecyclerView rvContent, TitleLayout titleLayout, TextView tvDanWan,
            TextView tvDec, TextView tvDiagnosis, TextView tvDiagnosisDoctor,
            TextView tvDoctorMedicalOrder, TextView tvDosage, TextView tvMainDialectics,
            TextView tvMedicationTips, TextView tvMedicineSum, TextView tvPackType,
            TextView tvPaking, TextView tvPatientInfoDesc, TextView tvPillType, TextView tvQuantity,
            TextView tvSign1, TextView tvSign2, TextView tvSign3, TextView tvSignTitle,
            TextView tvSubmit, TextView tvTakeMedicineMode, TextView tvTakeMedicineModeExt,
            TextView tvWarehouseRemark, View viewLine1, View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSign = ivSign;
        this.llDiagnosisDoctor = llDiagnosisDoctor;
        this.llMainDialectical = llMainDialectical;
        this.llQuantity = llQuantity;
        this.llSign = llSign;
        this.llSign1 = llSign1;
        this.llSign2 = llSign2;
        this.llSign3 = llSign3;
        this.llSignInfo = llSignInfo;
        this.llUse1 = llUse1;
        this.llUse2 = llUse2;
        this.llUse3 = llUse3;
        this.llUse4 = llUse4;
        this.rlSign = rlSign;
        this.rvContent = rvContent;
        this.titleLayout = titleLayout;
        this.tvDanWan = tvDanWan;
        this.tvDec = tvDec;
        this.tvDiagnosis = tvDiagnosis;
        this.tvDiagnosisDoctor = tvDiagnosisDoctor;
        this.tvDoctorMedicalOrder = tvDoctorMedicalOrder;
        this.tvDosage = tvDosage;
        this.tvMainDialectics = tvMainDialectics;
        this.tvMedicationTips = tvMedicationTips;
        this.tvMedicineSum = tvMedicineSum;
        this.tvPackType = tvPackType;
        this.tvPaking = tvPaking;
        this.tvPatientInfoDesc = tvPatientInfoDesc;
        this.tvPillType = tvPillType;
        this.tvQuantity = tvQuantity;
        this.tvSign1 = tvSign1;
        this.tvSign2 = tvSign2;
        this.tvSign3 = tvSign3;
        this.tvSignTitle = tvSignTitle;
        this.tvSubmit = tvSubmit;
        this.tvTakeMedicineMode = tvTakeMedicineMode;
        this.tvTakeMedicineModeExt = tvTakeMedicineModeExt;
        this.tvWarehouseRemark = tvWarehouseRemark;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    /**
     * For a view inflated elsewhere. The cast in the two-argument bind holds only for a view that
     * came from herbs_activity_conflict.
     */
    public static HerbsActivityConflictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the caller attaches getRoot()
     * itself.
     */
    @NonNull
    public static HerbsActivityConflictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HerbsActivityConflictBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a ViewDataBinding for the view, which is narrowed here to this layout's
        // type.
        return (HerbsActivityConflictBinding)bind(component, view, R.layout.herbs_activity_conflict);
    }

    @Deprecated
    @NonNull
    public static HerbsActivityConflictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates herbs_activity_conflict and binds the new hierarchy in one
        // step. That is why the cast to this type holds.
        return (HerbsActivityConflictBinding)inflateInternal(inflater, R.layout.herbs_activity_conflict, root, attachToRoot, component);
    }

    /**
     * The one-argument form inflates with no parent, as fits a screen whose root is set as content
     * rather than added to a container.
     */
    @NonNull
    public static HerbsActivityConflictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HerbsActivityConflictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the inflated view is neither attached nor given a
        // parent's layout params.
        return (HerbsActivityConflictBinding)inflateInternal(inflater, R.layout.herbs_activity_conflict, null, false, component);
    }
}
