/*
 * Holds typed references to the views of the fragment_medication layout and ten observable layout
 * variables, and offers static factories that inflate or bind that layout. Callers get an instance
 * through inflate or bind. Each of those paths ends in a ViewDataBinding base-class call with
 * R.layout.fragment_medication. Because the class is abstract, the object returned is always a
 * subclass. View references are final and fixed at construction. The ten variables are written
 * through abstract setters that the subclass implements and read back through plain getters, so
 * code holding the binding reads the view fields directly and pushes data in through the setters.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.view.flowlayout.TagFlowLayout;

/**
 * Abstract because the setters for the layout variables have no body here. An instance exists only
 * as a subclass, normally reached through the static inflate and bind methods at the end of the
 * class.
 */
public abstract class FragmentMedicationBinding extends ViewDataBinding {
  /**
   * Each view field carries the widget type given by its declaration, and that type does not
   * always match the name prefix. Some et-named fields are plain TextView, some tv-named fields
   * are EditText, and some ll-named and rl-named containers swap LinearLayout and RelativeLayout.
   * Use the declared type when casting or calling methods.
   */
  @NonNull
  public final TextView addtionTitle;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final TextView checkProcessPrice;

  /**
   * Declared TextView, not EditText, despite the et prefix. The same holds for etGeDay,
   * etQuantity, etQuantityDay, etQuantityDayGaofang, etQuantityShuiwan and etRevisitTime.
   * EditText-only methods such as setSelection or selectAll are therefore not reachable through
   * these fields without changing the declared type.
   */
  @NonNull
  public final TextView etConsultationFee;

  /**
   * A real EditText, as are the other et-named fields not listed above, including
   * etQuantityDayShuiwan and etQuantityGaofang. Its text is reached through getText and setText on
   * this field.
   */
  @NonNull
  public final EditText etDayCountChengpin;

  @NonNull
  public final EditText etDayCountTimes;

  @NonNull
  public final EditText etDiagnosis;

  @NonNull
  public final EditText etDiagnosisFull;

  @NonNull
  public final EditText etEffect;

  @NonNull
  public final EditText etExternalUse;

  @NonNull
  public final TextView etGeDay;

  @NonNull
  public final TextView etQuantity;

  @NonNull
  public final TextView etQuantityDay;

  @NonNull
  public final TextView etQuantityDayGaofang;

  @NonNull
  public final EditText etQuantityDayShuiwan;

  @NonNull
  public final EditText etQuantityGaofang;

  @NonNull
  public final TextView etQuantityShuiwan;

  @NonNull
  public final EditText etRecipeName;

  @NonNull
  public final TextView etRevisitTime;

  @NonNull
  public final EditText etTreatment;

  /**
   * Typed as the custom TagFlowLayout, so tag content and selection go through that class's own
   * API rather than through a standard ViewGroup one. flowLayoutKlypg has the same type.
   */
  @NonNull
  public final TagFlowLayout flowLayoutFu;

  @NonNull
  public final TagFlowLayout flowLayoutKlypg;

  @NonNull
  public final LinearLayout ilvDecoctSeviceFee;

  /**
   * The ImageView fields are exposed as they are laid out. This class sets no image, click handler
   * or visibility on any of them.
   */
  @NonNull
  public final ImageView imKlypgTips;

  @NonNull
  public final ImageView imTotal;

  @NonNull
  public final ImageView ivConsulta;

  @NonNull
  public final ImageView ivIsHideAmount;

  /**
   * A plain View with no widget subtype, so only View methods such as setVisibility or
   * setBackground apply to it.
   */
  @NonNull
  public final View lineIncomeTips;

  @NonNull
  public final LinearLayout llAddtionGo;

  @NonNull
  public final LinearLayout llAddtionTitle;

  @NonNull
  public final LinearLayout llAgentTips;

  @NonNull
  public final LinearLayout llBcGo;

  @NonNull
  public final LinearLayout llBtnMed;

  @NonNull
  public final LinearLayout llChengpin;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llExternalUse;

  @NonNull
  public final LinearLayout llGaofang;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llKafang;

  /**
   * Declared RelativeLayout even though its ll prefix matches the LinearLayout fields around it;
   * llZong is the same. Children added to either one need RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llKeli;

  @NonNull
  public final LinearLayout llKlypgRoot;

  @NonNull
  public final LinearLayout llKlypgTips;

  @NonNull
  public final LinearLayout llMingxi;

  @NonNull
  public final LinearLayout llMingxi1;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOral;

  @NonNull
  public final LinearLayout llPackaging;

  @NonNull
  public final LinearLayout llRevisitTime;

  @NonNull
  public final LinearLayout llSeting;

  @NonNull
  public final LinearLayout llShuiwan;

  @NonNull
  public final LinearLayout llTotalDose;

  @NonNull
  public final LinearLayout llUseTitle;

  @NonNull
  public final LinearLayout llWanDan;

  @NonNull
  public final LinearLayout llWanPackaging;

  @NonNull
  public final RelativeLayout llZong;

  @NonNull
  public final RelativeLayout rlAddtion;

  /**
   * ConstraintLayout, unlike the other rl-named containers; rlAgeN has the same type. Children
   * added in code need ConstraintLayout.LayoutParams with constraints, or they sit at the top-left
   * corner.
   */
  @NonNull
  public final ConstraintLayout rlAgeM;

  @NonNull
  public final ConstraintLayout rlAgeN;

  @NonNull
  public final RelativeLayout rlBAddtion;

  @NonNull
  public final RelativeLayout rlBcTitle;

  @NonNull
  public final RelativeLayout rlConsulta;

  @NonNull
  public final RelativeLayout rlConsultation;

  @NonNull
  public final RelativeLayout rlCoupon;

  /**
   * Declared LinearLayout despite the rl prefix, as are rlEditHerbs, rlIsDiagnosisFull and
   * rlUseMedical. Code that treats them as RelativeLayout would fail the cast.
   */
  @NonNull
  public final LinearLayout rlDiagnosis;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final LinearLayout rlEditHerbs;

  @NonNull
  public final RelativeLayout rlExcipient;

  @NonNull
  public final LinearLayout rlIsDiagnosisFull;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final RelativeLayout rlPackaging;

  @NonNull
  public final RelativeLayout rlPackingFee;

  @NonNull
  public final RelativeLayout rlPowderl;

  @NonNull
  public final RelativeLayout rlRevisitTime;

  @NonNull
  public final RelativeLayout rlServiceAmountDecoct;

  @NonNull
  public final LinearLayout rlUseMedical;

  /**
   * This class sets no adapter or layout manager on any of the RecyclerView fields. What they show
   * depends on code that holds the binding or on attributes set in the layout.
   */
  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final RecyclerView rvCouponBase;

  @NonNull
  public final RecyclerView rvDecoctingSpec;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvRecipe;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAddtionName;

  /**
   * Declared EditText despite the tv prefix, as are tvAgeN and tvName. The neighbouring tvAgeMt
   * and tvAgeNt are plain TextView.
   */
  @NonNull
  public final EditText tvAgeM;

  @NonNull
  public final TextView tvAgeMt;

  @NonNull
  public final EditText tvAgeN;

  @NonNull
  public final TextView tvAgeNt;

  @NonNull
  public final TextView tvAgeTips;

  @NonNull
  public final TextView tvBcName;

  @NonNull
  public final TextView tvChooseUsage;

  @NonNull
  public final TextView tvClickAddtion;

  @NonNull
  public final TextView tvCollapseZong;

  @NonNull
  public final TextView tvConfirmTips;

  @NonNull
  public final TextView tvConsulta;

  @NonNull
  public final TextView tvConsultationFee;

  @NonNull
  public final TextView tvConsultationGs;

  @NonNull
  public final TextView tvCoupon0;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponLabel;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvDayUse;

  @NonNull
  public final TextView tvDayUseShuiSwam;

  @NonNull
  public final TextView tvDayUseShuiWam;

  @NonNull
  public final TextView tvDecoctOneself;

  @NonNull
  public final TextView tvDecoctOthers;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvEditHerbs;

  @NonNull
  public final TextView tvExcipient;

  @NonNull
  public final TextView tvExternalUse;

  @NonNull
  public final TextView tvFlub;

  @NonNull
  public final TextView tvFlubNew;

  @NonNull
  public final TextView tvFluctuation;

  @NonNull
  public final TextView tvFluctuationNew;

  @NonNull
  public final TextView tvFullLabel;

  @NonNull
  public final TextView tvGaoFee;

  @NonNull
  public final TextView tvGaoFeeHd;

  @NonNull
  public final TextView tvGaoFeeHua;

  @NonNull
  public final TextView tvHerbsCity;

  @NonNull
  public final TextView tvHerbsCityReplace;

  @NonNull
  public final TextView tvHerbsService;

  @NonNull
  public final TextView tvHerbsStr;

  @NonNull
  public final TextView tvHideAmountLabel;

  @NonNull
  public final TextView tvIncomeTips;

  @NonNull
  public final TextView tvJuti;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvKlgWeight;

  @NonNull
  public final TextView tvKlypgAddFu;

  @NonNull
  public final TextView tvKlypgFuQing;

  @NonNull
  public final TextView tvKlypgTips;

  @NonNull
  public final TextView tvMedDetails;

  @NonNull
  public final TextView tvMedImport;

  @NonNull
  public final TextView tvMedLook;

  @NonNull
  public final TextView tvMedSave;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOral;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackagingT;

  @NonNull
  public final TextView tvPackingFee;

  @NonNull
  public final TextView tvPharmacyRemarks;

  @NonNull
  public final TextView tvPowderl;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvReplaceStore;

  @NonNull
  public final TextView tvRevisitTime;

  @NonNull
  public final TextView tvSecret1;

  @NonNull
  public final TextView tvSecret2;

  @NonNull
  public final TextView tvServiceAmountDecoct;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimesCount;

  @NonNull
  public final TextView tvTipsYun1;

  @NonNull
  public final TextView tvTipsYun2;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvUseHistorical;

  @NonNull
  public final TextView tvUseMedical;

  @NonNull
  public final TextView tvWanDan;

  @NonNull
  public final TextView tvWanFee;

  @NonNull
  public final TextView tvWanFeeHd;

  @NonNull
  public final TextView tvWanFeeHua;

  @NonNull
  public final TextView tvWanKe;

  @NonNull
  public final TextView tvWanPackaging;

  @NonNull
  public final TextView tvWeightDaiTips;

  @NonNull
  public final TextView tvWeightYinTips;

  @NonNull
  public final TextView tvXieSecret1;

  @NonNull
  public final TextView tvXieSecret2;

  @NonNull
  public final TextView tvYj;

  @NonNull
  public final TextView tvZd;

  /**
   * Observable layout variables that the layout's binding expressions read. They are public and
   * non-final, so a direct assignment skips the setter and, being a bare field write, triggers no
   * view refresh by itself.
   */
  @Bindable
  public ArchiveBean mArchiveB;

  @Bindable
  public EditRecordBean mEditBean;

  @Bindable
  public EditOtherBean mEditOther;

  /**
   * Boxed Boolean, so the value may be null. Unboxing the getter's result straight into a boolean
   * throws NullPointerException while it is null, and the Integer variables below behave the same
   * way.
   */
  @Bindable
  public Boolean mIsCouponShow;

  @Bindable
  public Boolean mIsHideAmountShow;

  @Bindable
  public Integer mIsWrite;

  @Bindable
  public Integer mPharmacyType;

  @Bindable
  public Integer mRole;

  @Bindable
  public Integer mSex;

  /**
   * Typed as the nested TechnologyV4Bean, not the outer WarehouseListBean, so callers pass one
   * element of that nested type.
   */
  @Bindable
  public WarehouseListBean.TechnologyV4Bean mTechnologyItem;

  public FragmentMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addtionTitle, CheckBox cbConfirm, TextView checkProcessPrice,
      TextView etConsultationFee, EditText etDayCountChengpin, EditText etDayCountTimes,
      EditText etDiagnosis, EditText etDiagnosisFull, EditText etEffect, EditText etExternalUse,
      TextView etGeDay, TextView etQuantity, TextView etQuantityDay, TextView etQuantityDayGaofang,
      EditText etQuantityDayShuiwan, EditText etQuantityGaofang, TextView etQuantityShuiwan,
      EditText etRecipeName, TextView etRevisitTime, EditText etTreatment,
      TagFlowLayout flowLayoutFu, TagFlowLayout flowLayoutKlypg, LinearLayout ilvDecoctSeviceFee,
      ImageView imKlypgTips, ImageView imTotal, ImageView ivConsulta, ImageView ivIsHideAmount,
      View lineIncomeTips, LinearLayout llAddtionGo, LinearLayout llAddtionTitle,
      LinearLayout llAgentTips, LinearLayout llBcGo, LinearLayout llBtnMed,
      LinearLayout llChengpin, LinearLayout llCoupon, LinearLayout llDesc, LinearLayout llDiagnosis,
      LinearLayout llExternalUse, LinearLayout llGaofang, LinearLayout llGoods,
      LinearLayout llKafang, RelativeLayout llKeli, LinearLayout llKlypgRoot,
      LinearLayout llKlypgTips, LinearLayout llMingxi, LinearLayout llMingxi1, LinearLayout llName,
      LinearLayout llOral, LinearLayout llPackaging, LinearLayout llRevisitTime,
      LinearLayout llSeting, LinearLayout llShuiwan, LinearLayout llTotalDose,
      LinearLayout llUseTitle, LinearLayout llWanDan, LinearLayout llWanPackaging,
      RelativeLayout llZong, RelativeLayout rlAddtion, ConstraintLayout rlAgeM,
      ConstraintLayout rlAgeN, RelativeLayout rlBAddtion, RelativeLayout rlBcTitle,
      RelativeLayout rlConsulta, RelativeLayout rlConsultation, RelativeLayout rlCoupon,
      LinearLayout rlDiagnosis, RelativeLayout rlDiscount, LinearLayout rlEditHerbs,
      RelativeLayout rlExcipient, LinearLayout rlIsDiagnosisFull, RelativeLayout rlPackage,
      RelativeLayout rlPackaging, RelativeLayout rlPackingFee, RelativeLayout rlPowderl,
      RelativeLayout rlRevisitTime, RelativeLayout rlServiceAmountDecoct,
      LinearLayout rlUseMedical, RecyclerView rvBase, RecyclerView rvCouponBase,
      RecyclerView rvDecoctingSpec, RecyclerView rvOther, RecyclerView rvRecipe,
      NestedScrollView scrollView, TitleLayout titleLayout, TextView tvAddtionName,
      EditText tvAgeM, TextView tvAgeMt, EditText tvAgeN, TextView tvAgeNt, TextView tvAgeTips,
      TextView tvBcName, TextView tvChooseUsage, TextView tvClickAddtion, TextView tvCollapseZong,
      TextView tvConfirmTips, TextView tvConsulta, TextView tvConsultationFee,
      TextView tvConsultationGs, TextView tvCoupon0, TextView tvCoupon1, TextView tvCouponAmount,
      TextView tvCouponLabel, TextView tvCouponTips, TextView tvDayUse, TextView tvDayUseShuiSwam,
      TextView tvDayUseShuiWam, TextView tvDecoctOneself, TextView tvDecoctOthers,
      TextView tvDiscountTitle, TextView tvEditHerbs, TextView tvExcipient, TextView tvExternalUse,
      TextView tvFlub, TextView tvFlubNew, TextView tvFluctuation, TextView tvFluctuationNew,
      TextView tvFullLabel, TextView tvGaoFee, TextView tvGaoFeeHd, TextView tvGaoFeeHua,
      TextView tvHerbsCity, TextView tvHerbsCityReplace, TextView tvHerbsService,
      TextView tvHerbsStr, TextView tvHideAmountLabel, TextView tvIncomeTips, TextView tvJuti,
      TextView tvKf, TextView tvKlgWeight, TextView tvKlypgAddFu, TextView tvKlypgFuQing,
      TextView tvKlypgTips, TextView tvMedDetails, TextView tvMedImport, TextView tvMedLook,
      TextView tvMedSave, EditText tvName, TextView tvNameTitle, TextView tvOral, TextView tvPackage,
      TextView tvPackagingT, TextView tvPackingFee, TextView tvPharmacyRemarks, TextView tvPowderl,
      TextView tvPreview, TextView tvReplace, TextView tvReplaceStore, TextView tvRevisitTime,
      TextView tvSecret1, TextView tvSecret2, TextView tvServiceAmountDecoct, TextView tvSet,
      TextView tvSex, TextView tvSubmit, TextView tvTimesCount, TextView tvTipsYun1,
      TextView tvTipsYun2, TextView tvTotal, TextView tvTotalAmount, TextView tvTotalLabel,
      TextView tvUseHistorical, TextView tvUseMedical, TextView tvWanDan, TextView tvWanFee,
      TextView tvWanFeeHd, TextView tvWanFeeHua, TextView tvWanKe, TextView tvWanPackaging,
      TextView tvWeightDaiTips, TextView tvWeightYinTips, TextView tvXieSecret1,
      TextView tvXieSecret2, TextView tvYj, TextView tvZd) {
    // Must run first, as Java requires. It gives the base class the binding component, the root
    // view and the local field count, which sizes the base class's table of observers for
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments map one-to-one to the parameters. A new view field needs a matching
    // parameter and an assignment here in the same position, or it stays unset because it is
    // final.
    this.addtionTitle = addtionTitle;
    this.cbConfirm = cbConfirm;
    this.checkProcessPrice = checkProcessPrice;
    this.etConsultationFee = etConsultationFee;
    this.etDayCountChengpin = etDayCountChengpin;
    this.etDayCountTimes = etDayCountTimes;
    this.etDiagnosis = etDiagnosis;
    this.etDiagnosisFull = etDiagnosisFull;
    this.etEffect = etEffect;
    this.etExternalUse = etExternalUse;
    this.etGeDay = etGeDay;
    this.etQuantity = etQuantity;
    this.etQuantityDay = etQuantityDay;
    this.etQuantityDayGaofang = etQuantityDayGaofang;
    this.etQuantityDayShuiwan = etQuantityDayShuiwan;
    this.etQuantityGaofang = etQuantityGaofang;
    this.etQuantityShuiwan = etQuantityShuiwan;
    this.etRecipeName = etRecipeName;
    this.etRevisitTime = etRevisitTime;
    this.etTreatment = etTreatment;
    this.flowLayoutFu = flowLayoutFu;
    this.flowLayoutKlypg = flowLayoutKlypg;
    this.ilvDecoctSeviceFee = ilvDecoctSeviceFee;
    this.imKlypgTips = imKlypgTips;
    this.imTotal = imTotal;
    this.ivConsulta = ivConsulta;
    this.ivIsHideAmount = ivIsHideAmount;
    this.lineIncomeTips = lineIncomeTips;
    this.llAddtionGo = llAddtionGo;
    this.llAddtionTitle = llAddtionTitle;
    this.llAgentTips = llAgentTips;
    this.llBcGo = llBcGo;
    this.llBtnMed = llBtnMed;
    this.llChengpin = llChengpin;
    this.llCoupon = llCoupon;
    this.llDesc = llDesc;
    this.llDiagnosis = llDiagnosis;
    this.llExternalUse = llExternalUse;
    this.llGaofang = llGaofang;
    this.llGoods = llGoods;
    this.llKafang = llKafang;
    this.llKeli = llKeli;
    this.llKlypgRoot = llKlypgRoot;
    this.llKlypgTips = llKlypgTips;
    this.llMingxi = llMingxi;
    this.llMingxi1 = llMingxi1;
    this.llName = llName;
    this.llOral = llOral;
    this.llPackaging = llPackaging;
    this.llRevisitTime = llRevisitTime;
    this.llSeting = llSeting;
    this.llShuiwan = llShuiwan;
    this.llTotalDose = llTotalDose;
    this.llUseTitle = llUseTitle;
    this.llWanDan = llWanDan;
    this.llWanPackaging = llWanPackaging;
    this.llZong = llZong;
    this.rlAddtion = rlAddtion;
    this.rlAgeM = rlAgeM;
    this.rlAgeN = rlAgeN;
    this.rlBAddtion = rlBAddtion;
    this.rlBcTitle = rlBcTitle;
    this.rlConsulta = rlConsulta;
    this.rlConsultation = rlConsultation;
    this.rlCoupon = rlCoupon;
    this.rlDiagnosis = rlDiagnosis;
    this.rlDiscount = rlDiscount;
    this.rlEditHerbs = rlEditHerbs;
    this.rlExcipient = rlExcipient;
    this.rlIsDiagnosisFull = rlIsDiagnosisFull;
    this.rlPackage = rlPackage;
    this.rlPackaging = rlPackaging;
    this.rlPackingFee = rlPackingFee;
    this.rlPowderl = rlPowderl;
    this.rlRevisitTime = rlRevisitTime;
    this.rlServiceAmountDecoct = rlServiceAmountDecoct;
    this.rlUseMedical = rlUseMedical;
    this.rvBase = rvBase;
    this.rvCouponBase = rvCouponBase;
    this.rvDecoctingSpec = rvDecoctingSpec;
    this.rvOther = rvOther;
    this.rvRecipe = rvRecipe;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvAddtionName = tvAddtionName;
    this.tvAgeM = tvAgeM;
    this.tvAgeMt = tvAgeMt;
    this.tvAgeN = tvAgeN;
    this.tvAgeNt = tvAgeNt;
    this.tvAgeTips = tvAgeTips;
    this.tvBcName = tvBcName;
    this.tvChooseUsage = tvChooseUsage;
    this.tvClickAddtion = tvClickAddtion;
    this.tvCollapseZong = tvCollapseZong;
    this.tvConfirmTips = tvConfirmTips;
    this.tvConsulta = tvConsulta;
    this.tvConsultationFee = tvConsultationFee;
    this.tvConsultationGs = tvConsultationGs;
    this.tvCoupon0 = tvCoupon0;
    this.tvCoupon1 = tvCoupon1;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponTips = tvCouponTips;
    this.tvDayUse = tvDayUse;
    this.tvDayUseShuiSwam = tvDayUseShuiSwam;
    this.tvDayUseShuiWam = tvDayUseShuiWam;
    this.tvDecoctOneself = tvDecoctOneself;
    this.tvDecoctOthers = tvDecoctOthers;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvEditHerbs = tvEditHerbs;
    this.tvExcipient = tvExcipient;
    this.tvExternalUse = tvExternalUse;
    this.tvFlub = tvFlub;
    this.tvFlubNew = tvFlubNew;
    this.tvFluctuation = tvFluctuation;
    this.tvFluctuationNew = tvFluctuationNew;
    this.tvFullLabel = tvFullLabel;
    this.tvGaoFee = tvGaoFee;
    this.tvGaoFeeHd = tvGaoFeeHd;
    this.tvGaoFeeHua = tvGaoFeeHua;
    this.tvHerbsCity = tvHerbsCity;
    this.tvHerbsCityReplace = tvHerbsCityReplace;
    this.tvHerbsService = tvHerbsService;
    this.tvHerbsStr = tvHerbsStr;
    this.tvHideAmountLabel = tvHideAmountLabel;
    this.tvIncomeTips = tvIncomeTips;
    this.tvJuti = tvJuti;
    this.tvKf = tvKf;
    this.tvKlgWeight = tvKlgWeight;
    this.tvKlypgAddFu = tvKlypgAddFu;
    this.tvKlypgFuQing = tvKlypgFuQing;
    this.tvKlypgTips = tvKlypgTips;
    this.tvMedDetails = tvMedDetails;
    this.tvMedImport = tvMedImport;
    this.tvMedLook = tvMedLook;
    this.tvMedSave = tvMedSave;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvOral = tvOral;
    this.tvPackage = tvPackage;
    this.tvPackagingT = tvPackagingT;
    this.tvPackingFee = tvPackingFee;
    this.tvPharmacyRemarks = tvPharmacyRemarks;
    this.tvPowderl = tvPowderl;
    this.tvPreview = tvPreview;
    this.tvReplace = tvReplace;
    this.tvReplaceStore = tvReplaceStore;
    this.tvRevisitTime = tvRevisitTime;
    this.tvSecret1 = tvSecret1;
    this.tvSecret2 = tvSecret2;
    this.tvServiceAmountDecoct = tvServiceAmountDecoct;
    this.tvSet = tvSet;
    this.tvSex = tvSex;
    this.tvSubmit = tvSubmit;
    this.tvTimesCount = tvTimesCount;
    this.tvTipsYun1 = tvTipsYun1;
    this.tvTipsYun2 = tvTipsYun2;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalLabel = tvTotalLabel;
    this.tvUseHistorical = tvUseHistorical;
    this.tvUseMedical = tvUseMedical;
    this.tvWanDan = tvWanDan;
    this.tvWanFee = tvWanFee;
    this.tvWanFeeHd = tvWanFeeHd;
    this.tvWanFeeHua = tvWanFeeHua;
    this.tvWanKe = tvWanKe;
    this.tvWanPackaging = tvWanPackaging;
    this.tvWeightDaiTips = tvWeightDaiTips;
    this.tvWeightYinTips = tvWeightYinTips;
    this.tvXieSecret1 = tvXieSecret1;
    this.tvXieSecret2 = tvXieSecret2;
    this.tvYj = tvYj;
    this.tvZd = tvZd;
  }

  /**
   * Each setter is abstract, so the subclass decides how the value is stored and how views
   * refresh. The annotation allows null, and a null value then reaches the layout's expressions
   * for that variable.
   */
  public abstract void setArchiveB(@Nullable ArchiveBean archiveB);

  /**
   * Returns the field as it stands, without triggering any binding work. It may be null until a
   * setter or a direct assignment stores a value.
   */
  @Nullable
  public ArchiveBean getArchiveB() {
    return mArchiveB;
  }

  public abstract void setEditBean(@Nullable EditRecordBean editBean);

  @Nullable
  public EditRecordBean getEditBean() {
    return mEditBean;
  }

  public abstract void setEditOther(@Nullable EditOtherBean editOther);

  @Nullable
  public EditOtherBean getEditOther() {
    return mEditOther;
  }

  public abstract void setIsCouponShow(@Nullable Boolean isCouponShow);

  /**
   * Returns the boxed value as is. A test such as Boolean.TRUE.equals on the result handles null,
   * whereas unboxing with if or ! does not.
   */
  @Nullable
  public Boolean getIsCouponShow() {
    return mIsCouponShow;
  }

  public abstract void setIsHideAmountShow(@Nullable Boolean isHideAmountShow);

  @Nullable
  public Boolean getIsHideAmountShow() {
    return mIsHideAmountShow;
  }

  public abstract void setIsWrite(@Nullable Integer isWrite);

  /**
   * Like the other Integer getters, this may return null. Comparing it to an int with == unboxes
   * it and throws NullPointerException in that case.
   */
  @Nullable
  public Integer getIsWrite() {
    return mIsWrite;
  }

  public abstract void setPharmacyType(@Nullable Integer pharmacyType);

  @Nullable
  public Integer getPharmacyType() {
    return mPharmacyType;
  }

  public abstract void setRole(@Nullable Integer role);

  @Nullable
  public Integer getRole() {
    return mRole;
  }

  public abstract void setSex(@Nullable Integer sex);

  @Nullable
  public Integer getSex() {
    return mSex;
  }

  /**
   * Accepts only the nested TechnologyV4Bean type, matching the mTechnologyItem field that
   * getTechnologyItem reads.
   */
  public abstract void setTechnologyItem(
      @Nullable WarehouseListBean.TechnologyV4Bean technologyItem);

  @Nullable
  public WarehouseListBean.TechnologyV4Bean getTechnologyItem() {
    return mTechnologyItem;
  }

  /**
   * Usual entry point. It inflates fragment_medication with the library's default component. With
   * attachToRoot true the tree is added to root; with false, root only supplies layout parameters
   * and the caller adds the view itself, as a fragment returning its view from onCreateView does.
   */
  @NonNull
  public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set application-wide. It
    // may be null when none was set, and null is accepted by the overload it calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller choose the binding component explicitly. The
   * three-argument inflate always routes here.
   */
  @Deprecated
  @NonNull
  public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding for its root,
    // typed by the explicit type argument. The fixed layout id ties the result to
    // fragment_medication.
    return ViewDataBinding.<FragmentMedicationBinding>inflateInternal(inflater, R.layout.fragment_medication, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all. The root's layout_ attributes from the XML are then not turned
   * into layout params, so the caller must supply params when adding the view.
   */
  @NonNull
  public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false. This is the only consistent pair without a
    // parent, because attaching needs a ViewGroup to attach to.
    return ViewDataBinding.<FragmentMedicationBinding>inflateInternal(inflater, R.layout.fragment_medication, null, false, component);
  }

  /**
   * Builds a binding over a view tree that already exists, such as one inflated by a plain
   * LayoutInflater call. The view passed in should be the root of a fragment_medication layout.
   */
  public static FragmentMedicationBinding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate path does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The one-argument bind always routes
   * here.
   */
  @Deprecated
  public static FragmentMedicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind pairs the view with this class's own layout id. The cast to this type
    // relies on that id matching fragment_medication.
    return (FragmentMedicationBinding)bind(component, view, R.layout.fragment_medication);
  }
}
