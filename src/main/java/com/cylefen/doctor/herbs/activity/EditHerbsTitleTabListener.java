/*
 * Dispatches a tap on one title menu entry by comparing the entry's current text against fixed
 * labels, after closing the menu; each label runs one activity action or opens a route. The
 * rescale entry builds MultipleSettingDialog from the current multiple (defaultType), the summed
 * weight and the warehouse min_weight. Its confirm handler onMultipleSure sends scaled weights
 * through requestCartAction with an EditHerbsRescaleCartListener, which stores the new multiple
 * only when the cart accepts it. The two layout labels rewrite this TextView, so one entry toggles
 * the list between one and two columns.
 */
package com.cylefen.doctor.herbs.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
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

class EditHerbsTitleTabListener extends NoDoubleClickListener {

    final EditHerbsActivityNew activity;
    /**
     * Serves both as the dispatch key, read on every click, and as the label rewritten by the
     * layout branches.
     */
    final TextView textView;

        EditHerbsTitleTabListener(EditHerbsActivityNew activity, TextView textView) {
            this.activity = activity;
            this.textView = textView;
        }

        // Confirms the multiple dialog and rescales every herb weight by new multiple / current multiple
        private void onMultipleSure(View view) {
            String multiple = this.activity.multipleSettingDialog.getMultiple();
            // Empty input and these zero spellings are rejected. An accepted value becomes the
            // current multiple, the divisor of the next rescale, once the cart has taken the rescale.
            if (!"0.00".equals(multiple) && !"0.0".equals(multiple) && !".0".equals(multiple) && !"0.".equals(multiple) && !"0".equals(multiple)
                    && !".".equals(multiple) && !TextUtils.isEmpty(multiple)) {
                // The dialog closes before the equality check, so an unchanged multiple still
                // dismisses it without sending a request.
                if (this.activity.multipleSettingDialog.getDialog().isShowing()) {
                    this.activity.multipleSettingDialog.dismiss();
                }
                // Equality is by string: a current "2" and an input "2.0" differ, so a rescale by
                // ratio 1 is still sent.
                if (multiple.equals(this.activity.defaultType)) {
                    LogUtil.logLongError(this.activity.TAG, "倍数一样，不需要修改");
                    return;
                }
                List<EditRecordBean.RecipeBean> data = this.activity.herbsAdapter.getData();
                ArrayList cartList = new ArrayList<>();
                for (EditRecordBean.RecipeBean bean : data) {
                    RecipeitemCartBean cartBean = new RecipeitemCartBean();
                    cartBean.base_id = bean.getBase_id();
                    cartBean.dosage = bean.getDosage();
                    cartBean.standard = bean.getStandard();
                    // A herb with an empty weight is sent as "0" instead of being scaled.
                    if (TextUtils.isEmpty(bean.getWeight())) {
                        cartBean.weight = "0";
                    } else {
                        // Example: current "3" and new "1" give ratio 1/3 = 0.33333333 at 8
                        // places, so weight "10" becomes 3.33 at 2 places; rescaling back to 3
                        // then gives 9.99, not 10.
                        String ratio = BigDecimalUtils.divide(multiple, this.activity.defaultType, 8);
                        cartBean.weight = BigDecimalUtils.multiplyScaled(bean.getWeight(), ratio, 2);
                    }
                    EditRecordBean.DecoctingMethodBean decocting_method = bean.decocting_method;
                    // Only ids above 1 are copied; a null method or an id of 1 or below leaves
                    // decocting_method_id unset on the cart line.
                    if (decocting_method != null && decocting_method.decocting_method_id > 1) {
                        cartBean.decocting_method_id = "" + bean.decocting_method.decocting_method_id;
                    }
                    cartList.add(cartBean);
                }
                String cartId = this.activity.getAppId();
                int cartType = this.activity.getSTypeFrom();
                // The new multiple is stored by the callback when the cart takes the new weights; on a
                // failure the weights and the current multiple stay as they were.
                this.activity.requestCartAction(new EditHerbsRescaleCartListener(this, multiple), "edit", cartId, cartList, cartType, false);
            } else {
                // On invalid input the dialog stays open, since dismiss only runs in the accepted
                // branch.
                MyToastUtil.show(R.string.str_input_valid_multiple);
            }
        }

        @Override
        public void onNoDoubleClick(View v) {
            // The menu closes on every tap, even when the label matches no branch below.
            this.activity.closeMenu();
            String button_type = this.textView.getText().toString();
            LogUtil.logLongError(this.activity.TAG, "点击listItemsText=" + button_type);
            if ("清空药材".equals(button_type)) {
                this.activity.showClearDialog();
            } else if ("导入药方".equals(button_type)) {
                int seed_type = this.activity.technology.seed_type;
                LogUtil.logLongError(this.activity.TAG, "setGoods=seed_type=" + seed_type);
                // Seed type 12 goes to goods search like the next label; every other type opens
                // recipe management.
                if (seed_type == 12) {
                    this.activity.openGoodsSearch();
                } else {
                    this.activity.openRecipeManage();
                }
            } else if ("药房药库".equals(button_type)) {
                this.activity.openGoodsSearch();
            } else if ("按倍改量".equals(button_type)) {
                // The dialog opens only when the list holds at least one herb; otherwise a toast
                // is shown.
                if (this.activity.herbsAdapter.getItemCount() > 0) {
                    String calculateWeightt = this.activity.sumWeights();
                    LogUtil.logLongError(this.activity.TAG, "弹窗calculateWeightt=" + calculateWeightt);
                    String measureRule = this.activity.calculateTotalWeightKeli();
                    // A fresh dialog is created on each tap and kept in the activity field that
                    // onMultipleSure reads its input from.
                    this.activity.multipleSettingDialog = MultipleSettingDialog.newInstance(
                            this.activity.technology.seed_type,
                            this.activity.defaultType,
                            calculateWeightt,
                            this.activity.warehouseBean.min_weight, measureRule);
                    this.activity.multipleSettingDialog.setOnSureClickListener(this::onMultipleSure);
                    this.activity.multipleSettingDialog.show(this.activity.getSupportFragmentManager(), MultipleSettingDialog.class.getSimpleName());
                    // This listener hides the soft keyboard whenever the dialog closes.
                    this.activity.multipleSettingDialog.setOnDismissListener(new EditHerbsMultipleDismissListener(this));
                } else {
                    MyToastUtil.show(R.string.str_before_select_herbs);
                }
            } else if ("粘贴药材".equals(button_type)) {
                this.activity.pasteRevisitRecipes();
            } else if ("处方照片".equals(button_type)) {
                LogUtil.logLongError(this.activity.TAG, "处方照片imagesBeanUrl=" + this.activity.imageUrl);
                // The stored imageUrl is made absolute with addBaseUrl before being passed as url.
                ARouter.getInstance().build("/app/PhotoShowActivity")
                        .withString("url", UrlUtils.addBaseUrl(this.activity.imageUrl))
                        .navigation();
            } else if ("单排".equals(button_type)) {
                // The choice is saved under isSingle, and the label flips to the other mode so the
                // next tap undoes this one.
                SPUtils.getInstance().put("isSingle", true);
                this.activity.mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this.activity));
                this.textView.setText("双排");
            } else if ("双排".equals(button_type)) {
                SPUtils.getInstance().put("isSingle", false);
                this.activity.mBinding.rvContent.setLayoutManager(new GridLayoutManager(this.activity, 2));
                this.textView.setText("单排");
            } else if ("缺药替换".equals(button_type)) {
                this.activity.replaceAll();
            } else if ("缺药上报".equals(button_type)) {
                // Same route and keys as EditHerbsShortageReportListener, except name is empty
                // because no search text is read here.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("warehouseId", this.activity.getWarehouseId());
                hashMap.put("warehouseName", this.activity.warehouseBean.warehouse_name);
                hashMap.put("seedType", this.activity.technology.seed_type);
                hashMap.put("name", "");
                FlutterRouteUtil.openFlutterRoute("drugDeficiencyRecordPage", hashMap);
            }
        }
    }
