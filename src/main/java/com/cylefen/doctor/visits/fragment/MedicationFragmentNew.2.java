package com.cylefen.doctor.visits.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.dorvino.doctor.visits.bean.FeeIntBean;
import com.dorvino.doctor.visits.bean.UsageBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.bottom.CommonBean;
import com.nornenix.commonlibrary.dialog.bottom.CommonBottomDialog;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Medication screen that builds the fee breakdown, coupon state and patient archive of a record.
 * The public fields carry state from one setResultFee or coupon response to the next.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel>
        extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public int cityId;
    public int userId;
    public String imagesBeanUrl;
    public String resultFee;

    public ArchiveBean archiveBean;


    public int jumpCount = 0;


    /**
     * One-shot flag. When set, the next setResultFee restores saved base amounts, then clears it.
     */
    public boolean isDirty = false;
    public boolean isNewYiji = false;
    public ArrayList<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();

    public boolean isEtfangji = false;

    public boolean couponUsable = true;
    public String prompt = "";
    public int isPrompt = 0;

    public OutlayBean outlayBean;
    public OutlayAdapter outlayAdapter;
    public OutlayAdapter outlayAdapter2;
    public OutlayAdapter extraOutlayAdapter;
    public JSONObject couponInfo;

    /**
     * Latest request number. Coupon responses with a lower order id are ignored.
     */
    public long requestNum = 0L;

    /**
     * When non-empty, its first entry's "amount" fixes the writable fee unless the technology item
     * changed.
     */
    public JSONArray jsonArray;

    /**
     * 设置费用明细，并校正可填写的医技费
     */
    private void setResultFee(OutlayBean outlayBean) {
        EditRecordBean editRecordBean = mViewModel.getRecordLiveData().getValue();
        WarehouseListBean.TechnologyV4Bean technologyV4 = mViewModel.getTechnologyLiveData().getValue();
        // isWrite is reset before the technology check, so an early return leaves the fee not
        // editable.
        binding.setIsWrite(0);
        // Without technology data nothing is rebuilt and the totals are not recalculated.
        if (technologyV4 == null) {
            MyToastUtil.show("剂型出错了");
            return;
        }
        // A null or empty base list falls through to a single placeholder drug-fee row. In that
        // case the extra and "other" adapters keep their old data.
        if (outlayBean != null && outlayBean.getBase() != null && outlayBean.getBase().size() > 0) {
            this.outlayBean = outlayBean;
            LogUtil.logLongError(TAG, "setResultFee1==inCount=" + jumpCount);
            LogUtil.logLongError(TAG, "医技setResultFee=isNewYiji=" + isNewYiji);
            LogUtil.logLongError(TAG, "医技setResultFee=size=" + outlayBean.getBase().size());
            if (outlayAdapter != null) {
                LogUtil.logLongError(TAG, "医技setResultFee=getItemCount=" + outlayAdapter.getItemCount());
            }


            ArrayList<OutlayBean.FeeBean> oth = this.outlayBean.getOther();

            // Changing the medical-technology item clears base[1] and every "other" fee so they
            // are filled again below. Otherwise base[1] keeps the value currently shown in the
            // adapter, which is only possible once the adapter holds at least two rows.
            if (isNewYiji) {
                //如果是修改医技、重新设置费用明细
                ArrayList<OutlayBean.FeeBean> base = this.outlayBean.getBase();
                if (base.size() > 1) {
                    base.get(1).setResultFee(null);

                    LogUtil.logLongError(TAG, "setResultFee2==null");
                }

                for (OutlayBean.FeeBean feeBean : oth) {
                    feeBean.setResultFee(null);
                    LogUtil.logLongError(TAG, "setResultFee1==" + feeBean.toString());
                }

            } else {
                //不是改医技、重新设置费用明细
                ArrayList<OutlayBean.FeeBean> base = this.outlayBean.getBase();
                if (base.size() > 1) {
                    if (outlayAdapter != null) {
                        if (outlayAdapter.getItemCount() >= 2) {
                            OutlayBean.FeeBean oth333 = outlayAdapter.getItem(1);
                            LogUtil.logLongError(TAG, "医技setResultFee000==" + oth333.getResultFee());
                            base.get(1).setResultFee(oth333.getResultFee());
                            resultFee = oth333.getResultFee();
                        }
                    }

                }
            }


            if (outlayBean.getBase().size() >= 2) {
                OutlayBean.FeeBean baseFee = outlayBean.getBase().get(1);
                if (editRecordBean != null) {
                    if (editRecordBean.getOutlayJsonArray() != null) {
                        // isDirty is a one-shot flag. It is cleared before the loop, so saved base
                        // amounts are restored only on the first call after it is set.
                        if (isDirty) {
                            isDirty = false;
                            // Saved outlay entries may be fastjson JSONObjects holding "key" and
                            // "amount", or Gson LinkedTreeMaps whose map keys are fee keys. The
                            // break stops the whole scan at the first JSONObject match, while map
                            // matches do not stop it, so a later match overwrites an earlier one.
                            for (Object o : editRecordBean.getOutlayJsonArray()) {
                                if (o instanceof JSONObject) {
                                    JSONObject jsonObject = (JSONObject) o;
                                    if (baseFee.getKey().equals(jsonObject.getString("key"))) {
                                        String aa = jsonObject.getString("amount");

                                        LogUtil.logLongError(TAG, "setResultFee3==" + aa);
                                        if (!TextUtils.isEmpty(aa)) {
                                            // Multiplying by 1 at scale 2 makes the restored
                                            // amount carry two decimal places.
                                            aa = BigDecimalUtils.multiplyScaled(aa, "1", 2);
                                        }
                                        baseFee.setResultFee(aa);

                                        LogUtil.logLongError(TAG, "setResultFee3_2==" + aa);
                                        break;
                                    }
                                }

                                if (o instanceof LinkedTreeMap) {
                                    LinkedTreeMap linkedTreeMap = (LinkedTreeMap) o;
                                    Set set = linkedTreeMap.entrySet();
                                    for (Object o1 : set) {
                                        if (o1 instanceof Map.Entry) {
                                            Map.Entry entry = (Map.Entry) o1;
                                            if (baseFee.getKey().equals(entry.getKey().toString())) {
                                                baseFee.setResultFee(entry.getValue().toString());
                                                LogUtil.logLongError(TAG, "setResultFee4==" + entry.getValue().toString());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (outlayBean.getBase() == null) {
                LogUtil.logLongError(TAG, "明细基础" + "=getBase==null");
            } else {
                LogUtil.logLongError(TAG, "明细基础" + "=" + outlayBean.getBase().size());
            }

            for (OutlayBean.FeeBean feeBean : outlayBean.getBase()) {
                LogUtil.logLongError(TAG, "子项详情0：" + feeBean);
                //is_write = 1，则可填写
                if (feeBean.getIs_write() == 1) {
                    resultFee = feeBean.getResultFee();

                    List<FeeIntBean> mdata = calculateFeeList();

                    // After sorting, the last entry is taken as the maximum.
                    Collections.sort(mdata);

                    for (FeeIntBean a1 : mdata) {
                        LogUtil.logLongError(TAG, "子项详情percent=3=：" + a1.percent);
                        LogUtil.logLongError(TAG, "子项详情value=3=：" + a1.value);
                    }

                    String herbsAmount;
                    // Discount, herbs amount, dose and percent are read from the adapter as the
                    // previous call left them; they are refreshed from technologyV4 only further
                    // down, after this default has been computed.
                    float proportion_order = this.outlayAdapter.getDiscount();
                    String dose;

                    // Only seed types 1, 11 and 4 multiply by the dose count. All others count as
                    // a single dose.
                    if (technologyV4.seed_type == 1 || technologyV4.seed_type == 11
                            || technologyV4.seed_type == 4) {
                        //根据剂数计算
                        dose = this.outlayAdapter.getDose();
                    } else {
                        dose = "1";
                    }

                    herbsAmount = this.outlayAdapter.getHerbsAmount();


                    //herbsAmount*(100-proportion_order)/100
                    String multiplyBig = BigDecimalUtils.multiply2(herbsAmount, String.valueOf(100f - proportion_order));

                    String percent_divide = BigDecimalUtils.divide2(multiplyBig, "100", 3);

                    String multiply = BigDecimalUtils.multiplyScaled(percent_divide, dose, 2);
                    String percent = String.valueOf(this.outlayAdapter.getPercent());

                    LogUtil.logLongError(TAG, "Service_fee_rate新后台配置医技计算百分比4=" + this.outlayAdapter.getPercent());
                    LogUtil.logLongError(TAG, "Proportion_order新后台配置医技计算百分比4=" + this.outlayAdapter.getDiscount());
                    String multiply2 = BigDecimalUtils.multiplyScaled(multiply, percent, 2);

                    LogUtil.logLongError(TAG, "子项详情1：" + "herbsAmount=" + herbsAmount);
                    LogUtil.logLongError(TAG, "子项详情1：" + "proportion_order=" + proportion_order);
                    LogUtil.logLongError(TAG, "子项详情1：" + "dose=" + dose);
                    LogUtil.logLongError(TAG, "子项详情1：" + "herbsPrice=" + percent_divide);

                    LogUtil.logLongError(TAG, "子项详情1：" + "herbsTotal=" + multiply);

                    LogUtil.logLongError(TAG, "子项详情1：" + "percent=" + percent);
                    LogUtil.logLongError(TAG, "子项详情1：" + "size1=" + mdata.size());

                    LogUtil.logLongError(TAG, "子项详情1：" + "yijiresultFee=" + resultFee);

                    LogUtil.logLongError(TAG, "子项详情1：" + "默认医技tempFee=" + multiply2);
                    LogUtil.logLongError(TAG, "子项详情1：" + "默认医技isNewYiji=" + isNewYiji);


                    // The field is blanked only when a non-zero default exists. resultFee was
                    // captured before this, so the checks below still see the previous value.
                    if (isNewYiji) {
                        if (!TextUtils.isEmpty(multiply2) && !"0".equals(multiply2)) {
                            feeBean.setResultFee("");
                            LogUtil.logLongError(TAG, "setResultFee5==" + multiply2);
                        }
                    }

                    boolean isRest = true;
                    // When this is not a new selection and jsonArray has entries, the first
                    // entry's "amount" becomes the fee and the cap check is skipped.
                    if (!isNewYiji && jsonArray != null && jsonArray.size() > 0) {
                        JSONObject jj = jsonArray.getJSONObject(0);
                        resultFee = jj.getString("amount");
                        LogUtil.logLongError(TAG, "医技setResultFee8==" + resultFee);
                        feeBean.setResultFee(resultFee);
                        isRest = false;
                    } else {
                        LogUtil.logLongError(TAG, "医技setResultFee8==" + "没有");
                    }

                    // resultFee must be numeric text here, because new BigDecimal throws
                    // NumberFormatException otherwise.
                    if (!TextUtils.isEmpty(resultFee) && isRest) {
                        BigDecimal yiji = new BigDecimal(resultFee);

                        //取最后一个值去比较
                        if (mdata.size() > 0) {
                            FeeIntBean maxFee1 = mdata.get(mdata.size() - 1);
                            int com1 = yiji.compareTo(new BigDecimal(maxFee1.value));

                            LogUtil.logLongError(TAG, "子项详情2：" + "yiji=" + yiji.toString());
                            LogUtil.logLongError(TAG, "子项详情2：" + "比较maxBig1=" + maxFee1.value);
                            LogUtil.logLongError(TAG, "子项详情2：" + "比较com1=" + com1);

                            // An entered fee above the largest allowed value is replaced by the
                            // computed default. If the default is empty or exactly the text "0"
                            // (not "0.00"), the largest entry's toString() is used instead.
                            if (com1 > 0) {//如果手输的医技大于最大值

                                if (!TextUtils.isEmpty(multiply2) && !"0".equals(multiply2)) {
                                    feeBean.setResultFee(multiply2);
                                    LogUtil.logLongError(TAG, "setResultFee6==" + multiply2);
                                } else {
                                    feeBean.setResultFee(maxFee1.toString());
                                    LogUtil.logLongError(TAG, "setResultFee7==" + maxFee1.toString());
                                }
                            }
                        }
                        resultFee = feeBean.getResultFee();
                        LogUtil.logLongError(TAG, "子项详情2：" + "重新设置后的医技=" + feeBean.getResultFee());
                    }
                }

            }
            outlayAdapter.setNewData(outlayBean.getBase());

            if (outlayBean.getBase().size() > 1) {
                // The editable state follows the second base fee. With one fee it stays 0.
                binding.setIsWrite(outlayBean.getBase().get(1).getIs_write());
            }

            LogUtil.logLongError(TAG, "医技医技医技1=" + GsonUtils.toJson(outlayBean.getBase()));

            outlayAdapter.setUseHerbsCalc(true);
            outlayAdapter.setDiscount(technologyV4.proportion_order);
            outlayAdapter.setPercent(technologyV4.default_service_fee_rate);

            LogUtil.logLongError(TAG, "比例设置：" + "getService_fee_rate=" + technologyV4.default_service_fee_rate);
            LogUtil.logLongError(TAG, "比例设置：" + "getProportion_order=" + technologyV4.proportion_order);

            ArrayList<OutlayBean.FeeBean> base = outlayBean.getBase();

            // Only fees keyed "basefee" go to the extra adapter.
            ArrayList<OutlayBean.FeeBean> baseFees = new ArrayList<>();
            for (OutlayBean.FeeBean feeBean : base) {
                if ("basefee".equals(feeBean.getKey())) {
                    baseFees.add(feeBean);
                }
            }

            extraOutlayAdapter.setNewData(baseFees);

            LogUtil.logLongError(TAG, "医技医技医技2=" + GsonUtils.toJson(baseFees));

            extraOutlayAdapter.setUseHerbsCalc(true);
            extraOutlayAdapter.setDiscount(technologyV4.proportion_order);
            extraOutlayAdapter.setPercent(technologyV4.default_service_fee_rate);

            LogUtil.logLongError(TAG, "比例设置2：" + "getService_fee_rate=" + technologyV4.default_service_fee_rate);
            LogUtil.logLongError(TAG, "比例设置2：" + "getProportion_order=" + technologyV4.proportion_order);

            if (editRecordBean != null) {
                if (editRecordBean.getOutlayJsonArray() != null) {
                    // This runs after the isNewYiji reset and on every call, so saved "other"
                    // amounts always win over the cleared values. Each element is cast straight to
                    // JSONObject, so this loop expects fastjson objects only.
                    for (OutlayBean.FeeBean feeBean : oth) {
                        for (int i = 0; i < editRecordBean.getOutlayJsonArray().size(); i++) {
                            JSONObject jsonObject = (JSONObject) editRecordBean.getOutlayJsonArray().get(i);
                            if (feeBean.getKey().equals(jsonObject.getString("key"))) {
                                feeBean.setResultFee(jsonObject.getString("amount"));
                                LogUtil.logLongError(TAG, "setResultFee7==" + jsonObject.getString("amount"));
                                break;
                            }
                        }
                    }
                }
            }

            outlayAdapter2.setNewData(outlayBean.getOther());

            LogUtil.logLongError(TAG, "医技医技医技3=" + GsonUtils.toJson(outlayBean.getOther()));

            outlayAdapter2.setDiscount(technologyV4.proportion_order);
            outlayAdapter2.setPercent(technologyV4.default_service_fee_rate);

            LogUtil.logLongError(TAG, "比例设置3：" + "getService_fee_rate=" + technologyV4.default_service_fee_rate);
            LogUtil.logLongError(TAG, "比例设置3：" + "getProportion_order=" + technologyV4.proportion_order);

        } else {
            List<OutlayBean.FeeBean> bean1 = new ArrayList<>();
            OutlayBean.FeeBean feeBean = new OutlayBean.FeeBean();
            feeBean.setName("药费");
            bean1.add(feeBean);

            outlayAdapter.setNewData(bean1);

            LogUtil.logLongError(TAG, "医技医技医技4=" + GsonUtils.toJson(bean1));

            outlayAdapter.setUseHerbsCalc(true);
            outlayAdapter.setDiscount(technologyV4.proportion_order);
            outlayAdapter.setPercent(technologyV4.default_service_fee_rate);

            LogUtil.logLongError(TAG, "比例设置4：" + "getService_fee_rate=" + technologyV4.default_service_fee_rate);
            LogUtil.logLongError(TAG, "比例设置4：" + "getProportion_order=" + technologyV4.proportion_order);

        }

        LogUtil.logLongError(TAG, "医技医技医技6=" + GsonUtils.toJson(outlayBean));

        // The record is republished before calculateTheAmount and calculateProcessFee run, so both
        // work on the updated outlay.
        editRecordBean.setOutlay(outlayBean);
        mViewModel.getRecordLiveData().setValue(editRecordBean);
        LogUtil.logLongError(TAG, "计算金额111===theAmount==7");

        mViewModel.calculateTheAmount();
        calculateProcessFee(recipeList, technologyV4);
    }

    private void showArchive(ArchiveBean archivesBean) {
        if (archivesBean != null) {
            this.archiveBean = archivesBean;
            LogUtil.logLongError(TAG, "设置就诊人0=" + archiveBean.toString());
            binding.setArchiveB(archivesBean);

            // An age of 0 or less shows blank years. Ages up to 6, including 0, also show months.
            if (archivesBean.getAge() <= 0) {
                binding.tvAgeN.setText("");
            } else {
                binding.tvAgeN.setText("" + archivesBean.getAge());
            }
            if (archivesBean.getAge() <= 6) {
                binding.tvAgeM.setText("" + archivesBean.getDiff_month());
            } else {
                binding.tvAgeM.setText("");
            }
            EditOtherBean editOtherBean = mViewModel.getOtherLiveData().getValue();
            if (editOtherBean != null) {
                editOtherBean.setPatientSex(archivesBean.getSex());
            }
            setSex(archivesBean.getSex());
        }
    }

    private void onTemplateSelected(CommonBottomDialog dialog, List list, BaseQuickAdapter adapter, View view, int position) {
        dialog.dismiss();
        UsageBean bean = (UsageBean) list.get(position);
        LogUtil.logLongError(TAG, "选择了模板" + bean.getContent());
        LogUtil.logLongError(TAG, "选择了模板tvOral=" + binding.tvOral.isSelected());
        LogUtil.logLongError(TAG, "选择了模板tvExternalUse=" + binding.tvExternalUse.isSelected());
        // Only the content goes into the external-use field, whichever tab is selected.
        binding.etExternalUse.setText(bean.getContent());
    }

    /**
     * Rows are built in list order, so the clicked position indexes the original list.
     */
    private void showUsageDialog(List list) {
        if (list != null) {
            ArrayList data = new ArrayList<>();
            for (UsageBean bean : (List<UsageBean>) list) {
                data.add(new CommonBean(bean.getTitle() + ":" + bean.getContent(), 0));
            }
            CommonBottomDialog bottomDialog = CommonBottomDialog
                    .newInstance(data, Utils.getApp().getString(R.string.str_choose_template), "",
                            -1, Gravity.START);
            bottomDialog.setListener((adapter, view, position) -> {
                onTemplateSelected(bottomDialog, list, adapter, view, position);
            });
            bottomDialog.show(getChildManager(), "usageListDialog");
        }
    }

    private void handleCouponResponse(JSONObject jsonObject) {
        if (mViewModel.getOrderIdLiveData() != null) {
            long requestNum1 = mViewModel.getOrderIdLiveData().getValue();
            LogUtil.logLongError(TAG, "12345请求数requestNum=" + requestNum);
            LogUtil.logLongError(TAG, "12345接收数requestNum1=" + requestNum1);
            // A coupon response is dropped if its order-id value is lower than the latest
            // requestNum, so an older reply cannot overwrite a newer one.
            if (requestNum1 < requestNum) {
                LogUtil.logLongError(TAG, "12345请求跳过");
                return;
            }
        } else {
            LogUtil.logLongError(TAG, "12345请求数requestNum=null");
        }

        // When the response lacks prompt or is_prompt, the values from an earlier response are
        // kept.
        if (jsonObject.containsKey("prompt")) {
            //提示语
            prompt = jsonObject.getString("prompt");
        }
        if (jsonObject.containsKey("is_prompt")) {
            isPrompt = jsonObject.getIntValue("is_prompt");
        }

        // The "usable" array must be present. Its size decides both the coupon text and
        // couponUsable.
        JSONArray use = jsonObject.getJSONArray("usable");
        binding.tvCouponTips.setText("");
        if (use.size() > 0) {

            couponUsable = true;
            binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.colorAided));

            String str = Utils.getApp().getString(R.string.str_can_use_coupon, String.valueOf(use.size()));

            binding.tvCouponAmount.setText(str);
            LogUtil.logLongError("万恶的优惠券", "可用2");
            binding.tvCoupon1.setVisibility(View.VISIBLE);
            binding.tvCoupon1.setText(str);
            binding.tvCoupon0.setVisibility(View.GONE);
        } else {

            binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
            binding.tvCouponAmount.setText(R.string.str_can_not_use_coupon);

            couponUsable = false;
            LogUtil.logLongError("万恶的优惠券", "无可用2");
            binding.tvCoupon1.setVisibility(View.GONE);
            binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.color_373637));
            binding.tvCoupon0.setText(R.string.str_coupon_no);
            binding.tvCoupon0.setVisibility(View.VISIBLE);
        }

        // couponInfo is stored only after the UI is updated. The recalculation clicks stay inert
        // until this point.
        couponInfo = jsonObject;
        LogUtil.logLongError(TAG, "计算金额111===theAmount==8");
        mViewModel.calculateTheAmount();
        refreshCouponState();
        submitOrder();
    }

    private void onAmountClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_amount) {
            LogUtil.logLongError(TAG, "点击333");
            openCourseManagement(outlayAdapter2);
        }
    }

    private void onFeeItemClick(BaseQuickAdapter adapter, View view, int position) {
        OutlayBean.FeeBean feeBean = outlayAdapter2.getItem(position);
        if (feeBean == null) {
            return;
        }
        // Only writable fees open the course management screen.
        if (feeBean.getIs_write() != 1) {
            return;
        }
        LogUtil.logLongError(TAG, "点击444");
        openCourseManagement(outlayAdapter2);
    }

    private void setUseTime(String s, int size) {
        EditOtherBean editOtherBean = mViewModel.getOtherLiveData().getValue();
        // A null or empty value is stored as "". Anything else is trimmed.
        String useTime = TextUtils.isEmpty(s) ? "" : s.trim();
        editOtherBean.setUseTime(useTime);
        mViewModel.getOtherLiveData().setValue(editOtherBean);
    }

    private void onCouponRecalcClick(View view) {
        // The chooser opens only after a coupon response has arrived and reported usable coupons.
        if (couponInfo != null) {
            if (couponUsable) {
                openCouponChooser();
            }
        }
    }

    private void onUsableRecalcClick(View view) {
        if (couponInfo != null) {
            if (couponUsable) {
                openCouponChooser();
            }
        }
    }

    /**
     * Oral and external use are exclusive. Each selection flips both tabs and both panels, then
     * refreshes freight.
     */
    private void selectOral(View view) {
        binding.tvOral.setSelected(true);
        binding.tvExternalUse.setSelected(false);
        binding.llOral.setVisibility(View.VISIBLE);
        binding.llExternalUse.setVisibility(View.GONE);
        binding.tvJuti.setVisibility(View.VISIBLE);
        mViewModel.updateOralUsage(true);
        refreshFreightState();
    }

    private void selectExternalUse(View view) {
        binding.tvExternalUse.setSelected(true);
        binding.tvOral.setSelected(false);
        binding.llOral.setVisibility(View.GONE);
        binding.llExternalUse.setVisibility(View.VISIBLE);
        binding.tvJuti.setVisibility(View.GONE);
        mViewModel.updateOralUsage(false);
        refreshFreightState();
    }

    private void onWriteYes(View view) {
        mViewModel.updateSecret(true);
        setSecretTabSelected(true);
    }

    private void onWriteNo(View view) {
        mViewModel.updateSecret(false);
        setSecretTabSelected(false);
    }

    private void onLeaveConfirm(CommonDialog dialog, View view) {
        dialog.dismiss();
        refreshDeliveryArea();
    }

    private void onKeepEditing(CommonDialog dialog, View view) {
        dialog.dismiss();
        showWarehouseDialog(false);
    }

    private void onExitConfirm(CommonDialog dialog, View view) {
        dialog.dismiss();
        activity.finish();
    }
}
