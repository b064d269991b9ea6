package com.cylefen.doctor.herbs.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.cylefen.doctor.herbs.dialog.MultipleSettingDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartBean;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The TextView's current label decides the action, so the label text is the dispatch key. The
 * single and double layout entries rewrite that label to switch to each other.
 */
class EditHerbsActivityNew$63 extends NoDoubleClickListener {

    final /* synthetic */ EditHerbsActivityNew this$0;
    final /* synthetic */ TextView val$textView;

        EditHerbsActivityNew$63(EditHerbsActivityNew this$0, TextView textView) {
            this.this$0 = this$0;
            this.val$textView = textView;
        }

        // Confirms the multiple dialog and rescales every herb weight by new multiple / current multiple
        private void onMultipleSure(View view) {
            String multiple = EditHerbsActivityNew.getMultipleDialog(this.this$0).getInputMultiple();
            // Empty input and these zero spellings are rejected. An accepted value becomes the
            // current multiple, which is the divisor of the next rescale.
            if (!"0.00".equals(multiple) && !"0.0".equals(multiple) && !".0".equals(multiple) && !"0.".equals(multiple) && !"0".equals(multiple)
                    && !".".equals(multiple) && !TextUtils.isEmpty(multiple)) {
                if (EditHerbsActivityNew.getMultipleDialog(this.this$0).getDialog().isShowing()) {
                    EditHerbsActivityNew.getMultipleDialog(this.this$0).dismiss();
                }
                // This is a plain string comparison, so "2" and "2.0" count as different and still
                // trigger a rescale.
                if (multiple.equals(EditHerbsActivityNew.getCurrentMultiple(this.this$0))) {
                    LogUtil.log(EditHerbsActivityNew.getTagForMultiple(this.this$0), "倍数一样，不需要修改");
                    return;
                }
                List<EditRecordBean.RecipeBean> data = EditHerbsActivityNew.getHerbsAdapter(this.this$0).getData();
                ArrayList cartList = new ArrayList<>();
                for (EditRecordBean.RecipeBean bean : data) {
                    RecipeitemCartBean cartBean = new RecipeitemCartBean();
                    cartBean.base_id = bean.getBase_id();
                    cartBean.dosage = bean.getDosage();
                    cartBean.standard = bean.getStandard();
                    // An herb with no weight is sent as "0" and is not scaled.
                    if (TextUtils.isEmpty(bean.getWeight())) {
                        cartBean.weight = "0";
                    } else {
                        // Example: current "2", new "3" gives a ratio of 1.50000000, and weight
                        // "10" becomes "15.00". The ratio keeps 8 decimals and the weight keeps 2.
                        String ratio = BigDecimalUtils.divide(multiple, EditHerbsActivityNew.getCurrentMultiple(this.this$0), 8);
                        cartBean.weight = BigDecimalUtils.multiply(bean.getWeight(), ratio, 2);
                    }
                    EditRecordBean.DecoctingMethodBean decocting_method = bean.decocting_method;
                    // A decocting method id of 1 or below is left unset on the cart item.
                    if (decocting_method != null && decocting_method.decocting_method_id > 1) {
                        cartBean.decocting_method_id = "" + bean.decocting_method.decocting_method_id;
                    }
                    cartList.add(cartBean);
                }
                String cartId = EditHerbsActivityNew.getCartId(this.this$0);
                int cartType = EditHerbsActivityNew.getCartType(this.this$0);
                EditHerbsActivityNew.updateCart(this.this$0, new EditHerbsActivityNew$63$1(this), "edit", cartId, cartList, cartType, false);
                // The new multiple is stored as soon as the request is issued, before its result
                // arrives. The callback does not change it.
                EditHerbsActivityNew.setCurrentMultiple(this.this$0, multiple);
            } else {
                MyToastUtil.show(R.string.str_input_valid_multiple);
            }
        }

        @Override
        public void onNoDoubleClick(View v) {
            // The menu closes before any action runs.
            EditHerbsActivityNew.closeMenu(this.this$0);
            String button_type = this.val$textView.getText().toString();
            LogUtil.log(EditHerbsActivityNew.getTagForMenuClick(this.this$0), "点击listItemsText=" + button_type);
            if ("清空药材".equals(button_type)) {
                EditHerbsActivityNew.clearHerbs(this.this$0);
            } else if ("导入药方".equals(button_type)) {
                int seed_type = EditHerbsActivityNew.getSeedBean(this.this$0).seed_type;
                LogUtil.log(EditHerbsActivityNew.getTagForImport(this.this$0), "setGoods=seed_type=" + seed_type);
                // For seed_type 12, import opens the same pharmacy library as the library menu
                // entry.
                if (seed_type == 12) {
                    EditHerbsActivityNew.openPharmacyLibrary(this.this$0);
                } else {
                    EditHerbsActivityNew.importRecipe(this.this$0);
                }
            } else if ("药房药库".equals(button_type)) {
                EditHerbsActivityNew.openPharmacyLibrary(this.this$0);
            } else if ("按倍改量".equals(button_type)) {
                // The multiple dialog opens only when at least one herb is listed.
                if (EditHerbsActivityNew.getHerbsAdapter(this.this$0).getItemCount() > 0) {
                    String calculateWeightt = EditHerbsActivityNew.calculateWeight(this.this$0);
                    LogUtil.log(EditHerbsActivityNew.getTagForWeight(this.this$0), "弹窗calculateWeightt=" + calculateWeightt);
                    String measureRule = EditHerbsActivityNew.getMeasureRule(this.this$0);
                    EditHerbsActivityNew.setMultipleDialog(this.this$0, MultipleSettingDialog.newInstance3(
                            EditHerbsActivityNew.getSeedBean(this.this$0).seed_type,
                            EditHerbsActivityNew.getCurrentMultiple(this.this$0),
                            calculateWeightt,
                            EditHerbsActivityNew.getWarehouseBean(this.this$0).min_weight, measureRule));
                    // These listeners attach to the dialog instance just created. The dismiss
                    // listener is set after show().
                    EditHerbsActivityNew.getMultipleDialog(this.this$0).setOnSureClickListener(this::onMultipleSure);
                    EditHerbsActivityNew.getMultipleDialog(this.this$0).show(this.this$0.getSupportFragmentManager(), MultipleSettingDialog.class.getSimpleName());
                    EditHerbsActivityNew.getMultipleDialog(this.this$0).setOnDismissListener(new EditHerbsActivityNew$63$2(this));
                } else {
                    MyToastUtil.show(R.string.str_before_select_herbs);
                }
            } else if ("粘贴药材".equals(button_type)) {
                EditHerbsActivityNew.pasteHerbs(this.this$0);
            } else if ("处方照片".equals(button_type)) {
                LogUtil.log(EditHerbsActivityNew.getTagForPhoto(this.this$0), "处方照片imagesBeanUrl=" + EditHerbsActivityNew.getImagesBeanUrl(this.this$0));
                ARouter.getInstance().build("/app/PhotoShowActivity")
                        .withString("url", UrlUtils.addBaseUrl(EditHerbsActivityNew.getImagesBeanUrl(this.this$0)))
                        .navigation();
            } else if ("单排".equals(button_type)) {
                // The layout choice is saved under "isSingle", and the label flips to the other
                // option so the next tap reverses it.
                SPUtils.getInstance().put("isSingle", true);
                ((ActivityHerbsEditBinding) EditHerbsActivityNew.getBindingForSingle(this.this$0)).rvContent.setLayoutManager(new LinearLayoutManager(this.this$0));
                this.val$textView.setText("双排");
            } else if ("双排".equals(button_type)) {
                SPUtils.getInstance().put("isSingle", false);
                ((ActivityHerbsEditBinding) EditHerbsActivityNew.getBindingForDouble(this.this$0)).rvContent.setLayoutManager(new GridLayoutManager(this.this$0, 2));
                this.val$textView.setText("单排");
            } else if ("缺药替换".equals(button_type)) {
                EditHerbsActivityNew.replaceMissingHerbs(this.this$0);
            } else if ("缺药上报".equals(button_type)) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("warehouseId", EditHerbsActivityNew.getWarehouseId(this.this$0));
                hashMap.put("warehouseName", EditHerbsActivityNew.getWarehouseBean(this.this$0).warehouse_name);
                hashMap.put("seedType", EditHerbsActivityNew.getSeedBean(this.this$0).seed_type);
                // Here the name is empty, unlike the report button that passes the search text.
                hashMap.put("name", "");
                FlutterRouteUtil.openFlutterRoute("drugDeficiencyRecordPage", hashMap);
            }
        }
    }
