/*
 * Builds the binding for the medication fragment's layout, mapping the root and 174 views with ids
 * into typed fields, and accepts ten variables. Each variable setter stores its value, sets its
 * own bit in mDirtyFlags, notifies observers and schedules a pass; executeBindings then takes and
 * clears the bits under the lock and, when the editBean bit is set, writes the recipe name, effect
 * and treatment fields from that bean. The other nine variables are stored and flagged, but no
 * view in this class reads them, so changing only those causes a pass that writes nothing.
 */
package com.app.doctor.visits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.BR;
import com.cylefen.doctor.visits.R;

/**
 * Binds the fragment_medication layout: slot 0 is the root, slots 1 to 174 the views with ids, in the order of
 * the constructor of FragmentMedicationBinding.
 */
public class FragmentMedicationBindingImpl extends FragmentMedicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot the private constructor casts; slots run in alphabetical
        // order of the id names, from addtion_title at 1 to tv_zd at 174.
        sViewsWithIds.put(R.id.addtion_title, 1);
        // cb_confirm at slot 2 is the only slot cast to CheckBox.
        sViewsWithIds.put(R.id.cb_confirm, 2);
        sViewsWithIds.put(R.id.check_process_price, 3);
        sViewsWithIds.put(R.id.et_consultation_fee, 4);
        sViewsWithIds.put(R.id.et_day_count_chengpin, 5);
        sViewsWithIds.put(R.id.et_day_count_times, 6);
        sViewsWithIds.put(R.id.et_diagnosis, 7);
        sViewsWithIds.put(R.id.et_diagnosis_full, 8);
        // Slots 5 to 10 are cast to EditText, but slots 11 to 14 and 17 carry et_ ids yet are cast
        // to TextView; go by the cast, not the prefix, when using them.
        sViewsWithIds.put(R.id.et_effect, 9);
        sViewsWithIds.put(R.id.et_external_use, 10);
        sViewsWithIds.put(R.id.et_ge_day, 11);
        sViewsWithIds.put(R.id.et_quantity, 12);
        sViewsWithIds.put(R.id.et_quantity_day, 13);
        sViewsWithIds.put(R.id.et_quantity_day_gaofang, 14);
        sViewsWithIds.put(R.id.et_quantity_day_shuiwan, 15);
        sViewsWithIds.put(R.id.et_quantity_gaofang, 16);
        sViewsWithIds.put(R.id.et_quantity_shuiwan, 17);
        sViewsWithIds.put(R.id.et_recipe_name, 18);
        sViewsWithIds.put(R.id.et_revisit_time, 19);
        sViewsWithIds.put(R.id.et_treatment, 20);
        // Slots 21 and 22 are the only views cast to TagFlowLayout.
        sViewsWithIds.put(R.id.flow_layout_fu, 21);
        sViewsWithIds.put(R.id.flow_layout_klypg, 22);
        sViewsWithIds.put(R.id.ilv_decoct_sevice_fee, 23);
        sViewsWithIds.put(R.id.im_klypg_tips, 24);
        sViewsWithIds.put(R.id.im_total, 25);
        // Slots 24 to 27 are the ImageView slots.
        sViewsWithIds.put(R.id.iv_consulta, 26);
        sViewsWithIds.put(R.id.iv_is_hide_amount, 27);
        // line_income_tips at slot 28 is cast to plain View, the widest cast in the list.
        sViewsWithIds.put(R.id.line_income_tips, 28);
        sViewsWithIds.put(R.id.ll_addtion_go, 29);
        sViewsWithIds.put(R.id.ll_addtion_title, 30);
        sViewsWithIds.put(R.id.ll_agent_tips, 31);
        sViewsWithIds.put(R.id.ll_bc_go, 32);
        sViewsWithIds.put(R.id.ll_btn_med, 33);
        sViewsWithIds.put(R.id.ll_chengpin, 34);
        sViewsWithIds.put(R.id.ll_coupon, 35);
        sViewsWithIds.put(R.id.ll_desc, 36);
        sViewsWithIds.put(R.id.ll_diagnosis, 37);
        sViewsWithIds.put(R.id.ll_external_use, 38);
        sViewsWithIds.put(R.id.ll_gaofang, 39);
        sViewsWithIds.put(R.id.ll_goods, 40);
        sViewsWithIds.put(R.id.ll_kafang, 41);
        // ll_keli at slot 42 is cast to RelativeLayout, not LinearLayout; slots 57 and 58 are
        // RelativeLayouts too.
        sViewsWithIds.put(R.id.ll_keli, 42);
        sViewsWithIds.put(R.id.ll_klypg_root, 43);
        sViewsWithIds.put(R.id.ll_klypg_tips, 44);
        sViewsWithIds.put(R.id.ll_mingxi, 45);
        sViewsWithIds.put(R.id.ll_mingxi1, 46);
        sViewsWithIds.put(R.id.ll_name, 47);
        sViewsWithIds.put(R.id.ll_oral, 48);
        sViewsWithIds.put(R.id.ll_packaging, 49);
        sViewsWithIds.put(R.id.ll_revisit_time, 50);
        sViewsWithIds.put(R.id.ll_seting, 51);
        sViewsWithIds.put(R.id.ll_shuiwan, 52);
        sViewsWithIds.put(R.id.ll_total_dose, 53);
        sViewsWithIds.put(R.id.ll_use_title, 54);
        sViewsWithIds.put(R.id.ll_wan_dan, 55);
        sViewsWithIds.put(R.id.ll_wan_packaging, 56);
        sViewsWithIds.put(R.id.ll_zong, 57);
        sViewsWithIds.put(R.id.rl_addtion, 58);
        // rl_age_m and rl_age_n, slots 59 and 60, are the two ConstraintLayout slots.
        sViewsWithIds.put(R.id.rl_age_m, 59);
        sViewsWithIds.put(R.id.rl_age_n, 60);
        sViewsWithIds.put(R.id.rl_b_addtion, 61);
        sViewsWithIds.put(R.id.rl_bc_title, 62);
        sViewsWithIds.put(R.id.rl_consulta, 63);
        sViewsWithIds.put(R.id.rl_consultation, 64);
        sViewsWithIds.put(R.id.rl_coupon, 65);
        sViewsWithIds.put(R.id.rl_diagnosis, 66);
        sViewsWithIds.put(R.id.rl_discount, 67);
        sViewsWithIds.put(R.id.rl_edit_herbs, 68);
        sViewsWithIds.put(R.id.rl_excipient, 69);
        sViewsWithIds.put(R.id.rl_is_diagnosis_full, 70);
        sViewsWithIds.put(R.id.rl_package, 71);
        sViewsWithIds.put(R.id.rl_packaging, 72);
        sViewsWithIds.put(R.id.rl_packing_fee, 73);
        sViewsWithIds.put(R.id.rl_powderl, 74);
        sViewsWithIds.put(R.id.rl_revisit_time, 75);
        sViewsWithIds.put(R.id.rl_service_amount_decoct, 76);
        sViewsWithIds.put(R.id.rl_use_medical, 77);
        // rv_base through rv_recipe fill slots 78 to 82, all cast to RecyclerView.
        sViewsWithIds.put(R.id.rv_base, 78);
        sViewsWithIds.put(R.id.rv_coupon_base, 79);
        sViewsWithIds.put(R.id.rv_decocting_spec, 80);
        sViewsWithIds.put(R.id.rv_other, 81);
        sViewsWithIds.put(R.id.rv_recipe, 82);
        // scroll_view at slot 83 is cast to NestedScrollView and title_layout at 84 to
        // TitleLayout.
        sViewsWithIds.put(R.id.scroll_view, 83);
        sViewsWithIds.put(R.id.title_layout, 84);
        sViewsWithIds.put(R.id.tv_addtion_name, 85);
        // tv_age_m and tv_age_n, slots 86 and 88, are cast to EditText, as is tv_name at slot 137.
        sViewsWithIds.put(R.id.tv_age_m, 86);
        sViewsWithIds.put(R.id.tv_age_mt, 87);
        sViewsWithIds.put(R.id.tv_age_n, 88);
        sViewsWithIds.put(R.id.tv_age_nt, 89);
        sViewsWithIds.put(R.id.tv_age_tips, 90);
        sViewsWithIds.put(R.id.tv_bc_name, 91);
        sViewsWithIds.put(R.id.tv_choose_usage, 92);
        sViewsWithIds.put(R.id.tv_click_addtion, 93);
        sViewsWithIds.put(R.id.tv_collapse_zong, 94);
        sViewsWithIds.put(R.id.tv_confirm_tips, 95);
        sViewsWithIds.put(R.id.tv_consulta, 96);
        sViewsWithIds.put(R.id.tv_consultation_fee, 97);
        sViewsWithIds.put(R.id.tv_consultation_gs, 98);
        sViewsWithIds.put(R.id.tv_coupon0, 99);
        sViewsWithIds.put(R.id.tv_coupon1, 100);
        sViewsWithIds.put(R.id.tv_coupon_amount, 101);
        sViewsWithIds.put(R.id.tv_coupon_label, 102);
        sViewsWithIds.put(R.id.tv_coupon_tips, 103);
        sViewsWithIds.put(R.id.tv_day_use, 104);
        sViewsWithIds.put(R.id.tv_day_use_shui_swam, 105);
        sViewsWithIds.put(R.id.tv_day_use_shui_wam, 106);
        sViewsWithIds.put(R.id.tv_decoct_oneself, 107);
        sViewsWithIds.put(R.id.tv_decoct_others, 108);
        sViewsWithIds.put(R.id.tv_discount_title, 109);
        sViewsWithIds.put(R.id.tv_edit_herbs, 110);
        sViewsWithIds.put(R.id.tv_excipient, 111);
        sViewsWithIds.put(R.id.tv_external_use, 112);
        sViewsWithIds.put(R.id.tv_flub, 113);
        sViewsWithIds.put(R.id.tv_flub_new, 114);
        sViewsWithIds.put(R.id.tv_fluctuation, 115);
        sViewsWithIds.put(R.id.tv_fluctuation_new, 116);
        sViewsWithIds.put(R.id.tv_full_label, 117);
        sViewsWithIds.put(R.id.tv_gao_fee, 118);
        sViewsWithIds.put(R.id.tv_gao_fee_hd, 119);
        sViewsWithIds.put(R.id.tv_gao_fee_hua, 120);
        sViewsWithIds.put(R.id.tv_herbs_city, 121);
        sViewsWithIds.put(R.id.tv_herbs_city_replace, 122);
        sViewsWithIds.put(R.id.tv_herbs_service, 123);
        sViewsWithIds.put(R.id.tv_herbs_str, 124);
        sViewsWithIds.put(R.id.tv_hide_amount_label, 125);
        sViewsWithIds.put(R.id.tv_income_tips, 126);
        sViewsWithIds.put(R.id.tv_juti, 127);
        sViewsWithIds.put(R.id.tv_kf, 128);
        sViewsWithIds.put(R.id.tv_klg_weight, 129);
        sViewsWithIds.put(R.id.tv_klypg_add_fu, 130);
        sViewsWithIds.put(R.id.tv_klypg_fu_qing, 131);
        sViewsWithIds.put(R.id.tv_klypg_tips, 132);
        sViewsWithIds.put(R.id.tv_med_details, 133);
        sViewsWithIds.put(R.id.tv_med_import, 134);
        sViewsWithIds.put(R.id.tv_med_look, 135);
        sViewsWithIds.put(R.id.tv_med_save, 136);
        sViewsWithIds.put(R.id.tv_name, 137);
        sViewsWithIds.put(R.id.tv_name_title, 138);
        sViewsWithIds.put(R.id.tv_oral, 139);
        sViewsWithIds.put(R.id.tv_package, 140);
        sViewsWithIds.put(R.id.tv_packaging_t, 141);
        sViewsWithIds.put(R.id.tv_packing_fee, 142);
        sViewsWithIds.put(R.id.tv_pharmacy_remarks, 143);
        sViewsWithIds.put(R.id.tv_powderl, 144);
        sViewsWithIds.put(R.id.tv_preview, 145);
        sViewsWithIds.put(R.id.tv_replace, 146);
        sViewsWithIds.put(R.id.tv_replace_store, 147);
        sViewsWithIds.put(R.id.tv_revisit_time, 148);
        sViewsWithIds.put(R.id.tv_secret1, 149);
        sViewsWithIds.put(R.id.tv_secret2, 150);
        sViewsWithIds.put(R.id.tv_service_amount_decoct, 151);
        sViewsWithIds.put(R.id.tv_set, 152);
        sViewsWithIds.put(R.id.tv_sex, 153);
        sViewsWithIds.put(R.id.tv_submit, 154);
        sViewsWithIds.put(R.id.tv_times_count, 155);
        sViewsWithIds.put(R.id.tv_tips_yun1, 156);
        sViewsWithIds.put(R.id.tv_tips_yun2, 157);
        sViewsWithIds.put(R.id.tv_total, 158);
        sViewsWithIds.put(R.id.tv_total_amount, 159);
        sViewsWithIds.put(R.id.tv_total_label, 160);
        sViewsWithIds.put(R.id.tv_use_historical, 161);
        sViewsWithIds.put(R.id.tv_use_medical, 162);
        sViewsWithIds.put(R.id.tv_wan_dan, 163);
        sViewsWithIds.put(R.id.tv_wan_fee, 164);
        sViewsWithIds.put(R.id.tv_wan_fee_hd, 165);
        sViewsWithIds.put(R.id.tv_wan_fee_hua, 166);
        sViewsWithIds.put(R.id.tv_wan_ke, 167);
        sViewsWithIds.put(R.id.tv_wan_packaging, 168);
        sViewsWithIds.put(R.id.tv_weight_dai_tips, 169);
        sViewsWithIds.put(R.id.tv_weight_yin_tips, 170);
        sViewsWithIds.put(R.id.tv_xie_secret1, 171);
        sViewsWithIds.put(R.id.tv_xie_secret2, 172);
        sViewsWithIds.put(R.id.tv_yj, 173);
        // tv_zd takes the highest slot, 174, so mapBindings needs an array of 175 entries.
        sViewsWithIds.put(R.id.tv_zd, 174);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMedicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 175 is slot 0 for the root plus slots 1 to 174; the array is built once per binding and
        // handed only to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 175, sIncludes, sViewsWithIds));
    }

    private FragmentMedicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the class its view has in the layout and passes them in slot order,
        // which must match the superclass constructor's parameter order; a view whose class
        // differs from its cast throws ClassCastException here, when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (com.nornenix.commonlibrary.view.flowlayout.TagFlowLayout) bindings[21]
            , (com.nornenix.commonlibrary.view.flowlayout.TagFlowLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (androidx.core.widget.NestedScrollView) bindings[83]
            , (com.nornenix.baselibrary.view.TitleLayout) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.EditText) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.EditText) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[136]
            , (android.widget.EditText) bindings[137]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[165]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[174]
            );
        // The root is cast to LinearLayout and kept here; it is not among the 174 views with ids.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's marker tag follows the mapping; setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Done last, once all views are assigned, so the first pass can write the three EditText
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as the setters and executeBindings, so a full reset and a single setter bit
        // cannot interleave halfway.
        synchronized(this) {
            // 0x3ff has bits 0 to 9 set, one per variable from archiveB (0x1) to technologyItem
            // (0x200), so a full invalidation includes the editBean bit 0x2 and the next pass
            // rewrites the three bound fields.
            mDirtyFlags = 0x3ffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or invalidateAll until a pass clears the flags; for example
            // setRole leaves 0x80 set, so this returns true although that pass writes nothing.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and drops to false only in the final else, so the result tells the caller
        // whether this layout declares the id.
        boolean variableSet = true;
        // Each branch casts the value to the variable's declared type; null passes every cast,
        // while a value of another type throws ClassCastException.
        if (BR.archiveB == variableId) {
            setArchiveB((com.nornenix.commonlibrary.bean.ArchiveBean) variable);
        }
        else if (BR.editBean == variableId) {
            setEditBean((com.nornenix.commonlibrary.bean.EditRecordBean) variable);
        }
        else if (BR.editOther == variableId) {
            setEditOther((com.dorvino.doctor.visits.bean.EditOtherBean) variable);
        }
        else if (BR.isCouponShow == variableId) {
            // Boolean and Integer variables take wrapper types, so null is accepted and stored as
            // is.
            setIsCouponShow((Boolean) variable);
        }
        else if (BR.isHideAmountShow == variableId) {
            setIsHideAmountShow((Boolean) variable);
        }
        else if (BR.isWrite == variableId) {
            // isWrite, pharmacyType, role and sex all take Integer, so a boxed Long or Short
            // throws here rather than converting.
            setIsWrite((Integer) variable);
        }
        else if (BR.pharmacyType == variableId) {
            setPharmacyType((Integer) variable);
        }
        else if (BR.role == variableId) {
            setRole((Integer) variable);
        }
        else if (BR.sex == variableId) {
            setSex((Integer) variable);
        }
        else if (BR.technologyItem == variableId) {
            // technologyItem takes the nested bean class; a value of the outer WarehouseListBean
            // type fails this cast.
            setTechnologyItem((com.nornenix.commonlibrary.bean.WarehouseListBean.TechnologyV4Bean) variable);
        }
        else {
            // An id this layout does not declare leaves every flag and stored value untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArchiveB(@Nullable com.nornenix.commonlibrary.bean.ArchiveBean archiveB) {
        // The value is stored before its bit is set, so the pass that requestRebind schedules sees
        // it; archiveB owns bit 0x1.
        this.mArchiveB = archiveB;
        // Setters take the same lock as executeBindings, so this OR cannot interleave with the
        // copy-and-clear there.
        synchronized(this) {
            // OR keeps bits already set by other setters; for example 0x2 from setEditBean plus
            // 0x1 here gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding hear of the change, apart from the view
        // update.
        notifyPropertyChanged(BR.archiveB);
        // Only schedules a pass; several setters in a row share one pass once it runs, since
        // executeBindings reads all bits together.
        super.requestRebind();
    }

    @Override
    public void setEditBean(@Nullable com.nornenix.commonlibrary.bean.EditRecordBean editBean) {
        // editBean owns bit 0x2, the only bit executeBindings tests, so this is the only setter
        // whose bit causes view writes.
        this.mEditBean = editBean;
        synchronized(this) {
            // After this, the next pass copies three strings from the bean; a null bean gives null
            // text in all three fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editBean);
        super.requestRebind();
    }

    @Override
    public void setEditOther(@Nullable com.dorvino.doctor.visits.bean.EditOtherBean editOther) {
        // editOther owns bit 0x4; the pass does not test it, so no view changes from this value
        // here.
        this.mEditOther = editOther;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editOther);
        super.requestRebind();
    }

    @Override
    public void setIsCouponShow(@Nullable Boolean isCouponShow) {
        // Bit 0x8; stored and observable but not read by executeBindings.
        this.mIsCouponShow = isCouponShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCouponShow);
        super.requestRebind();
    }

    @Override
    public void setIsHideAmountShow(@Nullable Boolean isHideAmountShow) {
        // Bit 0x10, read by no expression in this class.
        this.mIsHideAmountShow = isHideAmountShow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isHideAmountShow);
        super.requestRebind();
    }

    @Override
    public void setIsWrite(@Nullable Integer isWrite) {
        // Bit 0x20; a null Integer is stored without unboxing, so it cannot throw here.
        this.mIsWrite = isWrite;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isWrite);
        super.requestRebind();
    }

    @Override
    public void setPharmacyType(@Nullable Integer pharmacyType) {
        // Bit 0x40 marks pharmacyType; the pass skips it.
        this.mPharmacyType = pharmacyType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.pharmacyType);
        super.requestRebind();
    }

    @Override
    public void setRole(@Nullable Integer role) {
        // Bit 0x80 marks role; the pass skips it.
        this.mRole = role;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }

    @Override
    public void setSex(@Nullable Integer sex) {
        // Bit 0x100 for sex; like the other setters besides setEditBean, it schedules a pass that
        // writes no view.
        this.mSex = sex;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.sex);
        super.requestRebind();
    }

    @Override
    public void setTechnologyItem(@Nullable com.nornenix.commonlibrary.bean.WarehouseListBean.TechnologyV4Bean technologyItem) {
        // Bit 0x200, the highest of the ten; the 0x3ff in invalidateAll covers it.
        this.mTechnologyItem = technologyItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.technologyItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field: the constructor passes 0 observed fields, so no field change
        // arrives to rebind.
        return false;
    }

    /**
     * The record's recipe name, effect and treatment are bound from editBean; the screen code sets
     * the other views itself.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // sets its bit afresh and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the three writes use the same bean even if
        // setEditBean runs meanwhile.
        com.nornenix.commonlibrary.bean.EditRecordBean editBean = mEditBean;
        // Only the editBean bit triggers writes; for example flags 0x82 from setRole and
        // setEditBean pass this test, while 0x80 alone writes nothing and the pass just clears the
        // flags.
        if ((dirtyFlags & 0x2L) != 0) {
            // The adapter skips the write when the text is unchanged, so an unchanged value leaves
            // the field as the user left it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRecipeName, editBean == null ? null : editBean.getPrescriptionName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEffect, editBean == null ? null : editBean.getEffect());
            // All three writes sit under one bit, so setting editBean refreshes all three fields
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTreatment, editBean == null ? null : editBean.getTreatment());
        }
    }

    /**
     * Starts all ones until the constructor's invalidateAll narrows it to 0x3ff; after
     * construction no bit above 0x200 is set again.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
