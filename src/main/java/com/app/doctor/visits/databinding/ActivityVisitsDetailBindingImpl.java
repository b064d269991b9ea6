/*
 * Fills a visit-detail screen from a VisitsDetailBean and an Integer type, using Android data
 * binding. Each setter stores its variable, sets that variable's bit in a shared dirty mask under
 * the object's lock, and schedules a rebind. executeBindings later takes and clears that mask,
 * derives text and visibility only for the inputs that changed, and writes them to the views. The
 * constructor must run first: it resolves every view into a 68-slot array, keeps the views it
 * writes, and calls invalidateAll so the first pass binds everything. The isProxy value is stored
 * but takes no part in this class's binding pass.
 */
package com.app.doctor.visits.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.visits.BR;
import com.cylefen.doctor.visits.R;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.bean.ExtraBean;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;

/**
 * Dirty bits 0x1, 0x4 and 0x8 stand for the type variable, detailBean and a full invalidation.
 * Masks such as 0x9, 0xc and 0xd therefore mean "type or all", "bean or all" and "anything".
 */
public class ActivityVisitsDetailBindingImpl extends ActivityVisitsDetailBinding  {

    /**
     * There are no included layouts, so mapBindings has no child bindings to create for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to fixed slots 39 to 67 of
        // the bindings array, after slots 0 to 38 used by views with expressions. The constructor
        // casts those slots back to typed views, so each index here must match the cast used
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 39);
        sViewsWithIds.put(R.id.ll_assistant_head, 40);
        sViewsWithIds.put(R.id.scroll_view, 41);
        sViewsWithIds.put(R.id.rl_consultation, 42);
        sViewsWithIds.put(R.id.tv_consultation_label, 43);
        sViewsWithIds.put(R.id.tv_time_consultation, 44);
        sViewsWithIds.put(R.id.tv_look, 45);
        sViewsWithIds.put(R.id.tv_visits_no_label, 46);
        sViewsWithIds.put(R.id.tv_name_label, 47);
        sViewsWithIds.put(R.id.tv_visits_mobile_label, 48);
        sViewsWithIds.put(R.id.tv_sex_label, 49);
        sViewsWithIds.put(R.id.tv_age_label, 50);
        sViewsWithIds.put(R.id.rv_recipe, 51);
        sViewsWithIds.put(R.id.tv_technology_label, 52);
        sViewsWithIds.put(R.id.tv_excipient_packing_label, 53);
        sViewsWithIds.put(R.id.tv_service_type_label, 54);
        sViewsWithIds.put(R.id.tv_usage_label, 55);
        sViewsWithIds.put(R.id.tv_usage_label_ext, 56);
        sViewsWithIds.put(R.id.tv_advice_content_label, 57);
        sViewsWithIds.put(R.id.rv_amount, 58);
        sViewsWithIds.put(R.id.tv_diagnostic_time_label, 59);
        sViewsWithIds.put(R.id.tv_revisit_time_label, 60);
        sViewsWithIds.put(R.id.ll_bottom_all, 61);
        sViewsWithIds.put(R.id.tv_diagnose_again, 62);
        sViewsWithIds.put(R.id.con_assistant_b, 63);
        sViewsWithIds.put(R.id.ll_del, 64);
        sViewsWithIds.put(R.id.tv_ass_del, 65);
        sViewsWithIds.put(R.id.tv_ass_modify, 66);
        sViewsWithIds.put(R.id.tv_ass_adopt, 67);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view taken from slot N of the bindings array; these views
     * have expressions but no id exposed by the superclass.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final RelativeLayout mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final RelativeLayout mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final LinearLayout mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final RelativeLayout mboundView29;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final LinearLayout mboundView31;
    @NonNull
    private final TextView mboundView32;
    /**
     * Typed as a plain View because only its visibility is written; it is hidden for seed type 3.
     */
    @NonNull
    private final View mboundView38;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills a 68-entry array, one slot per tagged
     * view or listed id. The private constructor then casts from that array.
     */
    public ActivityVisitsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityVisitsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the number of observable fields this binding watches,
        // which is why onFieldChange has nothing to handle. The remaining arguments are the
        // id-bearing views in the superclass constructor's order, each cast from its slot.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[63]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[61]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[64]
            , (RelativeLayout) bindings[42]
            , (RecyclerView) bindings[58]
            , (RecyclerView) bindings[51]
            , (NestedScrollView) bindings[41]
            , (TitleLayout) bindings[39]
            , (TextView) bindings[57]
            , (TextView) bindings[50]
            , (TextView) bindings[67]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[43]
            , (TextView) bindings[34]
            , (TextView) bindings[37]
            , (TextView) bindings[62]
            , (TextView) bindings[59]
            , (TextView) bindings[53]
            , (TextView) bindings[45]
            , (TextView) bindings[3]
            , (TextView) bindings[47]
            , (TextView) bindings[2]
            , (TextView) bindings[60]
            , (TextView) bindings[54]
            , (TextView) bindings[49]
            , (TextView) bindings[35]
            , (TextView) bindings[12]
            , (TextView) bindings[52]
            , (TextView) bindings[44]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[48]
            , (TextView) bindings[46]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            );
        // Clearing the tag removes the binding marker the layout put on each bound view. Views
        // exposed through superclass fields get the same treatment as the private ones.
        this.llBottom.setTag(null);
        this.llBottomRecord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView38 = (View) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContact.setTag(null);
        this.tvCopy.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvSubmitOrder.setTag(null);
        this.tvTechnology.setTag(null);
        this.tvWeightGaofangLabel.setTag(null);
        this.tvWeightKeliLabel.setTag(null);
        // Registers this binding on the root view. invalidateAll then replaces the all-ones
        // initial mask with only the full-refresh bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits are replaced by 0x8. Every section mask in
     * executeBindings (0x9, 0xc, 0xd) includes 0x8, so the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings takes and clears the mask.
     * Reading under the same lock as the writers keeps the 64-bit read consistent.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for any id this layout
     * does not declare. A value of the wrong type fails at the cast with ClassCastException rather
     * than being ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.isProxy == variableId) {
            setIsProxy((Boolean) variable);
        }
        else if (BR.detailBean == variableId) {
            setDetailBean((VisitsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass recompute only the bottom bar and record bar visibilities. The
     * method then notifies property listeners and schedules the rebind.
     */
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit and no rebind, so calling this alone leaves every
     * view as it was.
     */
    @Override
    public void setIsProxy(@Nullable Boolean IsProxy) {
        this.mIsProxy = IsProxy;
    }
    /**
     * Bit 0x4 falls inside masks 0xc and 0xd, so a new bean recomputes all bean-derived text and
     * visibility plus the record bar. Null is accepted: every getter result is then replaced by
     * null or 0 and the derived values follow from those.
     */
    @Override
    public void setDetailBean(@Nullable VisitsDetailBean DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailBean);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to turn into a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in stages, each gated by the dirty mask: type tests, bean fields with their branch
     * bits, values fetched lazily depending on those bits, combined conditions, and finally the
     * view writes. Later stages test branch bits set by earlier ones, so the stages must stay in
     * this order.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs during this pass sets
        // fresh bits and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer Type = mType;
        VisitsDetailBean detailBean = mDetailBean;
        int typeInt;
        boolean typeIsNotOne;
        boolean typeIsOne;
        // Bits above 0xf record which conditional sub-expressions were evaluated.
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null type into 0. That value is neither 1 nor 3, so a missing type
            // shows the bottom bar and hides the record bar.
            typeInt = ViewDataBinding.safeUnbox(Type);
            // typeIsOne is needed only by the bottom bar (mask 0x9). Branch bit 0x2000000000 or
            // 0x1000000000 tells the hideBottom line whether the type-equals-3 test is still
            // required.
            if ((dirtyFlags & 0x9L) != 0) {
                typeIsOne = typeInt == 1;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (typeIsOne) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            else {
                typeIsOne = false;
            }
            // typeIsNotOne feeds the record bar (mask 0xd). Bit 0x4000000000 marks type 1, the
            // only case where visit type "phone" must be checked later.
            typeIsNotOne = typeInt != 1;
            if ((dirtyFlags & 0xdL) != 0) {
                if (typeIsNotOne) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        }
        else {
            // These defaults never reach a view, because every view write below repeats a mask
            // that would have taken the other branch.
            typeInt = 0;
            typeIsOne = false;
            typeIsNotOne = false;
        }
        boolean usageRewriteEmpty;
        boolean warehouseNameEmpty;
        int priceVisibility;
        String detailNo;
        String archiveAgeText;
        String detailCreatedAt;
        String detailDiagnosis;
        String detailStudentRemarks;
        String detailArchiveMobile;
        String detailUsageExtra;
        String detailRevisitDate;
        String detailArchiveName;
        String detailNoStatus;
        String detailDecocting;
        int studentRemarksVisibility;
        String detailAdvice;
        String totalAmountText;
        int usageExtraVisibility;
        int revisitDateVisibility;
        int contactVisibility;
        String excipientsPacking;
        int seedType4Visibility;
        String detailPasteWeight;
        int detailPrescriptionsSeedType;
        String sexText;
        boolean visitTypeReplace;
        int isShowVisibility;
        String detailDiagnosisDetails;
        boolean seedTypeIs11;
        int seedType2Visibility;
        int diagnosisDetailsVisibility;
        boolean isOrderZero;
        int detailIsOrder;
        String detailWarehouseName;
        boolean seedTypeIs4;
        String quantityText;
        String detailVisitType;
        String detailUsageRewrite;
        int seedType3Visibility;
        // Runs when the bean changed or on a full refresh. Each getter is read once here, and the
        // results drive the branch bits and visibilities below.
        if ((dirtyFlags & 0xcL) != 0) {
            int detailArchiveAge;
            int detailQuantity;
            int detailPriceHide;
            int detailIsShow;
            int detailArchiveSex;
            String detailPrescriptionAmount;
            ExtraBean detailExtra;
            if (detailBean != null) {
                detailPasteWeight = detailBean.getPaste_weight();
                detailPriceHide = detailBean.getPrice_hide();
                detailAdvice = detailBean.getAdvice();
                detailIsShow = detailBean.getIs_show();
                detailUsageRewrite = detailBean.getUsage_rewrite();
                detailDiagnosisDetails = detailBean.getDiagnosis_details();
                detailWarehouseName = detailBean.getWarehouse_name();
                detailArchiveSex = detailBean.getArchive_sex();
                detailPrescriptionAmount = detailBean.getPrescription_amount();
                detailIsOrder = detailBean.getIs_order();
                detailPrescriptionsSeedType = detailBean.getPrescriptions_seed_type();
                detailExtra = detailBean.getExtra();
                detailNo = detailBean.getNo();
                detailArchiveAge = detailBean.getArchive_age();
                detailCreatedAt = detailBean.getCreated_at();
                detailDiagnosis = detailBean.getDiagnosis();
                detailStudentRemarks = detailBean.getStudent_remarks();
                detailQuantity = detailBean.getQuantity();
                detailArchiveMobile = detailBean.getArchive_mobile();
                detailUsageExtra = detailBean.getUsage_extra();
                detailRevisitDate = detailBean.getRevisit_date();
                detailArchiveName = detailBean.getArchive_name();
                detailNoStatus = detailBean.getNo_status();
                detailVisitType = detailBean.getVisit_type();
            }
            else {
                // With a null bean, strings become null and ints 0. For example, the age text
                // becomes "0", sex 0 picks R.string.str_women, price_hide 0 hides the price row,
                // and is_order 0 shows the commit-order button.
                detailExtra = null;
                detailAdvice = null;
                detailPrescriptionAmount = null;
                detailUsageRewrite = null;
                detailPasteWeight = null;
                detailDiagnosisDetails = null;
                detailWarehouseName = null;
                detailNo = null;
                detailCreatedAt = null;
                detailDiagnosis = null;
                detailStudentRemarks = null;
                detailArchiveMobile = null;
                detailUsageExtra = null;
                detailRevisitDate = null;
                detailArchiveName = null;
                detailNoStatus = null;
                detailVisitType = null;
                detailPrescriptionsSeedType = 0;
                detailPriceHide = 0;
                detailArchiveSex = 0;
                detailIsShow = 0;
                detailIsOrder = 0;
                detailArchiveAge = 0;
                detailQuantity = 0;
            }

            // The price row is visible only when price_hide equals 1. Any other value, including 0
            // from a null bean, hides it.
            boolean priceHideNotOne = detailPriceHide != 1;
            boolean isShowOne = detailIsShow == 1;
            usageRewriteEmpty = TextUtils.isEmpty(detailUsageRewrite);
            boolean diagnosisDetailsEmpty = TextUtils.isEmpty(detailDiagnosisDetails);
            warehouseNameEmpty = TextUtils.isEmpty(detailWarehouseName);
            boolean archiveSexOne = detailArchiveSex == 1;
            // Builds the total from two string resources followed by the amount. Under Java string
            // concatenation, a null amount is appended as the text "null".
            totalAmountText = mboundView26.getResources().getString(R.string.str_total_amount_label)
                    + mboundView26.getResources().getString(R.string.str_rmb) + detailPrescriptionAmount;
            isOrderZero = detailIsOrder == 0;
            boolean seedTypeIs2 = detailPrescriptionsSeedType == 2;
            seedTypeIs11 = detailPrescriptionsSeedType == 11;
            boolean seedTypeIs3 = detailPrescriptionsSeedType == 3;
            seedTypeIs4 = detailPrescriptionsSeedType == 4;
            archiveAgeText = String.valueOf(detailArchiveAge);
            boolean studentRemarksEmpty = TextUtils.isEmpty(detailStudentRemarks);
            quantityText = String.valueOf(detailQuantity);
            boolean usageExtraEmpty = TextUtils.isEmpty(detailUsageExtra);
            boolean revisitDateEmpty = TextUtils.isEmpty(detailRevisitDate);
            // This is an exact, case-sensitive match; a null visit type gives false.
            visitTypeReplace = "replace".equals(detailVisitType);

            // Each block below re-tests a mask already known to be set and records in a high bit
            // which side of its condition was taken. Later sections read those bits to decide
            // whether a lazily needed value must be fetched. For example, an empty usage_rewrite
            // sets 0x800000000000, and that bit is what makes the usage getter run further down.
            if((dirtyFlags & 0xcL) != 0) {
                if(priceHideNotOne) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isShowOne) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(usageRewriteEmpty) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(diagnosisDetailsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(warehouseNameEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(archiveSexOne) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // is_order 0 sets two bits, 0x200000000 and 0x80000000000. Any other value sets
                // 0x100000000 and 0x40000000000, and those bits open the block that tests for
                // is_order 1 and the help-pay text.
                if(isOrderZero) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(seedTypeIs2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(seedTypeIs11) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(seedTypeIs3) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(seedTypeIs4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(studentRemarksEmpty) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(usageExtraEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(revisitDateEmpty) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(visitTypeReplace) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
            }

            String detailExcipients;
            String detailPacking;
            // A null extra gives null decocting text and null excipients and packing. The
            // concatenation below turns the last two into "null" on each side of the separator.
            if (detailExtra != null) {
                detailPacking = detailExtra.getPacking();
                detailDecocting = detailExtra.getDecocting();
                detailExcipients = detailExtra.getExcipients();
            }
            else {
                detailPacking = null;
                detailExcipients = null;
                detailDecocting = null;
            }

            // Each visibility hides its row when its condition says so. For example, an empty
            // diagnosis_details hides both mboundView10 and mboundView9, and seed type 3 hides
            // mboundView38 and tvCopy while every other type shows them.
            priceVisibility = priceHideNotOne ? View.GONE : View.VISIBLE;
            isShowVisibility = isShowOne ? View.VISIBLE : View.GONE;
            diagnosisDetailsVisibility = diagnosisDetailsEmpty ? View.GONE : View.VISIBLE;
            if (archiveSexOne) {
                sexText = mboundView6.getResources().getString(R.string.str_men);
            }
            else {
                sexText = mboundView6.getResources().getString(R.string.str_women);
            }
            seedType2Visibility = seedTypeIs2 ? View.VISIBLE : View.GONE;
            seedType3Visibility = seedTypeIs3 ? View.GONE : View.VISIBLE;
            // seedType4Visibility comes from the bare "type is 4" test here, before seedTypeIs4 is
            // later widened to include types 1 and 11 for the quantity row. Computing it after
            // that widening would also show mboundView19 for types 1 and 11.
            seedType4Visibility = seedTypeIs4 ? View.VISIBLE : View.GONE;
            studentRemarksVisibility = studentRemarksEmpty ? View.GONE : View.VISIBLE;
            usageExtraVisibility = usageExtraEmpty ? View.GONE : View.VISIBLE;
            revisitDateVisibility = revisitDateEmpty ? View.GONE : View.VISIBLE;
            contactVisibility = visitTypeReplace ? View.GONE : View.VISIBLE;
            // U+3000 is the ideographic space; it separates excipients from packing in the joined
            // text.
            String excipientsWithSpace = detailExcipients + "\u3000";
            excipientsPacking = excipientsWithSpace + detailPacking;
        }
        else {
            quantityText = null;
            detailNo = null;
            detailDiagnosisDetails = null;
            detailPasteWeight = null;
            sexText = null;
            detailUsageRewrite = null;
            totalAmountText = null;
            detailWarehouseName = null;
            detailAdvice = null;
            excipientsPacking = null;
            detailVisitType = null;
            archiveAgeText = null;
            detailCreatedAt = null;
            detailDiagnosis = null;
            detailStudentRemarks = null;
            detailArchiveMobile = null;
            detailUsageExtra = null;
            detailRevisitDate = null;
            detailArchiveName = null;
            detailNoStatus = null;
            detailDecocting = null;
            detailPrescriptionsSeedType = 0;
            visitTypeReplace = false;
            isShowVisibility = 0;
            detailIsOrder = 0;
            diagnosisDetailsVisibility = 0;
            seedType2Visibility = 0;
            isOrderZero = false;
            seedTypeIs4 = false;
            seedTypeIs11 = false;
            seedType3Visibility = 0;
            priceVisibility = 0;
            seedType4Visibility = 0;
            usageRewriteEmpty = false;
            warehouseNameEmpty = false;
            studentRemarksVisibility = 0;
            usageExtraVisibility = 0;
            revisitDateVisibility = 0;
            contactVisibility = 0;
        }

        // Bit 0x1000000000 means the type is not 1, so the type-3 test runs only then. Together
        // with the later type-1 override, this hides the bottom bar for type 1 or 3. For example,
        // type 3 gives hideBottom true and GONE, while type 2 gives VISIBLE.
        boolean hideBottom = (dirtyFlags & 0x1000000000L) != 0 && typeInt == 3;

        boolean showSubmitOrder;
        String submitOrderText;
        // Runs only when is_order is not 0. is_order 1 shows the button with the help-pay text;
        // any other nonzero value leaves the text null and the button hidden.
        if ((dirtyFlags & 0x40100000000L) != 0) {
            showSubmitOrder = detailIsOrder == 1;
            if((dirtyFlags & 0x100000000L) != 0) {
                if(showSubmitOrder) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0 && showSubmitOrder) {
                submitOrderText = tvSubmitOrder.getResources().getString(R.string.str_help_pay);
            }
            else {
                submitOrderText = null;
            }
        }
        else {
            submitOrderText = null;
            showSubmitOrder = false;
        }

        // Bit 0x400 means the seed type is not 11, so the test for 1 runs only then. The type-11
        // case is folded in later, making seedTypeIs1 true for 1 or 11.
        boolean seedTypeIs1 = (dirtyFlags & 0x400L) != 0 && detailPrescriptionsSeedType == 1;

        String detailUsage;
        boolean visitTypePhone;
        String seedTypeName;
        boolean visitTypeWechat;
        // Fetches values whose need depends on earlier branch bits. Usage is read only when
        // usage_rewrite is empty, the seed type name only when warehouse_name is empty, and the
        // visit type only while a phone or wechat test is still open.
        if ((dirtyFlags & 0x10804000020000L) != 0) {
            detailUsage = (dirtyFlags & 0x800000000000L) != 0 && detailBean != null ? detailBean.getUsage() : null;
            if ((dirtyFlags & 0x10004000000000L) != 0) {
                if (detailBean != null) {
                    // Re-reads the visit type because on a type-only change the bean section did
                    // not run and detailVisitType is still null.
                    detailVisitType = detailBean.getVisit_type();
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    // This test runs only for type 1 (bit 0x4000000000). For any other type the
                    // record bar is hidden regardless, so the phone test is skipped.
                    visitTypePhone = "phone".equals(detailVisitType);
                }
                else {
                    visitTypePhone = false;
                }
                if ((dirtyFlags & 0x10000000000000L) != 0) {
                    // Runs only when the visit type is not "replace" (bit 0x10000000000000). The
                    // result feeds the head-row decision below, before visitTypeWechat is reused
                    // for the record bar.
                    visitTypeWechat = "wechat".equals(detailVisitType);
                }
                else {
                    visitTypeWechat = false;
                }
            }
            else {
                visitTypeWechat = false;
                visitTypePhone = false;
            }
            // The seed type name is fetched only when the warehouse name is empty (bit 0x20000),
            // since otherwise the technology text uses the warehouse name.
            seedTypeName = (dirtyFlags & 0x20000L) != 0 && detailBean != null
                    ? detailBean.getPrescriptions_seed_type_name() : null;
        }
        else {
            seedTypeName = null;
            detailUsage = null;
            visitTypeWechat = false;
            visitTypePhone = false;
        }

        int headVisibility;
        String technologyText;
        int submitOrderVisibility;
        // Combines eager and lazy results, with each "if" widening a flag. seedTypeIs1 becomes
        // true for 1 or 11, is_order 0 forces the commit-order text and a visible button, and an
        // empty usage_rewrite falls back to usage.
        if ((dirtyFlags & 0xcL) != 0) {
            if (seedTypeIs11) {
                seedTypeIs1 = true;
            }
            technologyText = warehouseNameEmpty ? seedTypeName : detailWarehouseName;
            if (isOrderZero) {
                submitOrderText = tvSubmitOrder.getResources().getString(R.string.str_help_commit_order);
            }
            if (isOrderZero) {
                showSubmitOrder = true;
            }
            if (usageRewriteEmpty) {
                detailUsageRewrite = detailUsage;
            }
            // replaceOrWechat must be taken at this point, because visitTypeWechat is overwritten
            // further down with a wider meaning for the record bar. The head row mboundView4 is
            // hidden for visit type "replace" or "wechat".
            boolean replaceOrWechat;
            if (visitTypeReplace) {
                replaceOrWechat = true;
            }
            else {
                replaceOrWechat = visitTypeWechat;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(seedTypeIs1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(showSubmitOrder) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(replaceOrWechat) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            submitOrderVisibility = showSubmitOrder ? View.VISIBLE : View.GONE;
            headVisibility = replaceOrWechat ? View.GONE : View.VISIBLE;
        }
        else {
            detailUsageRewrite = null;
            technologyText = null;
            submitOrderText = null;
            submitOrderVisibility = 0;
            seedTypeIs1 = false;
            headVisibility = 0;
        }

        int bottomVisibility;
        // typeIsOne forces hideBottom, so the bottom bar is GONE for type 1 or 3 and VISIBLE for
        // any other value, including a null type.
        if ((dirtyFlags & 0x9L) != 0) {
            if (typeIsOne) {
                hideBottom = true;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(hideBottom) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            bottomVisibility = hideBottom ? View.GONE : View.VISIBLE;
        }
        else {
            bottomVisibility = 0;
        }

        // visitTypePhone becomes true for any type other than 1, or for type 1 with visit type
        // "phone". Bit 0x10000000000 marks the remaining case, where "wechat" must still be
        // tested.
        if ((dirtyFlags & 0xdL) != 0) {
            if (typeIsNotOne) {
                visitTypePhone = true;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(visitTypePhone) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        else {
            visitTypePhone = false;
        }

        int quantityVisibility;
        // Widens seedTypeIs4 to cover 4, 1 and 11, which drives mboundView16 and
        // tvWeightKeliLabel. For example, seed type 11 sets seedTypeIs11, then seedTypeIs1, then
        // seedTypeIs4, so the quantity row is VISIBLE while mboundView19 stays GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            if (seedTypeIs1) {
                seedTypeIs4 = true;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(seedTypeIs4) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            quantityVisibility = seedTypeIs4 ? View.VISIBLE : View.GONE;
        }
        else {
            quantityVisibility = 0;
        }

        // Reached only when visitTypePhone is false, that is for type 1 with a visit type other
        // than "phone". The bean is read directly because the earlier wechat test is skipped for a
        // "replace" visit.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            visitTypeWechat = "wechat".equals(detailBean != null ? detailBean.getVisit_type() : detailVisitType);
        }

        int recordVisibility;
        // At this point visitTypeWechat means the type is not 1, or the visit type is "phone" or
        // "wechat"; the record bar is shown only otherwise. For example, type 1 with visit type
        // "replace" shows it, and type 2 hides it.
        if ((dirtyFlags & 0xdL) != 0) {
            if (visitTypePhone) {
                visitTypeWechat = true;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(visitTypeWechat) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            recordVisibility = visitTypeWechat ? View.GONE : View.VISIBLE;
        }
        else {
            recordVisibility = 0;
        }

        // View writes come last, and each repeats the mask of the section that computed its value.
        // A view is therefore written only in a pass where its value was freshly derived.
        if ((dirtyFlags & 0x9L) != 0) {
            this.llBottom.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.llBottomRecord.setVisibility(recordVisibility);
        }
        // All bean-derived views are written together, since they share mask 0xc with the values
        // computed for them above.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, detailNo);
            this.mboundView10.setVisibility(diagnosisDetailsVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, detailDiagnosisDetails);
            this.mboundView11.setVisibility(isShowVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, detailPasteWeight);
            this.mboundView14.setVisibility(seedType2Visibility);
            TextViewBindingAdapter.setText(this.mboundView16, quantityText);
            this.mboundView16.setVisibility(quantityVisibility);
            this.mboundView17.setVisibility(seedType2Visibility);
            TextViewBindingAdapter.setText(this.mboundView18, excipientsPacking);
            this.mboundView19.setVisibility(seedType4Visibility);
            TextViewBindingAdapter.setText(this.mboundView20, detailDecocting);
            TextViewBindingAdapter.setText(this.mboundView21, detailUsageRewrite);
            this.mboundView22.setVisibility(usageExtraVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, detailUsageExtra);
            TextViewBindingAdapter.setText(this.mboundView24, detailAdvice);
            this.mboundView25.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.mboundView26, totalAmountText);
            TextViewBindingAdapter.setText(this.mboundView28, detailCreatedAt);
            this.mboundView29.setVisibility(revisitDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView30, detailRevisitDate);
            this.mboundView31.setVisibility(studentRemarksVisibility);
            TextViewBindingAdapter.setText(this.mboundView32, detailStudentRemarks);
            this.mboundView38.setVisibility(seedType3Visibility);
            this.mboundView4.setVisibility(headVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, detailArchiveMobile);
            TextViewBindingAdapter.setText(this.mboundView6, sexText);
            TextViewBindingAdapter.setText(this.mboundView7, archiveAgeText);
            TextViewBindingAdapter.setText(this.mboundView8, detailDiagnosis);
            this.mboundView9.setVisibility(diagnosisDetailsVisibility);
            this.tvContact.setVisibility(contactVisibility);
            this.tvCopy.setVisibility(seedType3Visibility);
            TextViewBindingAdapter.setText(this.tvName, detailArchiveName);
            TextViewBindingAdapter.setText(this.tvOrderStatus, detailNoStatus);
            // Text and visibility go together: commit-order text for is_order 0, help-pay text for
            // 1, and a null text with a hidden button for any other value.
            TextViewBindingAdapter.setText(this.tvSubmitOrder, submitOrderText);
            this.tvSubmitOrder.setVisibility(submitOrderVisibility);
            // Shows the warehouse name, or the seed type name when the warehouse name is empty.
            TextViewBindingAdapter.setText(this.tvTechnology, technologyText);
            this.tvWeightGaofangLabel.setVisibility(seedType2Visibility);
            this.tvWeightKeliLabel.setVisibility(quantityVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
