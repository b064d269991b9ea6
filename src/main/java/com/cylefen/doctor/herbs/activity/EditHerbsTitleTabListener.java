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
class EditHerbsTitleTabListener extends NoDoubleClickListener {

    final /* synthetic */ EditHerbsActivityNew this$0;
    final /* synthetic */ TextView val$textView;

        EditHerbsTitleTabListener(EditHerbsActivityNew this$0, TextView textView) {
            this.this$0 = this$0;
            this.val$textView = textView;
        }

        // Confirms the multiple dialog and rescales every herb weight by new multiple / current multiple
        private void onMultipleSure(View view) {
            String multiple = this.this$0.multipleSettingDialog.getMultiple();
            // Empty input and these zero spellings are rejected. An accepted value becomes the
            // current multiple, which is the divisor of the next rescale.
            if (!"0.00".equals(multiple) && !"0.0".equals(multiple) && !".0".equals(multiple) && !"0.".equals(multiple) && !"0".equals(multiple)
                    && !".".equals(multiple) && !TextUtils.isEmpty(multiple)) {
                if (this.this$0.multipleSettingDialog.getDialog().isShowing()) {
                    this.this$0.multipleSettingDialog.dismiss();
                }
                // This is a plain string comparison, so "2" and "2.0" count as different and still
                // trigger a rescale.
                if (multiple.equals(this.this$0.defaultType)) {
                    LogUtil.logLongError(this.this$0.TAG, "倍数一样，不需要修改");
                    return;
                }
                List<EditRecordBean.RecipeBean> data = this.this$0.herbsAdapter.getData();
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
                        String ratio = BigDecimalUtils.divide2(multiple, this.this$0.defaultType, 8);
                        cartBean.weight = BigDecimalUtils.multiplyScaled(bean.getWeight(), ratio, 2);
                    }
                    EditRecordBean.DecoctingMethodBean decocting_method = bean.decocting_method;
                    // A decocting method id of 1 or below is left unset on the cart item.
                    if (decocting_method != null && decocting_method.decocting_method_id > 1) {
                        cartBean.decocting_method_id = "" + bean.decocting_method.decocting_method_id;
                    }
                    cartList.add(cartBean);
                }
                String cartId = this.this$0.getAppId();
                int cartType = this.this$0.getPendingCount2();
                this.this$0.requestCartAction(new EditHerbsRescaleCartListener(this), "edit", cartId, cartList, cartType, false);
                // The new multiple is stored as soon as the request is issued, before its result
                // arrives. The callback does not change it.
                this.this$0.defaultType = multiple;
            } else {
                MyToastUtil.show(R.string.str_input_valid_multiple);
            }
        }

        @Override
        public void onNoDoubleClick(View v) {
            // The menu closes before any action runs.
            this.this$0.closeMenu();
            String button_type = this.val$textView.getText().toString();
            LogUtil.logLongError(this.this$0.TAG, "点击listItemsText=" + button_type);
            if ("清空药材".equals(button_type)) {
                this.this$0.showClearDialog();
            } else if ("导入药方".equals(button_type)) {
                int seed_type = this.this$0.technology.seed_type;
                LogUtil.logLongError(this.this$0.TAG, "setGoods=seed_type=" + seed_type);
                // For seed_type 12, import opens the same pharmacy library as the library menu
                // entry.
                if (seed_type == 12) {
                    this.this$0.openGoodsSearch();
                } else {
                    this.this$0.openRecipeManage();
                }
            } else if ("药房药库".equals(button_type)) {
                this.this$0.openGoodsSearch();
            } else if ("按倍改量".equals(button_type)) {
                // The multiple dialog opens only when at least one herb is listed.
                if (this.this$0.herbsAdapter.getItemCount() > 0) {
                    String calculateWeightt = this.this$0.sumWeights();
                    LogUtil.logLongError(this.this$0.TAG, "弹窗calculateWeightt=" + calculateWeightt);
                    String measureRule = this.this$0.calculateTotalWeightKeli();
                    this.this$0.multipleSettingDialog = MultipleSettingDialog.newInstance(
                            this.this$0.technology.seed_type,
                            this.this$0.defaultType,
                            calculateWeightt,
                            this.this$0.warehouseBean.min_weight, measureRule);
                    // These listeners attach to the dialog instance just created. The dismiss
                    // listener is set after show().
                    this.this$0.multipleSettingDialog.setOnSureClickListener(this::onMultipleSure);
                    this.this$0.multipleSettingDialog.show(this.this$0.getSupportFragmentManager(), MultipleSettingDialog.class.getSimpleName());
                    this.this$0.multipleSettingDialog.setOnDismissListener(new EditHerbsMultipleDismissListener(this));
                } else {
                    MyToastUtil.show(R.string.str_before_select_herbs);
                }
            } else if ("粘贴药材".equals(button_type)) {
                this.this$0.pasteRevisitRecipes();
            } else if ("处方照片".equals(button_type)) {
                LogUtil.logLongError(this.this$0.TAG, "处方照片imagesBeanUrl=" + this.this$0.imageUrl);
                ARouter.getInstance().build("/app/PhotoShowActivity")
                        .withString("url", UrlUtils.addBaseUrl(this.this$0.imageUrl))
                        .navigation();
            } else if ("单排".equals(button_type)) {
                // The layout choice is saved under "isSingle", and the label flips to the other
                // option so the next tap reverses it.
                SPUtils.getInstance().put("isSingle", true);
                ((ActivityHerbsEditBinding) this.this$0.mBinding).rvContent.setLayoutManager(new LinearLayoutManager(this.this$0));
                this.val$textView.setText("双排");
            } else if ("双排".equals(button_type)) {
                SPUtils.getInstance().put("isSingle", false);
                ((ActivityHerbsEditBinding) this.this$0.mBinding).rvContent.setLayoutManager(new GridLayoutManager(this.this$0, 2));
                this.val$textView.setText("单排");
            } else if ("缺药替换".equals(button_type)) {
                this.this$0.replaceAll();
            } else if ("缺药上报".equals(button_type)) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("warehouseId", this.this$0.getWarehouseId());
                hashMap.put("warehouseName", this.this$0.warehouseBean.warehouse_name);
                hashMap.put("seedType", this.this$0.technology.seed_type);
                // Here the name is empty, unlike the report button that passes the search text.
                hashMap.put("name", "");
                FlutterRouteUtil.openFlutterRoute("drugDeficiencyRecordPage", hashMap);
            }
        }
    }
