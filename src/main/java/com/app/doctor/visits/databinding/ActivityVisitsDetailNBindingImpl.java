/*
 * Binds a VisitsDetailBean to a visit-detail layout by putting the bean's text into some views and
 * switching others between VISIBLE and GONE. At construction, mapBindings locates 105 views in a
 * single pass. Twenty of them go into local fields, and index 4 and many others go to the parent
 * class constructor. setDetailBean and invalidateAll set bits in mDirtyFlags under a lock on this
 * object and then request a rebind. executeBindings later takes and clears those bits, derives
 * every display value from one snapshot of the bean, and applies them together. Most visibility
 * rules depend on the prescription seed type number.
 */
package com.app.doctor.visits.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylefen.doctor.visits.BR;
import com.cylefen.doctor.visits.R;

/**
 * Keeps no observable fields. Its only input is the bean handed to setDetailBean, so every change
 * reaches the views through a setter and a later executeBindings pass.
 */
public class ActivityVisitsDetailNBindingImpl extends ActivityVisitsDetailNBinding {

    /**
     * Null here means the layout has no included layouts whose bindings would need to be created
     * alongside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no binding
     * expression. mapBindings fills those slots while it walks the view tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots start at 21 because slots 0 to 20 belong to views found through their binding
        // tags. The highest slot is 104, which is why the constructor asks mapBindings for 105
        // entries.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id title_layout lands in bindings[21], and the constructor
        // hands it to the parent cast to TitleLayout.
        sViewsWithIds.put(R.id.title_layout, 21);
        sViewsWithIds.put(R.id.ll_title_r, 22);
        sViewsWithIds.put(R.id.ll_kefu, 23);
        sViewsWithIds.put(R.id.ll_more, 24);
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.ll_status_head, 26);
        sViewsWithIds.put(R.id.tv_status_title, 27);
        sViewsWithIds.put(R.id.tv_re_weixin, 28);
        sViewsWithIds.put(R.id.tv_status_info, 29);
        sViewsWithIds.put(R.id.ll_logistics, 30);
        sViewsWithIds.put(R.id.ll_logistics_info, 31);
        sViewsWithIds.put(R.id.ll_logistics_1, 32);
        sViewsWithIds.put(R.id.tv_logistics_1, 33);
        sViewsWithIds.put(R.id.ll_logistics_2, 34);
        sViewsWithIds.put(R.id.tv_logistics_2, 35);
        sViewsWithIds.put(R.id.ll_wl_info, 36);
        sViewsWithIds.put(R.id.tv_logistics_3, 37);
        sViewsWithIds.put(R.id.tv_logistics_4, 38);
        sViewsWithIds.put(R.id.tv_logistics_5, 39);
        sViewsWithIds.put(R.id.ll_wl_line, 40);
        sViewsWithIds.put(R.id.tv_logistics_more, 41);
        sViewsWithIds.put(R.id.ll_zhuli, 42);
        sViewsWithIds.put(R.id.title_sub_1, 43);
        sViewsWithIds.put(R.id.tv_zhuli_1, 44);
        sViewsWithIds.put(R.id.ll_title_sub_2, 45);
        sViewsWithIds.put(R.id.tv_zhuli_2, 46);
        sViewsWithIds.put(R.id.tv_zhuli_3, 47);
        sViewsWithIds.put(R.id.ll_order, 48);
        sViewsWithIds.put(R.id.hs_order_childen, 49);
        sViewsWithIds.put(R.id.ll_order_childen, 50);
        sViewsWithIds.put(R.id.ll_address, 51);
        sViewsWithIds.put(R.id.tv_name_address, 52);
        sViewsWithIds.put(R.id.tv_phone_address, 53);
        sViewsWithIds.put(R.id.tv_info_address, 54);
        sViewsWithIds.put(R.id.line_view_pay, 55);
        sViewsWithIds.put(R.id.con_pay, 56);
        sViewsWithIds.put(R.id.tv_pay_title, 57);
        sViewsWithIds.put(R.id.im_pay_1, 58);
        sViewsWithIds.put(R.id.im_pay_2, 59);
        sViewsWithIds.put(R.id.im_pay_3, 60);
        sViewsWithIds.put(R.id.tv_pay_1, 61);
        sViewsWithIds.put(R.id.tv_pay_2, 62);
        sViewsWithIds.put(R.id.tv_pay_3, 63);
        sViewsWithIds.put(R.id.rl_consultation, 64);
        sViewsWithIds.put(R.id.tv_consultation_label, 65);
        sViewsWithIds.put(R.id.tv_time_consultation, 66);
        sViewsWithIds.put(R.id.tv_look, 67);
        sViewsWithIds.put(R.id.tv_patient_info, 68);
        sViewsWithIds.put(R.id.tv_title_cf, 69);
        sViewsWithIds.put(R.id.tv_save_visits, 70);
        sViewsWithIds.put(R.id.rv_recipe, 71);
        sViewsWithIds.put(R.id.tv_weight_gaofang_label, 72);
        sViewsWithIds.put(R.id.tv_paste_weight, 73);
        sViewsWithIds.put(R.id.tv_weight_keli_label, 74);
        sViewsWithIds.put(R.id.tv_excipient_dan, 75);
        sViewsWithIds.put(R.id.tv_dan, 76);
        sViewsWithIds.put(R.id.tv_excipient_powderl_label, 77);
        sViewsWithIds.put(R.id.tv_powderl, 78);
        sViewsWithIds.put(R.id.tv_excipient_pack_label, 79);
        sViewsWithIds.put(R.id.tv_pack, 80);
        sViewsWithIds.put(R.id.tv_pack_exc_label, 81);
        sViewsWithIds.put(R.id.tv_pack_exc, 82);
        sViewsWithIds.put(R.id.tv_service_type_label, 83);
        sViewsWithIds.put(R.id.tv_decocting, 84);
        sViewsWithIds.put(R.id.tv_usage_label, 85);
        sViewsWithIds.put(R.id.tv_usage_label_ext, 86);
        sViewsWithIds.put(R.id.tv_advice_content_label, 87);
        sViewsWithIds.put(R.id.rl_remarks, 88);
        sViewsWithIds.put(R.id.tv_remarks_t, 89);
        sViewsWithIds.put(R.id.tv_remarks, 90);
        sViewsWithIds.put(R.id.ll_price, 91);
        sViewsWithIds.put(R.id.rv_amount, 92);
        sViewsWithIds.put(R.id.tv_open_price, 93);
        sViewsWithIds.put(R.id.tv_zl_tips, 94);
        sViewsWithIds.put(R.id.ll_bottom_record, 95);
        sViewsWithIds.put(R.id.tv_contact, 96);
        sViewsWithIds.put(R.id.tv_diagnose_again, 97);
        sViewsWithIds.put(R.id.con_assistant_b, 98);
        sViewsWithIds.put(R.id.tv_ass_del, 99);
        sViewsWithIds.put(R.id.tv_ass_modify, 100);
        sViewsWithIds.put(R.id.tv_ass_adopt, 101);
        sViewsWithIds.put(R.id.ll_yian, 102);
        sViewsWithIds.put(R.id.ll_yian_l, 103);
        sViewsWithIds.put(R.id.ll_yian_r, 104);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the bean's diagnosis text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Visible only when diagnosis_details is non-empty. The details text itself goes into
     * mboundView3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visible only when the prescription seed type is 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Visible when the seed type is 11, 1 or 4.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Shows the quantity as a decimal string, which is "0" when no bean is set.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Visible only for seed type 9.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Visible for seed type 5 or 8.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Visible only for seed type 5.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Visible for seed type 2 or 13.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Visible only for seed type 4.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Shows usage_rewrite, or the plain usage text when usage_rewrite is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Visible only when usage_extra is non-empty. The extra text goes into mboundView15.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows the advice text.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Visible only when is_show equals 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Visible only when is_order equals 4.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Visible only when price_hide equals exactly 1, which is the opposite of most flags here.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows the currency string resource followed by prescription_amount.
     */
    @NonNull
    private final android.widget.TextView mboundView20;

    /**
     * mapBindings walks the root's view tree once and returns a 105-slot array. Tagged views fill
     * slots 0 to 20, and id-only views fill the slots listed in sViewsWithIds.
     */
    public ActivityVisitsDetailNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    private ActivityVisitsDetailNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The leading 0 is the number of observable local fields, which is consistent with
        // onFieldChange never reacting. Each cast must match the type and position of the
        // corresponding parent constructor parameter. A mismatch throws ClassCastException as soon
        // as the layout is bound.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.HorizontalScrollView) bindings[49]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.view.View) bindings[55]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[88]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[94]
            );
        // Each tagged view's tag is cleared after it is stored, because that tag was only needed
        // so mapBindings could find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // tvTechnology comes from bindings[4] and is held by the parent. It is also a bound view,
        // so its tag is cleared the same way.
        this.tvTechnology.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Forces the first executeBindings to write every bound view, even before any bean is set.
        // Without a bean, all views get the null-bean defaults.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 1 instead of OR-ing it in, so a pending bean bit 0x1 is dropped.
     * Nothing is lost, because executeBindings tests the mask 0x3 and treats either bit as a full
     * update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the BR.detailBean id is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout. A value that is not a VisitsDetailBean fails
        // the cast.
        boolean variableSet = true;
        // Ids are compared against the generated BR constants, so this method only matches an id
        // from the same BR class this file imports.
        if (BR.detailBean == variableId) {
            setDetailBean((com.nornenix.commonlibrary.bean.VisitsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.nornenix.commonlibrary.bean.VisitsDetailBean DetailBean) {
        // The field is written before the lock is taken. Setting bit 0x1 with OR keeps an earlier
        // 0x2 from invalidateAll.
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered on this binding know that detailBean changed.
        notifyPropertyChanged(BR.detailBean);
        // The rebind runs later, so several setter calls before it collapse into a single
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setDetailBean that runs during the
        // rest of this pass sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mDetailBean once means the whole pass works from a single bean, even if the
        // setter replaces it meanwhile.
        com.nornenix.commonlibrary.bean.VisitsDetailBean detailBean = mDetailBean;
        java.lang.String strAdvice = null;
        java.lang.String strUsageRewrite = null;
        java.lang.String strWarehouseName = null;
        int seedType = 0;
        java.lang.String strDiagnosis = null;
        java.lang.String strDiagnosisDetails = null;
        java.lang.String strUsageExtra = null;
        java.lang.String strPrice = null;
        java.lang.String strQuantity = null;
        boolean usageRewriteEmpty = false;
        boolean warehouseNameEmpty = false;
        boolean isSeedType2 = false;
        boolean isSeedType5 = false;
        boolean isSeedType11 = false;
        boolean isSeedType4 = false;
        int isShowVisibility = 0;
        int isOrderVisibility = 0;
        int priceHideVisibility = 0;
        int diagnosisDetailsVisibility = 0;
        int usageExtraVisibility = 0;
        int seedType2Visibility = 0;
        int seedType4Visibility = 0;
        int seedType5Visibility = 0;
        int seedType9Visibility = 0;

        // When neither bit 0x1 nor bit 0x2 is set, this block and the final apply block are both
        // skipped, so no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            int priceHide = 0;
            int isShow = 0;
            java.lang.String prescriptionAmount = null;
            int isOrder = 0;
            int quantity = 0;

            // With a null bean, the numbers stay 0 and the strings stay null. Seed type 0 matches
            // no tested type, so every seed-type view becomes GONE. price_hide 0 hides
            // mboundView19, and quantity shows "0".
            if (detailBean != null) {
                priceHide = detailBean.getPrice_hide();
                strAdvice = detailBean.getAdvice();
                isShow = detailBean.getIs_show();
                strUsageRewrite = detailBean.getUsage_rewrite();
                strDiagnosisDetails = detailBean.getDiagnosis_details();
                strWarehouseName = detailBean.getWarehouse_name();
                prescriptionAmount = detailBean.getPrescription_amount();
                isOrder = detailBean.getIs_order();
                seedType = detailBean.getPrescriptions_seed_type();
                strDiagnosis = detailBean.getDiagnosis();
                quantity = detailBean.getQuantity();
                strUsageExtra = detailBean.getUsage_extra();
            }

            // True for any price_hide value other than 1, for example 0 or 2.
            boolean priceNotHidden = priceHide != 1;
            boolean isShown = isShow == 1;
            usageRewriteEmpty = TextUtils.isEmpty(strUsageRewrite);
            boolean diagnosisDetailsEmpty = TextUtils.isEmpty(strDiagnosisDetails);
            warehouseNameEmpty = TextUtils.isEmpty(strWarehouseName);
            // currency symbol followed by the prescription amount
            strPrice = mboundView20.getResources().getString(R.string.str_rmb) + prescriptionAmount;
            // Only the exact value 4 counts. An is_order of 3 or 5 hides mboundView18.
            boolean isOrder4 = isOrder == 4;
            isSeedType2 = seedType == 2;
            isSeedType5 = seedType == 5;
            isSeedType11 = seedType == 11;
            boolean isSeedType9 = seedType == 9;
            isSeedType4 = seedType == 4;
            // For example, a quantity of 3 becomes the text "3".
            strQuantity = java.lang.String.valueOf(quantity);
            boolean usageExtraEmpty = TextUtils.isEmpty(strUsageExtra);

            // Each branch from here records the result of one test as one of a pair of bits in the
            // local copy of the flags only; mDirtyFlags is not changed. Later steps test a few of
            // these bits to decide whether a value needs to be read at all.
            if((dirtyFlags & 0x3L) != 0) {
                if(priceNotHidden) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isShown) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x800000000 is set when usage_rewrite is empty, and it later gates the
                // getUsage read.
                if(usageRewriteEmpty) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(diagnosisDetailsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8000 is set when warehouse_name is empty, and it later gates the read of
                // the seed type name used as a fallback.
                if(warehouseNameEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOrder4) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // When the type is not 2, bit 0x10000000 is set, and that bit later enables the
                // test for type 13.
                if(isSeedType2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // When the type is not 5, bit 0x1000000 is set, and that bit later enables the
                // test for type 8.
                if(isSeedType5) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // When the type is not 11, bit 0x40 is set, and that bit later enables the test
                // for type 1.
                if(isSeedType11) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSeedType9) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSeedType4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(usageExtraEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // This mapping is inverted. The view is VISIBLE only when price_hide equals 1.
            priceHideVisibility = priceNotHidden ? View.GONE : View.VISIBLE;
            isShowVisibility = isShown ? View.VISIBLE : View.GONE;
            isOrderVisibility = isOrder4 ? View.VISIBLE : View.GONE;
            seedType2Visibility = isSeedType2 ? View.VISIBLE : View.GONE;
            // An empty or null diagnosis_details hides the whole mboundView2 container.
            diagnosisDetailsVisibility = diagnosisDetailsEmpty ? View.GONE : View.VISIBLE;
            seedType9Visibility = isSeedType9 ? View.VISIBLE : View.GONE;
            seedType5Visibility = isSeedType5 ? View.VISIBLE : View.GONE;
            usageExtraVisibility = usageExtraEmpty ? View.GONE : View.VISIBLE;
            seedType4Visibility = isSeedType4 ? View.VISIBLE : View.GONE;
        }

        // usage is only read when usage_rewrite is empty
        java.lang.String strUsage = null;
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (detailBean != null) {
                strUsage = detailBean.getUsage();
            }
        }
        boolean isSeedType13 = false;
        // Type 13 is only tested when the type is not 2, because a true type-2 check already
        // settles the combined 2-or-13 result.
        if ((dirtyFlags & 0x10000000L) != 0) {
            isSeedType13 = seedType == 13;
        }
        boolean isSeedType8 = false;
        // Type 8 is only tested when the type is not 5, for the same reason in the 5-or-8 rule.
        if ((dirtyFlags & 0x1000000L) != 0) {
            isSeedType8 = seedType == 8;
        }
        boolean isSeedType1 = false;
        // Type 1 is only tested when the type is not 11. Otherwise it stays false, which is never
        // read because the type-11 check already decides.
        if ((dirtyFlags & 0x40L) != 0) {
            isSeedType1 = seedType == 1;
        }
        // seed type name is only read when warehouse_name is empty
        java.lang.String strSeedTypeName = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (detailBean != null) {
                strSeedTypeName = detailBean.getPrescriptions_seed_type_name();
            }
        }

        boolean isSeedType11Or1 = false;
        java.lang.String strTechnology = null;
        java.lang.String strUsageText = null;
        int seedType5Or8Visibility = 0;
        int seedType2Or13Visibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, seed type 1 makes the type-11 test false, which sets 0x40. The type-1
            // test then turns true, so the combined result is true.
            isSeedType11Or1 = isSeedType11 ? true : isSeedType1;
            // For example, a warehouse name "A" is shown as is. An empty or null warehouse name
            // shows the seed type name instead.
            strTechnology = warehouseNameEmpty ? strSeedTypeName : strWarehouseName;
            boolean isSeedType5Or8 = isSeedType5 ? true : isSeedType8;
            boolean isSeedType2Or13 = isSeedType2 ? true : isSeedType13;
            // Falls back to the plain usage text only when usage_rewrite is null or empty.
            strUsageText = usageRewriteEmpty ? strUsage : strUsageRewrite;

            // The combined tests record their outcomes as bit pairs, just like the single tests
            // above.
            if((dirtyFlags & 0x3L) != 0) {
                if(isSeedType11Or1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSeedType5Or8) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSeedType2Or13) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

            seedType5Or8Visibility = isSeedType5Or8 ? View.VISIBLE : View.GONE;
            seedType2Or13Visibility = isSeedType2Or13 ? View.VISIBLE : View.GONE;
        }

        int seedType11Or1Or4Visibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Extends the 11-or-1 rule with type 4. So seed type 4 makes both mboundView6 and
            // mboundView12 VISIBLE.
            boolean isSeedType11Or1Or4 = isSeedType11Or1 ? true : isSeedType4;

            if((dirtyFlags & 0x3L) != 0) {
                if(isSeedType11Or1Or4) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

            seedType11Or1Or4Visibility = isSeedType11Or1Or4 ? View.VISIBLE : View.GONE;
        }

        // All views are written together, and only when bit 0x1 or 0x2 was set.
        // TextViewBindingAdapter.setText leaves a TextView alone when its text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, strDiagnosis);
            this.mboundView10.setVisibility(seedType5Visibility);
            this.mboundView11.setVisibility(seedType2Or13Visibility);
            this.mboundView12.setVisibility(seedType4Visibility);
            TextViewBindingAdapter.setText(this.mboundView13, strUsageText);
            this.mboundView14.setVisibility(usageExtraVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, strUsageExtra);
            TextViewBindingAdapter.setText(this.mboundView16, strAdvice);
            this.mboundView17.setVisibility(isShowVisibility);
            this.mboundView18.setVisibility(isOrderVisibility);
            this.mboundView19.setVisibility(priceHideVisibility);
            this.mboundView2.setVisibility(diagnosisDetailsVisibility);
            // The price string was built from the resource of mboundView20 itself, so it follows
            // that view's current locale.
            TextViewBindingAdapter.setText(this.mboundView20, strPrice);
            TextViewBindingAdapter.setText(this.mboundView3, strDiagnosisDetails);
            this.mboundView5.setVisibility(seedType2Visibility);
            this.mboundView6.setVisibility(seedType11Or1Or4Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, strQuantity);
            this.mboundView8.setVisibility(seedType9Visibility);
            this.mboundView9.setVisibility(seedType5Or8Visibility);
            // Shows the warehouse name or the seed type name chosen in the second stage.
            TextViewBindingAdapter.setText(this.tvTechnology, strTechnology);
        }
    }

    /**
     * Returns false because no observable fields are registered, as the 0 passed to the parent
     * constructor shows. So no field change can ever mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
