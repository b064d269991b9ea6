/*
 * Keeps a medicine order form under edit in LiveData holders, recomputes its prices, and sends it
 * to one of several server endpoints. Most state sits in two beans: EditRecordBean holds the
 * items, quantity, fees and fluctuation, and EditOtherBean holds the patient fields, the from
 * code, coupon figures, totals and usage text. Methods read the beans with getValue, change them
 * in place and post the same object back. initData seeds both beans, and calculateTheAmount or
 * resetAmount derive totals from them plus the selected technology and outlay fees. Submission
 * runs requestSubmit, then ensurePatient, then submitOrder, which picks an endpoint by the from
 * code, and submitRequest spreads the reply.
 */
package com.cylefen.doctor.visits.viewmodel;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.CheckFreightBean;
import com.dorvino.doctor.visits.bean.CreateArchiveBeanEvent;
import com.dorvino.doctor.visits.bean.DiseaseServicePlanBean;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.dorvino.doctor.visits.bean.LuckDrawBean;
import com.dorvino.doctor.visits.bean.SaveRecipeBean;
import com.dorvino.doctor.visits.bean.SearchDiseaseBean;
import com.dorvino.doctor.visits.bean.UsageBean;
import com.dorvino.doctor.visits.bean.WxPrescriptionResultsBean;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.BannerBean;
import com.nornenix.commonlibrary.bean.CartParamBean;
import com.nornenix.commonlibrary.bean.CheckProcessReduceBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.GfExtraInfoBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;
import com.nornenix.commonlibrary.bean.PrescriptionDiscountBean;
import com.nornenix.commonlibrary.bean.PrescriptionsConfigBean;
import com.nornenix.commonlibrary.bean.PromotionDetailedBean;
import com.nornenix.commonlibrary.bean.RecipeitemHttBean;
import com.nornenix.commonlibrary.bean.ShareURlBean;
import com.nornenix.commonlibrary.bean.TextConfigBean;
import com.nornenix.commonlibrary.bean.VisitingUserSimpleBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.event.OldPatientEvent;
import com.nornenix.commonlibrary.event.UpdatePrescriptionEvent;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * State lives only in the LiveData fields below, so the holders outlive configuration changes of
 * the screen that owns this view model. Setters post back the very object they read, not a copy.
 * An observer therefore receives the same bean instance again, and a change made without a later
 * setValue is visible to the next reader but notifies no one.
 */
public class MedicationViewModel extends ComViewModel {
    /**
     * Form-side bean holding patient fields, the from routing code, coupon and discount figures,
     * herbsAmount, recipeAmount, totalAmount and the parsed usage fields; calculateTheAmount and
     * resetAmount write their results here.
     */
    public MutableLiveData<EditOtherBean> otherLiveData;
    /**
     * Record-side bean holding the item list (recipe), quantity, fluctuation percentage, the
     * amount fee, the outlay fee lists, usage and advice; calculateTheAmount reads it and may
     * overwrite amount when system_text_visit is positive.
     */
    public MutableLiveData<EditRecordBean> recordLiveData;
    /**
     * Patient archive used by submitOrder for name, sex, age, month and ids; ensurePatient fills
     * in its id after a patient is created and builds a new one when the save returns archive info
     * and none is held.
     */
    public MutableLiveData<ArchiveBean> archiveLiveData;
    public MutableLiveData<ShareURlBean> shareUrlLiveData;
    public MutableLiveData<DiseaseServicePlanBean> diseasePlanLiveData;
    public MutableLiveData<SearchDiseaseBean> searchDiseaseLiveData;
    /**
     * Sum of price times weight over all items, posted by calculateTheAmount before any quantity
     * multiplication, and set to "0" by resetAmount.
     */
    public MutableLiveData<String> amountLiveData;
    public MutableLiveData<OutlayBean> outlayLiveData;
    public MutableLiveData<PrescriptionConfigBean> prescriptionConfigLiveData;
    public MutableLiveData<List<BannerBean.SlidesBean>> slidesLiveData;
    public MutableLiveData<PrescriptionDiscountBean> discountLiveData;
    public MutableLiveData<CheckFreightBean> freightLiveData;
    public MutableLiveData<CheckProcessReduceBean> processReduceLiveData;
    public MutableLiveData<CartParamBean> cartParamLiveData;
    /**
     * Set by requestRecipeCheck just before recipeObjectLiveData, so the id is already in place
     * when the check result arrives at its observers.
     */
    public MutableLiveData<Long> orderIdLiveData;
    public MutableLiveData<JSONObject> recipeObjectLiveData;
    public MutableLiveData<LuckDrawBean> luckDrawLiveData;
    public MutableLiveData<List<UsageBean>> usageLiveData;
    /**
     * Posted by submitRequest after a successful submission; it carries the pid from the reply, or
     * -1 when the reply was empty or could not be parsed.
     */
    public MutableLiveData<Integer> pidLiveData;
    public MutableLiveData<PrescriptionsConfigBean> prescriptionsConfigLiveData;
    public MutableLiveData<TextConfigBean> textConfigLiveData;
    public MutableLiveData<PromotionDetailedBean> promotionLiveData;
    public MutableLiveData<JSONObject> resultJsonLiveData;
    /**
     * Set to true after savePrescription's server save succeeds, on both its editPhotographSecret
     * and saveRecipe paths.
     */
    public MutableLiveData<Boolean> saveDoneLiveData;
    /**
     * The only holder created at its declaration; the constructor does not touch it, so it is
     * never replaced.
     */
    public MutableLiveData<WarehouseListBean> warehouseListLiveData = new MutableLiveData<>();
    public MutableLiveData<ContactBean.UserBean> contactUserLiveData;
    /**
     * Selected pharmacy; requestSubmit takes its default decocting spec, requestRecipeCheck needs
     * it non-null, and setUsageText takes a pill spec from it.
     */
    public MutableLiveData<WarehouseListBean.WarehouseBean> warehouseLiveData;
    /**
     * Selected technology; its seed_type picks the extra fields, the quantity rule and the
     * usage-parsing branch. submitOrder, requestSubmit and savePrescription read it without a null
     * check.
     */
    public MutableLiveData<WarehouseListBean.TechnologyV4Bean> technologyLiveData;
    public MutableLiveData<GfExtraInfoBean> extraInfoLiveData;


    /**
     * Creates every holder except warehouseListLiveData, which is built at its declaration, so no
     * field is null once the constructor returns; loadingState is inherited from ComViewModel.
     */
    public MedicationViewModel() {
        loadingState = new MutableLiveData<>();
        recordLiveData = new MutableLiveData<>();
        otherLiveData = new MutableLiveData<>();
        archiveLiveData = new MutableLiveData<>();
        technologyLiveData = new MutableLiveData<>();
        pidLiveData = new MutableLiveData<>();
        luckDrawLiveData = new MutableLiveData<>();
        saveDoneLiveData = new MutableLiveData<>();
        outlayLiveData = new MutableLiveData<>();
        amountLiveData = new MutableLiveData<>();
        promotionLiveData = new MutableLiveData<>();
        usageLiveData = new MutableLiveData<>();
        resultJsonLiveData = new MutableLiveData<>();
        recipeObjectLiveData = new MutableLiveData<>();
        orderIdLiveData = new MutableLiveData<>();
        slidesLiveData = new MutableLiveData<>();
        shareUrlLiveData = new MutableLiveData<>();
        prescriptionsConfigLiveData = new MutableLiveData<>();
        freightLiveData = new MutableLiveData<>();
        searchDiseaseLiveData = new MutableLiveData<>();
        textConfigLiveData = new MutableLiveData<>();
        diseasePlanLiveData = new MutableLiveData<>();
        cartParamLiveData = new MutableLiveData<>();
        contactUserLiveData = new MutableLiveData<>();
        warehouseLiveData = new MutableLiveData<>();
        prescriptionConfigLiveData = new MutableLiveData<>();
        processReduceLiveData = new MutableLiveData<>();
        extraInfoLiveData = new MutableLiveData<>();
        discountLiveData = new MutableLiveData<>();
    }

    /**
     * Does nothing until initData has posted a record; otherwise it stores the extra usage text
     * and reposts the record so observers redraw.
     */
    public void updateUsageExtra(String usageExtra) {
        EditRecordBean record = recordLiveData.getValue();
        if (record != null) {
            record.setUsage_extra(usageExtra);
            recordLiveData.setValue(record);
        }
    }

    /**
     * Sends the items and the powder usage and packing configs to the server and posts the
     * returned extra info. startLoading runs first and stopLoading runs before the post on
     * success.
     */
    public void fetchExtraInfo(int vid,
                               int pid,
                               List<RecipeitemHttBean> recipeList,
                               WarehouseListBean.PowderUsageConfigBeanHttp powderUsageConfigBeanHttp,
                               ArrayList<WarehouseListBean.PowderUsageConfigBean> packingConfigBeanList) {
        startLoading();
        VisitsRequest.getVisitsInstance().getGfExtraInfo(vid, pid, recipeList, powderUsageConfigBeanHttp, packingConfigBeanList).subscribe(new BaseObserver<GfExtraInfoBean>() {
            @Override
            public void onSuccess(GfExtraInfoBean bean) {
                stopLoading();
                extraInfoLiveData.setValue(bean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                // The error is handed to finishWithError before the toast, so loading state is
                // cleared even if showing the toast fails.
                finishWithError(code, errorStr);
                MyToastUtil.showError(errorStr);
            }
        });
    }

    /**
     * 更新复诊时间
     */
    public void updateVisitTime(String time) {
        // The visit time is a day count held as a string; initData writes the default "7" or the
        // span computed from the record dates.
        EditOtherBean otherBean = otherLiveData.getValue();
        if (otherBean != null) {
            otherBean.setVisitTime(time);
            otherLiveData.setValue(otherBean);
        }
    }


    /**
     * 最终提交
     *
     * @param autographId 处方签名ID
     */
    public void submitOrder(Context mContext, int autographId, Boolean hasPrescriptionOftenMove) {
        // Expects otherLiveData, recordLiveData and technologyLiveData to hold values, since they
        // are dereferenced below without checks. archiveLiveData may be null on the paths that
        // test it.
        startLoading();
        EditOtherBean editOtherBean = otherLiveData.getValue();
        EditRecordBean editRecordBean = recordLiveData.getValue();
        WarehouseListBean.TechnologyV4Bean technologyItem = technologyLiveData.getValue();


        ArchiveBean archiveBean = archiveLiveData.getValue();

        Map<String, Object> extra = new HashMap<>();

        // Only one branch runs, picked by seed_type, and it copies the matching extra fields into
        // the map. A seed_type not listed leaves the map empty. For seed_type 4 the decocting
        // config is added only when the decocting value equals the literal compared here.
        if (technologyItem.seed_type == 2) {
            extra.put("packExciBean", editOtherBean.packExciBean);
            extra.put("extra_item", editOtherBean.extra_item);
            extra.put("weight_array", editOtherBean.weight_array);
        } else if (technologyItem.seed_type == 13) {
            extra.put("packExciBean", editOtherBean.packExciBean);
        } else if (technologyItem.seed_type == 4) {
            extra.put("decocting", editOtherBean.getDecocting());
            extra.put("prescription_decocting_province_id", editOtherBean.getPrescription_decocting_province_id());
            if ("代煎".equals(editOtherBean.getDecocting())) {
                extra.put("decoctingConfig", editOtherBean.getDecoctingConfig());
            }
        } else if (technologyItem.seed_type == 5) {
            extra.put("powderlBean", editOtherBean.powderlBean);
            extra.put("packageBean", editOtherBean.packageBean);
        } else if (technologyItem.seed_type == 8) {
            extra.put("sPillType", editOtherBean.getPillType());
        } else if (technologyItem.seed_type == 9) {
            extra.put("dPillType", editOtherBean.getWanDan());
        }


        LogUtil.logLongError("2", "代煎getType=" + technologyItem.seed_type);
        LogUtil.logLongError("2", "代煎decocting=" + editOtherBean.getDecocting());
        LogUtil.logLongError("2", "代煎Process_cost=" + technologyItem.process_cost);
        LogUtil.logLongError("2", "代煎费用DecoctingAmount=" + editOtherBean.getDecoctingAmount());


        LogUtil.logLongError("2", "辅料extra" + extra);


        // Converts the items first because every endpoint below takes the converted list; each
        // item's weight must be non-null, which initData ensures for items present when it ran.
        ArrayList<RecipeitemHttBean> recipes = convertRecipes(editRecordBean.getRecipe());

        JSONArray array = new JSONArray();
        //拼装data
        OutlayBean outlayBean = editRecordBean.getOutlay();
        // Without fee lists nothing can be priced. The method clears loading, posts
        // "hideLoadingDialogH" so the dialog closes, shows a warning and returns before any
        // endpoint, including the savePrescription branches further down.
        if (outlayBean == null) {
            LogUtil.logLongError("2", "submitOrder=outlay==null=");
            stopLoading();
            EventBus.getDefault().post("hideLoadingDialogH");
            MyToastUtil.showWarning(R.string.str_outlay_error);
            return;
        }
        // Expects a non-null base list; only its second entry, index 1, is sent, and nothing is
        // sent for it when the list holds fewer than two entries.
        ArrayList<OutlayBean.FeeBean> baseList = outlayBean.getBase();
        JSONObject itemObj = new JSONObject();
        // When the entry carries no resultFee, the service fee is recomputed. amount = herbsAmount
        // / quantity (3 places), baseAmount = amount × (100 − proportion_order) / 100,
        // baseHerbsFee = baseAmount × quantity, and the fee is baseHerbsFee ×
        // default_service_fee_rate to 2 places. Example: herbsAmount 60, quantity 3,
        // proportion_order 20 and a rate of 0.1 give 20, 16, 48 and 4.80.
        if (baseList.size() >= 2) {
            OutlayBean.FeeBean fee = baseList.get(1);
            itemObj.put("key", fee.getKey());
            itemObj.put("name", fee.getName());
            if (TextUtils.isEmpty(fee.getResultFee())) {
                int proportionOfMedicines = technologyItem.proportion_order;
                String herbsAmount = editOtherBean.getHerbsAmount();
                // Uses the record's quantity as it stands for every seed type. An empty or zero
                // quantity reaches the divide helper unchanged.
                String amount = BigDecimalUtils.divide(herbsAmount, editRecordBean.getQuantity(), 3);
                String rate = String.valueOf(100 - proportionOfMedicines);
                String baseAmount = BigDecimalUtils.divide(BigDecimalUtils.multiply(amount, rate), "100", 3);
                String baseHerbsFee = BigDecimalUtils.multiply(baseAmount, editRecordBean.getQuantity());
                // The rate is applied as a multiplier as it stands; it is not divided by 100 here.
                String percent = String.valueOf(technologyItem.default_service_fee_rate);
                String newYJamount = BigDecimalUtils.multiplyScaled(baseHerbsFee, percent, 2);

                LogUtil.logLongError("amount222=", "proportion_order=" + proportionOfMedicines);
                LogUtil.logLongError("amount222=", "herbsAmount=" + herbsAmount);
                LogUtil.logLongError("amount222=", "amount=" + amount);
                LogUtil.logLongError("amount222=", "baseAmount=" + baseAmount);
                LogUtil.logLongError("amount222=", "baseHerbsFee=" + baseHerbsFee);
                LogUtil.logLongError("amount222=", "percent=" + percent);
                LogUtil.logLongError("amount222=", "newYJamount=" + newYJamount);

                itemObj.put("amount", newYJamount);
            } else {
                // A fee the user entered is rescaled to two decimal places by multiplying by "1",
                // so 5 becomes 5.00 in the payload.
                String resultFee = fee.getResultFee();
                if (!TextUtils.isEmpty(resultFee)) {
                    resultFee = BigDecimalUtils.multiplyScaled(resultFee, "1", 2);
                }
                itemObj.put("amount", resultFee);
            }

            array.add(itemObj);
        }
        // Each other fee is sent with key and name. Its amount is the user-entered resultFee when
        // present, otherwise the default fee's toString. getOther is expected to be non-null.
        for (OutlayBean.FeeBean f : outlayBean.getOther()) {
            JSONObject item = new JSONObject();
            item.put("key", f.getKey());
            item.put("name", f.getName());
            if (TextUtils.isEmpty(f.getResultFee())) {
                item.put("amount", f.getFee().toString());
            } else {
                item.put("amount", f.getResultFee());
            }
            array.add(item);
        }

        int warehouseId = editRecordBean.getWarehouse_id();

        // An empty or null diagnosis detail is sent as "" rather than null.
        String caseText = editRecordBean.getDiagnosis_details();
        if (TextUtils.isEmpty(caseText)) {
            caseText = "";
        }

        int prescription_type = editOtherBean.getPrescription_type();

        LogUtil.logLongError("什么类型的开方:", "getFrom=" + editOtherBean.getFrom());
        LogUtil.logLongError("什么类型的开方:", "prescription_type=" + prescription_type);
        // Seed_type 4 replaces the technology's process cost with the decocting amount from the
        // form, since that fee is chosen per order.
        String processCost = technologyItem.process_cost;
        if (technologyItem.seed_type == 4) {
            processCost = editOtherBean.getDecoctingAmount();
        }

        // Only seed types 1, 11 and 4 send the record quantity as the multiple; the rest send 1.
        // An empty quantity counts as 1, but text such as "2.5" makes Integer.parseInt throw
        // NumberFormatException.
        int multiple = 1;
        if (technologyItem.seed_type == 1
                || technologyItem.seed_type == 11
                || technologyItem.seed_type == 4) {
            multiple = TextUtils.isEmpty(editRecordBean.getQuantity()) ? 1 : Integer.parseInt(editRecordBean.getQuantity());
        }

        // From codes -2 and 5 do not submit an order; they save a reusable prescription through
        // savePrescription with from 1, and the payload built above is discarded.
        if (editOtherBean.getFrom() == -2 || editOtherBean.getFrom() == 5) {
            savePrescription(hasPrescriptionOftenMove, 1);
            return;
        }

        // From codes 17 and 18 also save through savePrescription, passing from 3 instead of 1.
        if (editOtherBean.getFrom() == 17 || editOtherBean.getFrom() == 18) {
            savePrescription(hasPrescriptionOftenMove, 3);
            return;
        }

        // From codes 9, 13 and 12 create the archive and the order in one request. The from code
        // maps to a channel string that goes in the same argument slot that carries visit_type on
        // the default path.
        if (editOtherBean.getFrom() == 9
                || editOtherBean.getFrom() == 13
                || editOtherBean.getFrom() == 12) {

            String channel = "";
            if (editOtherBean.getFrom() == 13) {
                channel = "replace";
            } else if (editOtherBean.getFrom() == 9) {
                channel = "phone";
            } else if (editOtherBean.getFrom() == 12) {//微信开方
                channel = "wechat";
            }

            // aName starts empty, so the patient name typed in the form is taken first and the
            // archive name only when that is empty too; the record name is only logged.
            String aName = "";
            LogUtil.logLongError("开方", "name1=" + editRecordBean.getName());
            if (TextUtils.isEmpty(aName)) {
                aName = editOtherBean.getPatientName();
                LogUtil.logLongError("开方", "name2=" + editOtherBean.getPatientName());
            }

            if (TextUtils.isEmpty(aName)) {
                if (archiveBean != null) {
                    LogUtil.logLongError("开方", "name3=" + archiveBean.getName());
                    aName = archiveBean.getName();
                }
            }

            // is_online is read straight from the bean field and sent only by the two
            // createArchive calls.
            String is_online = editOtherBean.is_online;

            // User and archive ids come from the form bean, which ensurePatient filled from
            // createUser's reply before calling here. The reply goes through submitRequest with
            // the current from code.
            submitRequest(mContext, VisitsRequest.getVisitsInstance().createArchive(aName,
                    editOtherBean.getPatientSex(),
                    editOtherBean.getPatientAge(),
                    editOtherBean.getPatientMonth(),
                    channel,
                    editOtherBean.getUser_id(),
                    editOtherBean.getArchive_id(),
                    editRecordBean.getId(),
                    1,
                    editRecordBean.getDiagnosis(),
                    caseText,
                    editOtherBean.getPharmacyRemarks(),
                    editRecordBean.getAdvice(),
                    editRecordBean.getAmount(),
                    editRecordBean.getRevisit_date(),
                    recipes,
                    multiple,
                    editRecordBean.getUsage(),
                    "",
                    editOtherBean.getPrescriptionName(),
                    editOtherBean.getCouponId(),
                    editOtherBean.isSecret() ? 1 : 0,
                    editRecordBean.getFluctuation(),
                    technologyItem.type,
                    technologyItem.seed_type,
                    processCost,
                    editOtherBean.isHideAmount() ? 1 : 0,
                    autographId,
                    warehouseId,
                    array,
                    extra,
                    prescription_type,
                    is_online), editOtherBean.getFrom());
            return;
        }

        // From code 2 submits against an existing visit with the visit id and the archive id, so
        // archiveLiveData must hold a value on this path.
        if (editOtherBean.getFrom() == 2) {
            submitRequest(mContext, VisitsRequest.getVisitsInstance().submitDiagnosis(editOtherBean.getPatientName(),
                    editOtherBean.getPatientSex(),
                    editOtherBean.getPatientAge(),
                    editOtherBean.getPatientMonth(),
                    editOtherBean.getVisit_id(),
                    archiveBean.getId(),
                    1,
                    editRecordBean.getDiagnosis(),
                    caseText,
                    editOtherBean.getPharmacyRemarks(),
                    editRecordBean.getAdvice(),
                    editRecordBean.getAmount(),
                    editRecordBean.getRevisit_date(),
                    recipes,
                    multiple,
                    editRecordBean.getUsage(),
                    "",
                    editOtherBean.getPrescriptionName(),
                    editOtherBean.getCouponId(),
                    editOtherBean.isSecret() ? 1 : 0,
                    editRecordBean.getFluctuation(),
                    technologyItem.type,
                    technologyItem.seed_type,
                    processCost,
                    editOtherBean.isHideAmount() ? 1 : 0,
                    autographId,
                    editRecordBean.getWarehouse_id(),
                    array,
                    extra,
                    prescription_type), editOtherBean.getFrom());
            return;
        }

        // From codes 3 and 14 send the record's id and visit_type along with the visit and archive
        // ids, and need an archive as well.
        if (editOtherBean.getFrom() == 3 || editOtherBean.getFrom() == 14) {//编辑处方单
            submitRequest(mContext, VisitsRequest.getVisitsInstance().submitPrescriptionEdit(editOtherBean.getPatientName(),
                    editOtherBean.getPatientSex(),
                    editOtherBean.getPatientMonth(),
                    editOtherBean.getPatientAge(),
                    editRecordBean.getVisit_type(),
                    editRecordBean.getId(),
                    editOtherBean.getVisit_id(),
                    archiveBean.getId(),
                    1,
                    editRecordBean.getDiagnosis(),
                    caseText,
                    editOtherBean.getPharmacyRemarks(),
                    editRecordBean.getAdvice(),
                    editRecordBean.getAmount(),
                    editRecordBean.getRevisit_date(),
                    recipes,
                    multiple,
                    editRecordBean.getUsage(),
                    "",
                    editOtherBean.getPrescriptionName(),
                    editOtherBean.getCouponId(),
                    editOtherBean.isSecret() ? 1 : 0,
                    editRecordBean.getFluctuation(),
                    technologyItem.type,
                    technologyItem.seed_type,
                    processCost,
                    editOtherBean.isHideAmount() ? 1 : 0,
                    autographId,
                    editRecordBean.getWarehouse_id(),
                    array,
                    extra,
                    prescription_type), editOtherBean.getFrom());
            return;
        }


        // From code 7 uses a separate endpoint that takes the user and address ids and the save
        // flag as 0 or 1. It sends no prescription_type.
        if (editOtherBean.getFrom() == 7) {
            submitRequest(mContext, VisitsRequest.getVisitsInstance().editPhotograph(editOtherBean.getPatientName(),
                    editOtherBean.getPatientSex(),
                    editOtherBean.getPatientAge(),
                    editOtherBean.getPatientMonth(),
                    editRecordBean.getId(),
                    editOtherBean.getUser_id(),
                    archiveBean.getId(),
                    editOtherBean.getAddress_id(),
                    editRecordBean.getDiagnosis(),
                    caseText,
                    editOtherBean.getPharmacyRemarks(),
                    editRecordBean.getAdvice(),
                    editRecordBean.getAmount(),
                    editOtherBean.getSaveflag() ? 1 : 0,
                    editRecordBean.getRevisit_date(),
                    recipes,
                    multiple,
                    editRecordBean.getUsage(),
                    "",
                    editOtherBean.getPrescriptionName(),
                    editOtherBean.getCouponId(),
                    editOtherBean.isSecret() ? 1 : 0,
                    editRecordBean.getFluctuation(),
                    technologyItem.type,
                    technologyItem.seed_type,
                    processCost,
                    editOtherBean.isHideAmount() ? 1 : 0,
                    autographId,
                    editRecordBean.getWarehouse_id(),
                    array,
                    extra), editOtherBean.getFrom());
            return;
        }


        // The default path takes the form's user id unless the archive has a positive one, and
        // sends archive id 0 when no archive is held.
        int archiveUserId = editOtherBean.getUser_id();
        int archiveId = 0;

        if (archiveBean != null) {
            LogUtil.logLongError("准备提交=", "aUser_id=" + archiveBean.getUser_id());
            if (archiveBean.getUser_id() > 0) {
                archiveUserId = archiveBean.getUser_id();
            }
            archiveId = archiveBean.getId();
        }

        LogUtil.logLongError("准备提交=", "eUser_id=" + editOtherBean.getUser_id());
        LogUtil.logLongError("准备提交=", "user_id=" + archiveUserId);
        LogUtil.logLongError("准备提交=", "archive_id=" + archiveId);

        // Patient details come from the archive when it has a name, else all four come from the
        // record. For example, an archive whose name is empty makes sex, age and month come from
        // the record as well, even if the archive has them.
        String name = "";
        int sex = 0;
        String age = "";
        String month = "";

        if (archiveBean != null) {
            name = archiveBean.getName();
            sex = archiveBean.getSex();
            age = "" + archiveBean.getAge();
            month = "" + archiveBean.getDiff_month();
        }

        if (TextUtils.isEmpty(name)) {
            name = editRecordBean.getName();
            sex = editRecordBean.getSex();
            age = "" + editRecordBean.getAge();
            month = "" + editRecordBean.getMonth();
        }

        LogUtil.logLongError("开方", "终name=" + name);
        LogUtil.logLongError("开方", "终sex=" + sex);
        LogUtil.logLongError("开方", "终age=" + age);
        LogUtil.logLongError("开方", "终month=" + month);
        LogUtil.logLongError("开方", "药房warehouse_name=" + editRecordBean.getWarehouse_name());
        LogUtil.logLongError("开方", "药房warehouse_id=" + warehouseId);

        String is_online = editOtherBean.is_online;

        // An empty visit type is sent as "old".
        String visit_type = editOtherBean.getVisit_type();
        LogUtil.logLongError("开方00", "visit_type=" + visit_type);
        if (TextUtils.isEmpty(visit_type)) {
            visit_type = "old";
        }
        LogUtil.logLongError("开方01", "visit_type=" + visit_type);

        // Same createArchive request as the 9/13/12 path, but with the resolved patient details,
        // visit type and archive ids instead of the form values and a channel.
        submitRequest(mContext, VisitsRequest.getVisitsInstance().createArchive(name,
                sex,
                age,
                month,
                visit_type,
                archiveUserId,
                archiveId,
                editRecordBean.getId(),
                1,
                editRecordBean.getDiagnosis(),
                caseText,
                editOtherBean.getPharmacyRemarks(),
                editRecordBean.getAdvice(),
                editRecordBean.getAmount(),
                editRecordBean.getRevisit_date(),
                recipes,
                multiple,
                editRecordBean.getUsage(),
                "",
                editOtherBean.getPrescriptionName(),
                editOtherBean.getCouponId(),
                editOtherBean.isSecret() ? 1 : 0,
                editRecordBean.getFluctuation(),
                technologyItem.type,
                technologyItem.seed_type,
                processCost,
                editOtherBean.isHideAmount() ? 1 : 0,
                autographId,
                warehouseId,
                array,
                extra,
                prescription_type,
                is_online), editOtherBean.getFrom());
    }

    /**
     * Recomputes the money fields from the items, technology and fee lists and posts otherBean
     * when all three beans are present. It runs in this order: item sum, quantity, base and
     * service fees, other fees, fluctuation, amount fee, processing and packing fees, decocting
     * fee, coupon share, then coupon and discount.
     */
    public void calculateTheAmount() {
        LogUtil.logLongError("计算金额", "theAmount() ");
        EditOtherBean otherBean = otherLiveData.getValue();
        EditRecordBean recordBean = recordLiveData.getValue();
        WarehouseListBean.TechnologyV4Bean technologyItem = technologyLiveData.getValue();

        // All three beans are needed; the else branch below only tidies the amount fee when the
        // technology is missing.
        if (otherBean != null && recordBean != null && technologyItem != null) {
            String amount = "0";//价钱
            //循环计算 得到各个饮片的总和 去计算费用
            if (recordBean.getRecipe() != null && recordBean.getRecipe().size() > 0) {
                for (int i = 0; i < recordBean.getRecipe().size(); i++) {
                    EditRecordBean.RecipeBean recipeBean = recordBean.getRecipe().get(i);
                    String itemPrice = recipeBean.getPrice();

                    String itemWeight = "0";
                    if (!TextUtils.isEmpty(recipeBean.getWeight())) {
                        itemWeight = recipeBean.getWeight();
                    }

                    // A non-empty is_elder_version_weight replaces the weight field, and an empty
                    // weight counts as "0". Example: weight "10" with is_elder_version_weight "12"
                    // prices 12 units.
                    if (!TextUtils.isEmpty(recipeBean.is_elder_version_weight)) {
                        itemWeight = recipeBean.is_elder_version_weight;
                    }

                    // Price times weight is kept to 5 places before it is added to the running
                    // sum, so 0.333 × 3 gives 0.99900.
                    String itemAmount = BigDecimalUtils.multiplyScaled(itemPrice, itemWeight, 5);
                    amount = BigDecimalUtils.add(amount, itemAmount);
                }
            }


            // Posted before the early return on a missing outlay, so observers of the raw sum
            // update even when no total is computed.
            amountLiveData.setValue(amount);
            LogUtil.logLongError("计算金额111", "getSeed_type=" + technologyItem.seed_type);
            LogUtil.logLongError("计算金额111", "amount=" + amount);
            LogUtil.logLongError("计算金额111", "Quantity=" + recordBean.getQuantity());


            // Only seed types 1, 11 and 4 multiply by the record quantity; the rest use "1".
            // Example: a sum of 12.5 with quantity 4 and seed_type 1 gives 50.000, while seed_type
            // 2 gives 12.500.
            String nowQuantity = "1";
            if (technologyItem.seed_type == 1
                    || technologyItem.seed_type == 11
                    || technologyItem.seed_type == 4) {
                nowQuantity = recordBean.getQuantity();
            }

            LogUtil.logLongError("计算金额111", "Quantity矫正=" + nowQuantity);

            String herbsAmount = BigDecimalUtils.multiplyScaled(amount, nowQuantity, 3);
            LogUtil.logLongError("计算金额111", "herbsAmount=" + herbsAmount);

            OutlayBean outlay = recordBean.getOutlay();
            // herbsAmount is stored before the outlay check, so the form keeps the item total even
            // when the method returns at the next step.
            otherBean.setHerbsAmount(herbsAmount);
            LogUtil.logLongError("计算金额111", "herbsAmount1=" + herbsAmount);
            if (outlay == null) {
                LogUtil.logLongError("计算金额", "outlay==null");
                return;
            } else {
                LogUtil.logLongError("计算金额", "outlay==" + GsonUtils.toJson(outlay));
            }
            ArrayList<OutlayBean.FeeBean> baseOutlay = outlay.getBase();

            String recipeAmount = "0";
            // The share of the item sum that fees are based on. With sum 12.5, proportion_order 20
            // and nowQuantity 4: rate 80, baseAmount 10.00000 and baseHerbsFee 40.
            String rate = String.valueOf(100 - technologyItem.proportion_order);
            String baseAmount = BigDecimalUtils.divide(BigDecimalUtils.multiply(amount, rate), "100", 5);
            String baseHerbsFee = BigDecimalUtils.multiply(baseAmount, nowQuantity);
            // With base fees present, the start value is baseHerbsFee plus the service fee. The
            // fee is recomputed from default_service_fee_rate unless the second base entry has a
            // resultFee, in which case that figure is used. Fewer than two entries leave
            // recipeAmount at "0".
            if (baseOutlay != null && baseOutlay.size() > 0) {

                LogUtil.logLongError("计算金额1", "baseAmount=" + baseAmount);
                LogUtil.logLongError("计算金额1", "getQuantity=" + nowQuantity);

                String recipeAmountStr = BigDecimalUtils.add(recipeAmount, baseHerbsFee);

                if (baseOutlay.size() >= 2) {
                    OutlayBean.FeeBean fee = baseOutlay.get(1);
                    if (TextUtils.isEmpty(fee.getResultFee())) {
                        String percent = String.valueOf(technologyItem.default_service_fee_rate);
                        // Same formula as the payload in submitOrder: baseHerbsFee 40 with a rate
                        // of 0.1 gives 4.00, so recipeAmount becomes 44.
                        String newYJamount = BigDecimalUtils.multiplyScaled(baseHerbsFee, percent, 2);

                        LogUtil.logLongError("计算医技服务费3", "quantity=" + nowQuantity);
                        LogUtil.logLongError("计算医技服务费3", "baseAmount=" + baseAmount);
                        LogUtil.logLongError("计算医技服务费3", "proportion_order=" + technologyItem.proportion_order);
                        LogUtil.logLongError("计算医技服务费3", "amount=" + amount);
                        LogUtil.logLongError("计算医技服务费3", "percent=" + percent);
                        LogUtil.logLongError("计算医技服务费3", "baseHerbsFee=" + baseHerbsFee);
                        LogUtil.logLongError("计算医技服务费3", "newYJamount=" + newYJamount);
                        recipeAmount = BigDecimalUtils.add(recipeAmountStr, newYJamount);
                    } else {
                        LogUtil.logLongError("计算基础药费4", "recipeAmountStr=" + recipeAmountStr);
                        LogUtil.logLongError("计算医技服务费4", "otherTotal=" + fee.getResultFee());
                        recipeAmount = BigDecimalUtils.add(recipeAmountStr, fee.getResultFee());
                    }
                    LogUtil.logLongError("设置医技44", fee.getResultFee());
                }
            } else {//没有医技=药费也要算当量
                LogUtil.logLongError("计算金额1", "没有医技=药费也要算当量");
                recipeAmount = BigDecimalUtils.divide(BigDecimalUtils.multiply(amount, rate), "100", 5);
            }
            LogUtil.logLongError("计算金额1", "recipeAmount=" + recipeAmount);

            // Each other fee is added, using its resultFee when set and its default fee otherwise;
            // fee values 3 and 2 raise 44 to 49.
            ArrayList<OutlayBean.FeeBean> otherOutlay = outlay.getOther();
            if (otherOutlay != null && otherOutlay.size() > 0) {
                for (OutlayBean.FeeBean f : otherOutlay) {
                    LogUtil.logLongError("计算其他各项的总和", f.toString());
                    if (TextUtils.isEmpty(f.getResultFee())) {
                        recipeAmount = BigDecimalUtils.add(recipeAmount, f.getFee().toString());
                    } else {
                        recipeAmount = BigDecimalUtils.add(recipeAmount, f.getResultFee());
                    }
                }
            }
            //合计为0时沿用药材总价
            String tempRecipeAmount = BigDecimalUtils.truncateToScaleStripped(recipeAmount, 2);
            // A non-zero combined figure, cut to two places, replaces herbsAmount as the recipe
            // amount; a zero keeps the plain item total.
            if (new BigDecimal(tempRecipeAmount).compareTo(BigDecimal.ZERO) != 0) {
                herbsAmount = tempRecipeAmount;
            }
            otherBean.setRecipeAmount(herbsAmount);


            // Fluctuation is a percentage of the recipe amount: 49 with fluctuation "110" gives
            // 53.90 as the drug price.
            String danJUST = BigDecimalUtils.multiply(herbsAmount, recordBean.getFluctuation());
            String drugPrice = BigDecimalUtils.divideTwoDecimals(danJUST, "100");
            LogUtil.logLongError("药价浮动=", drugPrice);
            LogUtil.logLongError("新计算比例诊金的", "基础药费baseHerbsFee=" + baseHerbsFee);
            LogUtil.logLongError("新计算比例诊金的", "system_text_visit=" + recordBean.system_text_visit);
            // A positive system_text_visit recomputes the amount fee as baseHerbsFee ×
            // system_text_visit / 100 with no decimals and overwrites the record's value. Example:
            // 40 with 15 gives 600.000 and then 6.
            if (recordBean.system_text_visit > 0) {
                String pass1 = BigDecimalUtils.multiplyScaled(baseHerbsFee, String.valueOf(recordBean.system_text_visit), 3);
                String newZj = BigDecimalUtils.divideWithRounding(pass1, "100", 0, true);
                LogUtil.logLongError("新计算比例诊金的=", "pass1=" + pass1);
                LogUtil.logLongError("新计算比例诊金的=", "newZj=" + newZj);
                LogUtil.logLongError("新计算比例诊金的", "重新计算诊金amount=" + newZj);
                recordBean.setAmount(newZj);
            }

            // Total = amount fee + drug price, or the drug price alone when the fee is empty: 6 +
            // 53.90 = 59.90.
            String amountNow = "0";
            if (!TextUtils.isEmpty(recordBean.getAmount())) {//有诊金
                amountNow = BigDecimalUtils.add(recordBean.getAmount(), drugPrice);
            } else {
                amountNow = drugPrice;
            }

            LogUtil.logLongError("处方费1getAmount", recordBean.getAmount());
            LogUtil.logLongError("处方费", drugPrice);
            LogUtil.logLongError("总计", amountNow);

            // A non-empty totle_quantity on the technology is added to the total and copied onto
            // the form bean so the two stay equal.
            if (!TextUtils.isEmpty(technologyItem.totle_quantity)) {
                LogUtil.logLongError("总计加工费quantity", technologyItem.totle_quantity);
                amountNow = BigDecimalUtils.add(amountNow, technologyItem.totle_quantity);
                otherBean.setTotle_quantity(technologyItem.totle_quantity);
            } else {
                LogUtil.logLongError("总计加工费quantity", "0");
            }

            //包装费
            LogUtil.logLongError("总计包装费=", "=" + otherBean.packingFee);
            // Only a positive packing fee is added; the value is converted with String.valueOf
            // before adding.
            if (otherBean.packingFee > 0) {
                amountNow = BigDecimalUtils.add(amountNow, String.valueOf(otherBean.packingFee));
            }


            LogUtil.logLongError("总计2", amountNow);

            // For seed_type 4 the decocting amount is added when no decocting choice is set or the
            // choice equals the str_decoct_others resource text.
            if (technologyItem.seed_type == 4) {
                if (TextUtils.isEmpty(otherBean.getDecocting()) || Utils.getApp().getString(R.string.str_decoct_others).equals(otherBean.getDecocting())) {
                    amountNow = BigDecimalUtils.add(amountNow, otherBean.getDecoctingAmount());
                }
            }

            // The coupon's share per unit of total is found before the coupon is subtracted. The
            // check is an exact string match, so "0.00" still divides. Example: coupon 10 on a
            // total of 80 gives 0.125000.
            if ("0".equals(amountNow) || "0".equals(otherBean.getCouponAmount())) {
                otherBean.setUnitCouponAmount("0");
            } else {
                String unitCouponAmount = BigDecimalUtils.divide(otherBean.getCouponAmount(), amountNow, 6);
                otherBean.setUnitCouponAmount(unitCouponAmount);
            }

            LogUtil.logLongError("使用喜帖券=", otherBean.getCouponAmount());

            // Coupon and discount are subtracted with no floor, so the stored total can go
            // negative when they exceed it.
            amountNow = BigDecimalUtils.subtract(amountNow, otherBean.getCouponAmount());
            amountNow = BigDecimalUtils.subtract(amountNow, otherBean.getDiscountAmount());

            otherBean.setTotalAmount(amountNow);

            otherLiveData.setValue(otherBean);
        } else {
            LogUtil.logLongError("计算金额", "theAmount()不计算");
            if (technologyItem == null) LogUtil.logLongError("计算金额", "technologyItem=null");
            if (otherBean == null) LogUtil.logLongError("计算金额", "editOtherBean=null");
            if (recordBean == null) {
                LogUtil.logLongError("计算金额", "editRecordBean=null");
            } else {
                LogUtil.logLongError("计算金额", "getAmount=" + recordBean.getAmount());
            }

            // When the technology is missing and the amount fee is not computed from a ratio, the
            // fee is cut to a whole number. "12.8" becomes "12", and the total is set to the same
            // figure.
            if (recordBean != null && otherBean != null) {
                if (recordBean.system_text_visit <= 0
                        && !TextUtils.isEmpty(recordBean.getAmount())) { //临时金
                    String amount = String.valueOf(new BigDecimal(recordBean.getAmount()).intValue());
                    recordBean.setAmount(amount);
                    otherBean.setTotalAmount(amount);
                    LogUtil.logLongError("计算金额", "临时金");
                    otherLiveData.setValue(otherBean);
                }
            }
        }
    }

    /**
     * 获取医技服务费
     */
    public void fetchOutlay(int vid, int pid) {
        // Loads the base and other fee lists for the visit and prescription ids;
        // calculateTheAmount and the submit payloads read them from the record.
        startLoading();
        VisitsRequest.getVisitsInstance().getOutlayList(vid, pid).subscribe(new BaseObserver<OutlayBean>() {
            @Override
            public void onSuccess(OutlayBean outlayBean) {
                stopLoading();
                EditRecordBean recordBean = recordLiveData.getValue();
                if (recordLiveData != null &&
                        recordBean != null) {
                    // The server list is stored only when the record has none, so fees already
                    // edited in memory are not overwritten by a later fetch; outlayLiveData still
                    // receives the fresh copy.
                    if (recordBean.getOutlay() == null) {//内存里面为空才赋值
                        recordBean.setOutlay(outlayBean);
                    }
                }

                if (outlayBean.getBase() != null && outlayBean.getBase().size() > 0) {
                    LogUtil.logLongError("网络基础", outlayBean.getBase().get(0).toString());
                }

                outlayLiveData.setValue(outlayBean);
            }

            @Override
            public void onFail(int erroCode, String errorStr) {
                finishWithError(erroCode, errorStr);
            }
        });

    }

    /**
     * 清空饮片并将金额重置为0
     */
    public void resetAmount() {

        // Empties the item list and recomputes the totals for an empty prescription, so only fixed
        // fees remain. Unlike calculateTheAmount it adds no ratio-based amount fee, processing,
        // packing or decocting fee, and it zeroes the coupon.
        LogUtil.logLongError("计算金额111===", "theAmountNull");
        LogUtil.logLongError("计算金额theAmountNull", "金额重置为0");

        EditOtherBean otherBean = otherLiveData.getValue();
        EditRecordBean recordBean = recordLiveData.getValue();

        if (recordBean != null && otherBean != null) {

            // Replacing the list with a new empty one, instead of clearing the old one, leaves any
            // list still held elsewhere unchanged.
            ArrayList<EditRecordBean.RecipeBean> recipeItem = new ArrayList<>();
            recordBean.setRecipe(recipeItem);
            String amount = "0";
            amountLiveData.setValue(amount);

            LogUtil.logLongError("计算金额222", "amount=" + amount);
            LogUtil.logLongError("计算金额222", "Quantity=" + recordBean.getQuantity());

            // With amount "0" the product is 0 whatever the quantity; a missing outlay returns
            // here with only herbsAmount updated.
            String herbsAmount = BigDecimalUtils.multiplyScaled(amount, recordBean.getQuantity(), 3);
            otherBean.setHerbsAmount(herbsAmount);
            OutlayBean outlay = recordBean.getOutlay();
            if (outlay == null) {
                LogUtil.logLongError("theAmountNull计算医技服务费1", "outlay=null");
                return;
            }

            ArrayList<OutlayBean.FeeBean> baseOutlay = outlay.getBase();

            String recipeAmount = "0";
            // With no items, baseHerbsFee is 0 and the recomputed service fee is 0; only a
            // resultFee on the second base entry keeps a value. Example: resultFee 8 gives
            // recipeAmount 8.
            if (baseOutlay != null) {
                String baseAmount = "0";
                LogUtil.logLongError("theAmountNull计算医技服务费1", "baseAmount=" + baseAmount);

                String baseHerbsFee = BigDecimalUtils.multiply(baseAmount, recordBean.getQuantity());
                String recipeAmountStr = BigDecimalUtils.add(recipeAmount, baseHerbsFee);

                if (baseOutlay.size() >= 2) {
                    OutlayBean.FeeBean fee = baseOutlay.get(1);
                    if (TextUtils.isEmpty(fee.getResultFee())) {
                        String percent = "0";
                        String newYJamount = BigDecimalUtils.multiplyScaled(baseHerbsFee, percent, 2);
                        LogUtil.logLongError("theAmountNull计算医技服务费3", "newYJamount=" + newYJamount);
                        recipeAmount = BigDecimalUtils.add(recipeAmountStr, newYJamount);
                    } else {
                        LogUtil.logLongError("theAmountNull计算基础药费4", "recipeAmountStr=" + recipeAmountStr);
                        LogUtil.logLongError("theAmountNull计算医技服务费4", "otherTotal=" + fee.getResultFee());
                        recipeAmount = BigDecimalUtils.add(recipeAmountStr, fee.getResultFee());
                    }
                    LogUtil.logLongError("theAmountNull设置医技44", fee.getResultFee());
                }
            }

            ArrayList<OutlayBean.FeeBean> otherOutlay = outlay.getOther();
            // Other fees still count: 8 plus other fees of 5 gives 13, which then replaces
            // herbsAmount since it is non-zero.
            if (otherOutlay != null) {
                for (OutlayBean.FeeBean f : otherOutlay) {
                    LogUtil.logLongError("theAmountNull计算其他各项的总和", f.toString());
                    if (TextUtils.isEmpty(f.getResultFee())) {
                        recipeAmount = BigDecimalUtils.add(recipeAmount, f.getFee().toString());
                    } else {
                        recipeAmount = BigDecimalUtils.add(recipeAmount, f.getResultFee());
                    }
                }
            }
            //合计为0时沿用药材总价
            String tempRecipeAmount = BigDecimalUtils.truncateToScaleStripped(recipeAmount, 2);
            if (new BigDecimal(tempRecipeAmount).compareTo(BigDecimal.ZERO) != 0) {
                herbsAmount = tempRecipeAmount;
            }
            otherBean.setRecipeAmount(herbsAmount);


            // The fluctuation still applies to the fixed fees: 13 at "100" gives 13.00, and an
            // amount fee of 10 makes the total 23.00.
            String danJUST = BigDecimalUtils.multiply(herbsAmount, recordBean.getFluctuation());
            String drugPrice = BigDecimalUtils.divideTwoDecimals(danJUST, "100");
            LogUtil.logLongError("theAmountNull药价浮动=", drugPrice);

            String amountNow = "0";
            if (!TextUtils.isEmpty(recordBean.getAmount())) {//有诊金
                amountNow = BigDecimalUtils.add(recordBean.getAmount(), drugPrice);
            } else {
                amountNow = drugPrice;
            }

            LogUtil.logLongError("theAmountNull处方费1getAmount", recordBean.getAmount());
            LogUtil.logLongError("theAmountNull处方费", drugPrice);
            LogUtil.logLongError("theAmountNull总计", amountNow);
            LogUtil.logLongError("theAmountNull总计2", amountNow);

            // Both coupon fields are zeroed, since a coupon no longer applies to an empty item
            // list; the discount is still subtracted below.
            otherBean.setUnitCouponAmount("0");
            otherBean.setCouponAmount("0");

            LogUtil.logLongError("theAmountNull使用喜帖券=", otherBean.getCouponAmount());

            amountNow = BigDecimalUtils.subtract(amountNow, otherBean.getCouponAmount());
            amountNow = BigDecimalUtils.subtract(amountNow, otherBean.getDiscountAmount());
            otherBean.setTotalAmount(amountNow);

            otherLiveData.setValue(otherBean);
        } else {
            LogUtil.logLongError("theAmountNull计算金额", "editRecordBean==null ||  editOtherBean==null() ");
        }

    }

    /**
     * Flips the hide-price flag, which submitOrder and the save methods send as 1 or 0; it does
     * nothing before initData.
     */
    public void toggleHideAmount() {
        EditOtherBean bean = otherLiveData.getValue();
        if (bean != null) {
            bean.setHideAmount(!bean.isHideAmount());
            otherLiveData.setValue(bean);
        }
    }

    /**
     * 获取处方附加信息
     */
    public void fetchPrescriptionConfig(int prescriptionBaseId, int visitId, int archiveId) {
        // Posts the config before stopLoading, the reverse of the order used by most other fetch
        // methods here.
        startLoading();
        CommonRequest.getCommonInstance()
                .getPrescriptionConfig(prescriptionBaseId, visitId, archiveId)
                .subscribe(new BaseObserver<PrescriptionConfigBean>() {
                    @Override
                    public void onSuccess(PrescriptionConfigBean bean) {
                        prescriptionConfigLiveData.setValue(bean);
                        stopLoading();
                    }

                    @Override
                    public void onFail(int errorCode, String errorStr) {
                        finishWithError(errorCode, errorStr);
                        MyToastUtil.showError(errorStr);
                    }
                });
    }

    /**
     * Stores whether a return visit is set and reposts the form bean; it is ignored when no form
     * bean exists yet.
     */
    public void updateRevisit(boolean isRevisit) {
        EditOtherBean otherBean = otherLiveData.getValue();
        if (otherBean != null) {
            otherBean.setRevisit(isRevisit);
            otherLiveData.setValue(otherBean);
        }
    }

    /**
     * Flips the flag that makes requestSubmit save a reusable prescription before submitting, and
     * that the from 7 endpoint sends as 1 or 0.
     */
    public void toggleSaveFlag() {
        EditOtherBean bean = otherLiveData.getValue();
        if (bean != null) {
            bean.setSaveflag(!bean.getSaveflag());
            otherLiveData.setValue(bean);
        }
    }

    /**
     * The secret flag is sent as 1 or 0 by every submit and save request in this class.
     */
    public void updateSecret(boolean isSecret) {
        EditOtherBean otherBean = otherLiveData.getValue();
        if (otherBean != null) {
            otherBean.setSecret(isSecret);
            LogUtil.logLongError("设置", "保密状态=" + otherBean.isSecret());
            otherLiveData.setValue(otherBean);
        }
    }

    /**
     * Flips the flag that initData sets from whether usage_extra is non-empty.
     */
    public void toggleUseDesc() {
        EditOtherBean bean = otherLiveData.getValue();
        if (bean != null) {
            bean.setUseDesc(!bean.isUseDesc());
            otherLiveData.setValue(bean);
        }
    }

    /**
     * addToIndex is passed unchanged to the saveRecipe calls.
     */
    public void updateAddToIndex(int addToIndex) {
        EditOtherBean other = otherLiveData.getValue();
        if (other != null) {
            other.addToIndex = addToIndex;
            LogUtil.logLongError("设置", "添加=" + other.isSecret());
            otherLiveData.setValue(other);
        }
    }

    /**
     * Builds the request form of each item, in the same order as the input list. Weights with a
     * decimal point lose trailing zeros and then a bare trailing point: "2.50" becomes "2.5" and
     * "2.00" becomes "2", while "20" has no point and is left alone. A null list or a null weight
     * throws.
     */
    public ArrayList<RecipeitemHttBean> convertRecipes(List<EditRecordBean.RecipeBean> recipes) {
        ArrayList<RecipeitemHttBean> ret = new ArrayList<>();
        for (int i = 0; i < recipes.size(); i++) {
            EditRecordBean.RecipeBean recipe = recipes.get(i);
            String weight = recipe.getWeight();
            if (weight.contains(".")) {
                weight = weight.replaceAll("0+?$", "");
                weight = weight.replaceAll("[.]$", "");//如小数点后面的0去掉，2.00会变成2
            }
            RecipeitemHttBean item = new RecipeitemHttBean();
            item.id = recipe.getId();
            item.weight = weight;
            item.dosage = recipe.getDosage();
            item.standard = recipe.getStandard();
            item.equivalent_mini = recipe.getEquivalent_mini();

            // The decocting method id is sent as a string only when the item has a method;
            // otherwise the field keeps its default.
            if (recipe.decocting_method != null) {
                item.decocting_method_id = recipe.decocting_method.decocting_method_id + "";//草药煎制
            }

            ret.add(item);
        }
        return ret;
    }

    public void fetchBanner(String action) {
        startLoading();
        // A null banner reply stops loading but leaves slidesLiveData unchanged.
        CommonRequest.getCommonInstance().getSlideAdByAction(action).subscribe(new BaseObserver<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bannerBean) {
                stopLoading();
                if (bannerBean != null) {
                    List<BannerBean.SlidesBean> list = bannerBean.getSlides();
                    slidesLiveData.setValue(list);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                finishWithError(errCode, errMsg);
                MyToastUtil.showError(errMsg);
            }
        });

    }

    public void fetchUsage(int technologyType) {
        startLoading();
        // On failure it uses showMessage for the toast where most fetches here use showError.
        VisitsRequest.getVisitsInstance().getAppConfigUsage(technologyType).subscribe(new BaseObserver<List<UsageBean>>() {
            @Override
            public void onSuccess(List<UsageBean> bean) {
                stopLoading();
                usageLiveData.setValue(bean);
            }

            @Override
            public void onFail(int erroCode, String errorStr) {
                finishWithError(erroCode, errorStr);
                MyToastUtil.showMessage(errorStr);
            }
        });

    }

    /**
     * Checks coupon eligibility for the current items. It returns silently when no pharmacy or
     * technology is selected, the list is empty, or any item id is zero or less. The record must
     * be set, since it is converted before those checks.
     */
    public void requestRecipeCheck(long id) {
        final long orderId = id;
        EditRecordBean recordItem = recordLiveData.getValue();
        WarehouseListBean.TechnologyV4Bean technologyItem = technologyLiveData.getValue();
        WarehouseListBean.WarehouseBean warehouseItem = warehouseLiveData.getValue();
        List<RecipeitemHttBean> recipe = convertRecipes(recordItem.getRecipe());

        if (warehouseItem == null || technologyItem == null || recipe.size() == 0) return;
        for (RecipeitemHttBean r : recipe) {
            if (r.id <= 0) {
                return;
            }
        }
        // Same quantity rule as the submit multiple: quantity only for seed types 1, 11 and 4,
        // empty counts as 1.
        int duration = 1;
        if (technologyItem.seed_type == 1
                || technologyItem.seed_type == 11
                || technologyItem.seed_type == 4) {
            duration = TextUtils.isEmpty(recordItem.getQuantity()) ? 1 : Integer.parseInt(recordItem.getQuantity());
        }

        VisitsRequest.getVisitsInstance()
                .checkCoupons(recipe,
                        duration,
                        technologyItem.type,
                        technologyItem.seed_type,
                        warehouseItem.id)
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        stopLoading();
                        // The order id is posted first, so an observer of recipeObjectLiveData
                        // that reads the order id during the synchronous setValue dispatch sees
                        // the new value.
                        orderIdLiveData.setValue(orderId);
                        recipeObjectLiveData.setValue(obj);
                    }

                    @Override
                    public void onFail(int erroCode, String errorStr) {
                        finishWithError(erroCode, errorStr);
                        MyToastUtil.showMessage(errorStr);
                    }
                });

    }

    public void fetchWarehouseList(String provinceCode,
                                   int typeId,
                                   int technologyId,
                                   int visitId,
                                   int pageNo,
                                   String shopIds,
                                   String powderTechnologyId,
                                   int prescriptionBaseId) {
        startLoading();
        // Loads pharmacies for the province, technology and page; the whole list goes to
        // warehouseListLiveData, and picking one into warehouseLiveData is left to callers.
        CommonRequest.getCommonInstance().getWarehouseListV4(provinceCode,
                typeId,
                technologyId,
                visitId,
                pageNo,
                shopIds,
                powderTechnologyId,
                prescriptionBaseId).subscribe(new BaseObserver<WarehouseListBean>() {
            @Override
            public void onSuccess(WarehouseListBean bean) {
                warehouseListLiveData.setValue(bean);
                stopLoading();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                finishWithError(errCode, errMsg);
                MyToastUtil.showError(errMsg);
            }
        });

    }

    /**
     * Seeds the form from a saved record, or from empty beans when either argument is null, and
     * derives the form fields from record values. Both beans are posted at the end, form bean
     * first.
     */
    public void initData(EditRecordBean recordBean, EditOtherBean otherBean) {
        EditOtherBean editOtherBean;
        EditRecordBean editRecordBean;

        if (recordBean == null) {
            editRecordBean = new EditRecordBean();
        } else {
            editRecordBean = recordBean;
        }

        if (otherBean == null) {
            editOtherBean = new EditOtherBean();
        } else {
            editOtherBean = otherBean;
        }

        editOtherBean.setPharmacyRemarks(editRecordBean.warehouse_remarks);

        // Server flags are integers, and only the value 1 turns the matching form flag on.
        editOtherBean.setSaveflag(editRecordBean.getIs_preserve() == 1);
        editOtherBean.setSecret(editRecordBean.getIs_show() == 1);
        editOtherBean.setHideAmount(editRecordBean.getPrice_hide() == 1);
        editOtherBean.setUseDesc(!TextUtils.isEmpty(editRecordBean.getUsage_extra()));
        editOtherBean.setPrescriptionName(editRecordBean.getBase_prescriptions_name());

        // The record's extra fields are copied only when present, so a fresh record keeps the form
        // bean's own packing, decocting and pill values.
        if (editRecordBean.getExtra() != null) {
            editOtherBean.setPacking(editRecordBean.getExtra().getPacking());
            editOtherBean.setExcipientStr(editRecordBean.getExtra().getExcipients());
            LogUtil.logLongError("setDecocting=", "setDecocting1=");
            editOtherBean.setDecocting(editRecordBean.getExtra().getDecocting());
            editOtherBean.setDecoctingConfig(editRecordBean.getExtra().decoctingConfig);
            editOtherBean.powderlBean = editRecordBean.getExtra().powderlBean;
            editOtherBean.packageBean = editRecordBean.getExtra().packageBean;
            editOtherBean.packExciBean = editRecordBean.getExtra().packExciBean;
            editOtherBean.setPillType(editRecordBean.getExtra().sPillType);
            editOtherBean.setWanDan(editRecordBean.getExtra().dPillType);
            editOtherBean.packExciBean = editRecordBean.getExtra().packExciBean;
        }

        // Advice is split on spaces. The first part, with the str_nothing text removed, becomes
        // the taboo, and the last part becomes more info when there are two or more parts.
        // Example: "A B C" gives taboo "A" and more info "C", and "B" is not kept.
        if (!TextUtils.isEmpty(editRecordBean.getAdvice())) {//获取禁忌和更多
            String[] adviceArray = editRecordBean.getAdvice().split(" ");
            editOtherBean.setTaboo(adviceArray[0].replaceAll(Utils.getApp().getString(R.string.str_nothing), ""));
            if (adviceArray.length > 1) {
                editOtherBean.setMoreInfo(adviceArray[adviceArray.length - 1]);
            }
        }

        // Default revisit span of 7 days. With a creation time, it is the whole days from creation
        // to the revisit date plus one, 86400000 ms being one day, so a gap of 6 days gives 7. Any
        // exception while parsing keeps 7 and skips setting the revisit flag.
        long revisitDay = 7;
        try {
            if (!TextUtils.isEmpty(editRecordBean.getCreated_at())) {
                long cd = TimeUtils.string2Millis(editRecordBean.getCreated_at());
                long rd = TimeUtils.string2Millis(editRecordBean.getRevisit_date(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
                revisitDay = TimeUtils.getTimeSpan(rd, cd, 86400000) + 1;
                editOtherBean.setRevisit(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        editOtherBean.setVisitTime(String.valueOf(revisitDay));
        editOtherBean.setHerbsStr("");

        // Empty weights become "0" so convertRecipes can call contains on every weight present
        // here. The item list must be non-null.
        for (int i = 0; i < editRecordBean.getRecipe().size(); i++) {
            EditRecordBean.RecipeBean recipe = editRecordBean.getRecipe().get(i);
            if (TextUtils.isEmpty(recipe.getWeight())) {//重量为空时默认是0
                recipe.setWeight("0");
            }
        }

        // The amount fee is cut to a whole number: "12.8" becomes "12". Text that BigDecimal
        // cannot parse throws NumberFormatException.
        if (!TextUtils.isEmpty(editRecordBean.getAmount())) {
            editRecordBean.setAmount(String.valueOf(new BigDecimal(editRecordBean.getAmount()).intValue()));
        }

        // The prescription type is copied from the form onto the record, so an incoming record
        // value is replaced.
        editRecordBean.setPrescription_type(editOtherBean.getPrescription_type());


        String editOtherBeanJson = GsonUtils.toJson(editOtherBean);
        String editRecordBeanJson = GsonUtils.toJson(editRecordBean);

        LogUtil.logLongError("Viewmodel", "initData=editOtherBeanJson=" + editOtherBeanJson);
        LogUtil.logLongError("Viewmodel", "initData=editRecordBeanJson=" + editRecordBeanJson);
        LogUtil.logLongError("Viewmodel", "initData=getSeed_type==" + editRecordBean.getSeed_type());
        LogUtil.logLongError("Viewmodel", "initData=倍数Quantity=" + editRecordBean.getQuantity());
        LogUtil.logLongError("Viewmodel", "initData=膏方药材倍数multiple=" + 1);

        // Because setValue dispatches at once, observers of the form bean still see the previous
        // record at this point; the record is posted on the next line.
        otherLiveData.setValue(editOtherBean);
        recordLiveData.setValue(editRecordBean);
    }

    public void fetchDiscount(int medicineCategory, int quanity, List<RecipeitemHttBean> recipeList, String decocting) {
        startLoading();
        // Asks the server for the discount on the items, quantity and decocting choice and posts
        // the result to discountLiveData.
        VisitsRequest.getVisitsInstance().getPrescriptionDiscount(medicineCategory, quanity, recipeList, decocting)
                .subscribe(new BaseObserver<PrescriptionDiscountBean>() {
                    @Override
                    public void onSuccess(PrescriptionDiscountBean prescriptionDiscountBean) {
                        stopLoading();
                        discountLiveData.setValue(prescriptionDiscountBean);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        finishWithError(code, errorMsg);
                        MyToastUtil.showError(errorMsg);
                    }
                });
    }

    /**
     * 提交处方，勾选了保存为常用方时先保存常用方
     */
    public void requestSubmit(Context mContext, boolean hasPrescriptionOftenMove) {
        // Form, record and technology are expected to be set; they are dereferenced below without
        // checks.
        final EditOtherBean otherBean = otherLiveData.getValue();
        final EditRecordBean recordBean = recordLiveData.getValue();
        final WarehouseListBean.TechnologyV4Bean technologyBebn = technologyLiveData.getValue();
        LogUtil.logLongError("请求", "request方法");
        LogUtil.logLongError("请求", "request方法From=" + otherBean.getFrom());
        // The pharmacy's first spec with is_default 1 replaces the form's decocting config before
        // anything is sent. With no default, or no pharmacy, the form keeps its current config.
        if (warehouseLiveData.getValue() != null) {
            ArrayList<WarehouseListBean.DecoctingSpecConfigBean> configArray = warehouseLiveData.getValue().decocting_spec_config;
            if (configArray != null && configArray.size() > 0) {
                WarehouseListBean.DecoctingSpecConfigBean bean = null;
                for (WarehouseListBean.DecoctingSpecConfigBean b : configArray) {
                    if (b.is_default == 1) {
                        bean = b;
                        LogUtil.logLongError("提交", "选择的饮片规格=" + b.name);
                        break;
                    }
                }
                if (bean != null) {
                    otherBean.setDecoctingConfig(bean);
                }
            }
        } else {
            LogUtil.logLongError("请求", "warehouseBeanLiveData==null");
        }

        // With the save flag on, a reusable prescription is stored first and the patient and order
        // steps run only if that save succeeds; a failed save ends the chain with an error toast.
        if (otherBean.getSaveflag()) {//保存为常用方
            startLoading();

            String prescriptionName = otherBean.getPrescriptionName();

            Map<String, Object> extra = new HashMap<>();

            // Same seed_type selection as in submitOrder, so the saved prescription carries the
            // same extra fields as the order.
            if (technologyBebn.seed_type == 2) {
                extra.put("packExciBean", otherBean.packExciBean);
                extra.put("extra_item", otherBean.extra_item);
                extra.put("weight_array", otherBean.weight_array);
            } else if (technologyBebn.seed_type == 13) {
                extra.put("packExciBean", otherBean.packExciBean);
            } else if (technologyBebn.seed_type == 4) {
                extra.put("decocting", otherBean.getDecocting());
                extra.put("prescription_decocting_province_id", otherBean.getPrescription_decocting_province_id());
                if ("代煎".equals(otherBean.getDecocting())) {
                    extra.put("decoctingConfig", otherBean.getDecoctingConfig());
                }
            } else if (technologyBebn.seed_type == 5) {
                extra.put("powderlBean", otherBean.powderlBean);
                extra.put("packageBean", otherBean.packageBean);
            } else if (technologyBebn.seed_type == 8) {
                extra.put("sPillType", otherBean.getPillType());
            } else if (technologyBebn.seed_type == 9) {
                extra.put("dPillType", otherBean.getWanDan());
            }

            LogUtil.logLongError("保存为常用方", "代煎getType=" + technologyBebn.seed_type);
            LogUtil.logLongError("保存为常用方", "代煎decocting=" + otherBean.getDecocting());
            LogUtil.logLongError("保存为常用方", "代煎Process_cost=" + technologyBebn.process_cost);
            LogUtil.logLongError("保存为常用方", "代煎费用DecoctingAmount=" + otherBean.getDecoctingAmount());


            LogUtil.logLongError("保存为常用方", "辅料extra" + extra);


            //拼装data
            JSONArray array = new JSONArray();
            // No null check on the fee lists here, unlike submitOrder; the record must already
            // hold an outlay with non-null base and other lists.
            OutlayBean outlayBean = recordBean.getOutlay();
            ArrayList<OutlayBean.FeeBean> baseList = outlayBean.getBase();
            JSONObject itemObj = new JSONObject();
            // Same service-fee recomputation as in submitOrder, dividing by the record quantity
            // for every seed type.
            if (baseList.size() >= 2) {
                OutlayBean.FeeBean fee = baseList.get(1);
                itemObj.put("key", fee.getKey());
                itemObj.put("name", fee.getName());
                if (TextUtils.isEmpty(fee.getResultFee())) {
                    int proportionOfMedicines = technologyBebn.proportion_order;
                    String herbsAmount = otherBean.getHerbsAmount();
                    String amount = BigDecimalUtils.divide(herbsAmount, recordBean.getQuantity(), 3);
                    String rate = String.valueOf(100 - proportionOfMedicines);
                    String baseAmount = BigDecimalUtils.divide(BigDecimalUtils.multiply(amount, rate), "100", 3);
                    String baseHerbsFee = BigDecimalUtils.multiply(baseAmount, recordBean.getQuantity());
                    String percent = String.valueOf(technologyBebn.default_service_fee_rate);
                    String newYJamount = BigDecimalUtils.multiplyScaled(baseHerbsFee, percent, 2);

                    LogUtil.logLongError("amount111=", "proportion_order=" + proportionOfMedicines);
                    LogUtil.logLongError("amount111=", "herbsAmount=" + herbsAmount);
                    LogUtil.logLongError("amount111=", "amount=" + amount);
                    LogUtil.logLongError("amount111=", "baseAmount=" + baseAmount);
                    LogUtil.logLongError("amount111=", "baseHerbsFee=" + baseHerbsFee);
                    LogUtil.logLongError("amount111=", "percent=" + percent);
                    LogUtil.logLongError("amount111=", "newYJamount=" + newYJamount);

                    itemObj.put("amount", newYJamount);
                } else {
                    String resultFee = fee.getResultFee();
                    if (!TextUtils.isEmpty(resultFee)) {
                        resultFee = BigDecimalUtils.multiplyScaled(resultFee, "1", 2);
                    }
                    itemObj.put("amount", resultFee);
                }

                array.add(itemObj);
            }
            for (OutlayBean.FeeBean f : outlayBean.getOther()) {
                JSONObject item = new JSONObject();
                item.put("key", f.getKey());
                item.put("name", f.getName());
                if (TextUtils.isEmpty(f.getResultFee())) {
                    item.put("amount", f.getFee().toString());
                } else {
                    item.put("amount", f.getResultFee());
                }
                array.add(item);
            }


            LogUtil.logLongError("用法用量=", "editRecordBean.getUsage()" + recordBean.getUsage());
            LogUtil.logLongError("用法用量=", "药房ID=" + recordBean.getWarehouse_id());
            LogUtil.logLongError("用法用量=", "药房name=" + recordBean.getWarehouse_name());


            // From code 7 goes straight to ensurePatient without calling saveRecipe, so the
            // payload built above is discarded on that path.
            if (otherBean.getFrom() == 7) {
                ensurePatient(mContext, otherBean.getAutograph_id(), hasPrescriptionOftenMove);
                return;
            }


            String caseText = recordBean.getDiagnosis_details();
            if (TextUtils.isEmpty(caseText)) {
                caseText = "";
            }
            int prescription_type = otherBean.getPrescription_type();
            int autograph_id = otherBean.getAutograph_id();
            LogUtil.logLongError("提交处方", "图片autograph_id=" + autograph_id);
            ArrayList<RecipeitemHttBean> recipes = convertRecipes(recordBean.getRecipe());
            // Multiple follows the same rule as submitOrder: the parsed quantity for seed types 1,
            // 11 and 4, otherwise 1.
            int multiple = 1;
            if (technologyBebn.seed_type == 1
                    || technologyBebn.seed_type == 11
                    || technologyBebn.seed_type == 4) {
                multiple = TextUtils.isEmpty(recordBean.getQuantity()) ? 1 : Integer.parseInt(recordBean.getQuantity());
            }

            // Saves a new reusable prescription: -1 is passed in the first slot, the signature id
            // is the form's own, and the fixed 1 passed later matches savePrescription's from
            // slot.
            VisitsRequest.getVisitsInstance().saveRecipe(-1,
                    autograph_id,
                    prescriptionName,
                    "",
                    "",
                    recordBean.getUsage(),
                    "",
                    recordBean.getDiagnosis(),
                    caseText,
                    otherBean.getPharmacyRemarks(),
                    technologyBebn.type,
                    technologyBebn.seed_type,
                    multiple,
                    recordBean.getAdvice(),
                    recordBean.getFluctuation(),
                    recordBean.getAmount(),
                    0,
                    otherBean.isSecret() ? 1 : 0,
                    array,
                    recipes,
                    extra,
                    1,
                    prescription_type,
                    recordBean.getWarehouse_id(), otherBean.addToIndex, otherBean.getTotalAmount(), otherBean.packExciBean, otherBean.extra_item, otherBean.weight_array).subscribe(new BaseObserver<SaveRecipeBean>() {
                @Override
                public void onSuccess(final SaveRecipeBean obj) {
                    stopLoading();
                    // stopLoading runs before ensurePatient, which may start loading again for its
                    // own request.
                    ensurePatient(mContext, otherBean.getAutograph_id(), hasPrescriptionOftenMove);
                }

                @Override
                public void onFail(int code, String errorStr) {
                    LogUtil.logLongError("onFail", "51-errorStr=" + errorStr);
                    EventBus.getDefault().post("hideLoadingDialogH");
                    finishWithError(code, errorStr);
                    MyToastUtil.showError(errorStr);
                }
            });
        } else {
            // Without the save flag, the patient step and then the order are run directly.
            ensurePatient(mContext, otherBean.getAutograph_id(), hasPrescriptionOftenMove);
        }
    }


    public void saveCommonPrescription() {
        // Saves the current form as a reusable prescription without creating an order;
        // startLoading runs before the null check that may return early.
        startLoading();
        final EditOtherBean otherBean = otherLiveData.getValue();
        final EditRecordBean recordBean = recordLiveData.getValue();
        final WarehouseListBean.TechnologyV4Bean technologyBebn = technologyLiveData.getValue();
        if (technologyBebn == null || recordBean == null || otherBean == null) {
            return;
        }
        String prescriptionName = otherBean.getPrescriptionName();

        Map<String, Object> extra = new HashMap<>();

        // Same per-seed_type extra map as requestSubmit and submitOrder.
        if (technologyBebn.seed_type == 2) {
            extra.put("packExciBean", otherBean.packExciBean);
            extra.put("extra_item", otherBean.extra_item);
            extra.put("weight_array", otherBean.weight_array);
        } else if (technologyBebn.seed_type == 13) {
            extra.put("packExciBean", otherBean.packExciBean);
        } else if (technologyBebn.seed_type == 4) {
            extra.put("decocting", otherBean.getDecocting());
            extra.put("prescription_decocting_province_id", otherBean.getPrescription_decocting_province_id());
            if ("代煎".equals(otherBean.getDecocting())) {
                extra.put("decoctingConfig", otherBean.getDecoctingConfig());
            }
        } else if (technologyBebn.seed_type == 5) {
            extra.put("powderlBean", otherBean.powderlBean);
            extra.put("packageBean", otherBean.packageBean);
        } else if (technologyBebn.seed_type == 8) {
            extra.put("sPillType", otherBean.getPillType());
        } else if (technologyBebn.seed_type == 9) {
            extra.put("dPillType", otherBean.getWanDan());
        }

        LogUtil.logLongError("保存为常用方", "代煎getType=" + technologyBebn.seed_type);
        LogUtil.logLongError("保存为常用方", "代煎decocting=" + otherBean.getDecocting());
        LogUtil.logLongError("保存为常用方", "代煎Process_cost=" + technologyBebn.process_cost);
        LogUtil.logLongError("保存为常用方", "代煎费用DecoctingAmount=" + otherBean.getDecoctingAmount());


        LogUtil.logLongError("保存为常用方", "辅料extra" + extra);


        //拼装data
        JSONArray array = new JSONArray();
        OutlayBean outlayBean = recordBean.getOutlay();
        ArrayList<OutlayBean.FeeBean> baseList = outlayBean.getBase();
        JSONObject itemObj = new JSONObject();
        if (baseList.size() >= 2) {
            OutlayBean.FeeBean fee = baseList.get(1);
            itemObj.put("key", fee.getKey());
            itemObj.put("name", fee.getName());
            if (TextUtils.isEmpty(fee.getResultFee())) {
                int proportionOfMedicines = technologyBebn.proportion_order;
                String herbsAmount = otherBean.getHerbsAmount();
                // Unlike submitOrder, the per-unit figure divides by the record quantity only for
                // seed types 1, 11 and 4, and by "1" otherwise. Example: herbsAmount 30 with
                // seed_type 2 keeps amount 30.000.
                String quantity = "1";
                if (technologyBebn.seed_type == 1
                        || technologyBebn.seed_type == 11
                        || technologyBebn.seed_type == 4) {
                    if (!TextUtils.isEmpty(recordBean.getQuantity())) {
                        quantity = recordBean.getQuantity();
                    }
                }
                String amount = BigDecimalUtils.divide(herbsAmount, quantity, 3);
                String rate = String.valueOf(100 - proportionOfMedicines);
                String baseAmount = BigDecimalUtils.divide(BigDecimalUtils.multiply(amount, rate), "100", 3);
                String baseHerbsFee = BigDecimalUtils.multiply(baseAmount, quantity);
                String percent = String.valueOf(technologyBebn.default_service_fee_rate);
                String newYJamount = BigDecimalUtils.multiplyScaled(baseHerbsFee, percent, 2);

                LogUtil.logLongError("amount111=", "proportion_order=" + proportionOfMedicines);
                LogUtil.logLongError("amount111=", "herbsAmount=" + herbsAmount);
                LogUtil.logLongError("amount111=", "amount=" + amount);
                LogUtil.logLongError("amount111=", "baseAmount=" + baseAmount);
                LogUtil.logLongError("amount111=", "baseHerbsFee=" + baseHerbsFee);
                LogUtil.logLongError("amount111=", "percent=" + percent);
                LogUtil.logLongError("amount111=", "newYJamount=" + newYJamount);

                itemObj.put("amount", newYJamount);
            } else {
                String resultFee = fee.getResultFee();
                if (!TextUtils.isEmpty(resultFee)) {
                    resultFee = BigDecimalUtils.multiplyScaled(resultFee, "1", 2);
                }
                itemObj.put("amount", resultFee);
            }

            array.add(itemObj);
        }
        for (OutlayBean.FeeBean f : outlayBean.getOther()) {
            JSONObject item = new JSONObject();
            item.put("key", f.getKey());
            item.put("name", f.getName());
            if (TextUtils.isEmpty(f.getResultFee())) {
                item.put("amount", f.getFee().toString());
            } else {
                item.put("amount", f.getResultFee());
            }
            array.add(item);
        }


        LogUtil.logLongError("用法用量=", "editRecordBean.getUsage()" + recordBean.getUsage());
        LogUtil.logLongError("用法用量=", "药房ID=" + recordBean.getWarehouse_id());
        LogUtil.logLongError("用法用量=", "药房name=" + recordBean.getWarehouse_name());


        String caseText = recordBean.getDiagnosis_details();
        if (TextUtils.isEmpty(caseText)) {
            caseText = "";
        }
        int prescription_type = otherBean.getPrescription_type();
        int multiple = 1;
        if (technologyBebn.seed_type == 1
                || technologyBebn.seed_type == 11
                || technologyBebn.seed_type == 4) {
            multiple = TextUtils.isEmpty(recordBean.getQuantity()) ? 1 : Integer.parseInt(recordBean.getQuantity());
        }
        ArrayList<RecipeitemHttBean> recipes = convertRecipes(recordBean.getRecipe());
        // Differs from the save in requestSubmit only in passing -1 for the signature id; success
        // only shows a toast and starts no further step.
        VisitsRequest.getVisitsInstance().saveRecipe(-1,
                -1,
                prescriptionName,
                "",
                "",
                recordBean.getUsage(),
                "",
                recordBean.getDiagnosis(),
                caseText,
                otherBean.getPharmacyRemarks(),
                technologyBebn.type,
                technologyBebn.seed_type,
                multiple,
                recordBean.getAdvice(),
                recordBean.getFluctuation(),
                recordBean.getAmount(),
                0,
                otherBean.isSecret() ? 1 : 0,
                array,
                recipes,
                extra,
                1,
                prescription_type,
                recordBean.getWarehouse_id(), otherBean.addToIndex, otherBean.getTotalAmount(), otherBean.packExciBean, otherBean.extra_item, otherBean.weight_array).subscribe(new BaseObserver<SaveRecipeBean>() {
            @Override
            public void onSuccess(final SaveRecipeBean obj) {
                stopLoading();
                MyToastUtil.showSuccess(R.string.str_saved_success);
            }

            @Override
            public void onFail(int code, String errorStr) {
                LogUtil.logLongError("onFail", "51-errorStr=" + errorStr);
                EventBus.getDefault().post("hideLoadingDialogH");
                finishWithError(code, errorStr);
                MyToastUtil.showError(errorStr);
            }
        });
    }

    /**
     * The API level requirement matches android.util.ArrayMap, which the extra map below uses.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void savePrescription(boolean saveflag, int from) {
        LogUtil.logLongError("请求", "savePrescription方法");

        final EditRecordBean recordBean = recordLiveData.getValue();
        final EditOtherBean otherBean = otherLiveData.getValue();
        final WarehouseListBean.TechnologyV4Bean technologyBebn = technologyLiveData.getValue();

        // Unlike the other builders, each seed_type check stands alone, the excipient string is
        // always added, and seed_type 13's packing field is not included.
        Map<String, Object> extra = new ArrayMap<>();

        if (technologyBebn.seed_type == 2) {
            extra.put("packExciBean", otherBean.packExciBean);
            extra.put("extra_item", otherBean.extra_item);
            extra.put("weight_array", otherBean.weight_array);
        }

        if (technologyBebn.seed_type == 4) {
            extra.put("decocting", otherBean.getDecocting());
            extra.put("prescription_decocting_province_id", otherBean.getPrescription_decocting_province_id());
            if ("代煎".equals(otherBean.getDecocting())) {
                extra.put("decoctingConfig", otherBean.getDecoctingConfig());
            }
        }
        extra.put("excipients", otherBean.getExcipientStr());
        if (technologyBebn.seed_type == 5) {
            extra.put("powderlBean", otherBean.powderlBean);
            extra.put("packageBean", otherBean.packageBean);
        }
        if (technologyBebn.seed_type == 8) {
            extra.put("sPillType", otherBean.getPillType());
        }
        if (technologyBebn.seed_type == 9) {
            extra.put("dPillType", otherBean.getWanDan());
        }

        ArrayList<RecipeitemHttBean> recipes = convertRecipes(recordBean.getRecipe());

        //拼装data
        JSONArray array = new JSONArray();
        OutlayBean outlayBean = recordBean.getOutlay();
        // A missing outlay shows a warning and returns without posting "hideLoadingDialogH" or
        // clearing loading.
        if (outlayBean == null) {
            MyToastUtil.showWarning(R.string.str_outlay_error);
            return;
        }
        ArrayList<OutlayBean.FeeBean> baseList = outlayBean.getBase();
        JSONObject itemObj = new JSONObject();
        if (baseList.size() >= 2) {
            OutlayBean.FeeBean fee = baseList.get(1);
            itemObj.put("key", fee.getKey());
            itemObj.put("name", fee.getName());
            if (TextUtils.isEmpty(fee.getResultFee())) {
                int proportionOfMedicines = technologyBebn.proportion_order;
                String herbsAmount = otherBean.getHerbsAmount();
                // Quantity rule as in saveCommonPrescription: the record quantity for seed types
                // 1, 11 and 4 when non-empty, else "1".
                String quantity = "1";
                if (technologyBebn.seed_type == 1
                        || technologyBebn.seed_type == 11
                        || technologyBebn.seed_type == 4) {
                    if (!TextUtils.isEmpty(recordBean.getQuantity())) {
                        quantity = recordBean.getQuantity();
                    }
                }
                String amount = BigDecimalUtils.divide(herbsAmount, quantity, 3);
                String rate = String.valueOf(100 - proportionOfMedicines);
                String baseAmount = BigDecimalUtils.divide(BigDecimalUtils.multiply(amount, rate), "100", 3);
                String baseHerbsFee = BigDecimalUtils.multiply(baseAmount, quantity);
                String percent = String.valueOf(technologyBebn.default_service_fee_rate);
                String newYJamount = BigDecimalUtils.multiplyScaled(baseHerbsFee, percent, 2);

                LogUtil.logLongError("amount333=", "proportion_order=" + proportionOfMedicines);
                LogUtil.logLongError("amount333=", "herbsAmount=" + herbsAmount);
                LogUtil.logLongError("amount333=", "amount=" + amount);
                LogUtil.logLongError("amount333=", "baseAmount=" + baseAmount);
                LogUtil.logLongError("amount333=", "baseHerbsFee=" + baseHerbsFee);
                LogUtil.logLongError("amount333=", "percent=" + percent);
                LogUtil.logLongError("amount333=", "newYJamount=" + newYJamount);


                itemObj.put("amount", newYJamount);
            } else {
                String resultFee = fee.getResultFee();
                if (!TextUtils.isEmpty(resultFee)) {
                    resultFee = BigDecimalUtils.multiplyScaled(resultFee, "1", 2);
                }
                itemObj.put("amount", resultFee);
            }

            array.add(itemObj);
        }
        for (OutlayBean.FeeBean f : outlayBean.getOther()) {
            JSONObject item = new JSONObject();
            item.put("key", f.getKey());
            item.put("name", f.getName());
            if (TextUtils.isEmpty(f.getResultFee())) {
                item.put("amount", f.getFee().toString());
            } else {
                item.put("amount", f.getResultFee());
            }
            array.add(item);
        }

        int multiple = 1;
        if (technologyBebn.seed_type == 1
                || technologyBebn.seed_type == 11
                || technologyBebn.seed_type == 4) {
            multiple = TextUtils.isEmpty(recordBean.getQuantity()) ? 1 : Integer.parseInt(recordBean.getQuantity());
        }
        int prescription_type = otherBean.getPrescription_type();
        // From code 8 updates an existing prescription through editPhotographSecret. The
        // fluctuation is sent as an int, so text such as "110.5" makes Integer.parseInt throw.
        if (otherBean.getFrom() == 8) {//拍照抓方常用方编辑
            LogUtil.logLongError("From=", "8拍照抓方常用方录入编辑isSecret=" + otherBean.isSecret());
            VisitsRequest.getVisitsInstance().editPhotographSecret(recordBean.getId(),
                    otherBean.getAutograph_id(),
                    recordBean.getPrescriptionName(),//处方名字
                    recordBean.getEffect(),
                    recordBean.getTreatment(),
                    recordBean.getUsage(),
                    "",
                    technologyBebn.type,
                    technologyBebn.seed_type,
                    multiple,
                    recordBean.getAdvice(),
                    Integer.parseInt(recordBean.getFluctuation()),//浮动比例
                    recordBean.getAmount(),
                    saveflag ? 1 : 0,
                    otherBean.isSecret() ? 1 : 0,
                    array,
                    recipes,
                    extra,
                    prescription_type).subscribe(new BaseObserver<Object>() {
                @Override
                public void onSuccess(final Object data) {
                    // Inside this branch the from code is 8, so the 12 check never suppresses the
                    // toast here.
                    if (otherBean.getFrom() != 12) {
                        MyToastUtil.showSuccess(R.string.str_saved_success);
                    }
                    saveDoneLiveData.setValue(true);
                }

                @Override
                public void onFail(int code, String errorStr) {
                    LogUtil.logLongError("onFail", "53-errorStr=" + errorStr);
                    EventBus.getDefault().post("hideLoadingDialogH");
                    finishWithError(code, errorStr);
                    MyToastUtil.showError(errorStr);
                }
            });
        } else {

            // Other from codes save through saveRecipe with the record's own id and the name,
            // effect and treatment stored on the record.
            String caseText = recordBean.getDiagnosis_details();

            if (TextUtils.isEmpty(caseText)) {
                caseText = "";
            }
            LogUtil.logLongError("From=", otherBean.getFrom() + "常用方录入isSecret=" + otherBean.isSecret());
            VisitsRequest.getVisitsInstance()
                    .saveRecipe(recordBean.getId(),
                            otherBean.getAutograph_id(),
                            recordBean.getPrescriptionName(),
                            recordBean.getEffect(),
                            recordBean.getTreatment(),
                            recordBean.getUsage(),
                            "",
                            recordBean.getDiagnosis(),
                            caseText,
                            otherBean.getPharmacyRemarks(),
                            technologyBebn.type,
                            technologyBebn.seed_type,
                            multiple,
                            recordBean.getAdvice(),
                            recordBean.getFluctuation(),
                            recordBean.getAmount(),
                            saveflag ? 1 : 0,
                            otherBean.isSecret() ? 1 : 0,
                            array,
                            recipes,
                            extra,
                            from,
                            prescription_type,
                            recordBean.getWarehouse_id(), otherBean.addToIndex, otherBean.getTotalAmount(), otherBean.packExciBean, otherBean.extra_item, otherBean.weight_array).subscribe(new BaseObserver<SaveRecipeBean>() {
                        @Override
                        public void onSuccess(final SaveRecipeBean obj) {

                            // On success it shows a toast and posts UpdatePrescriptionEvent. From
                            // 12 then posts the saved bean itself, while other codes post
                            // "finishHerbsConflictActivity". saveDoneLiveData is set last.
                            MyToastUtil.showSuccess(R.string.str_saved_success);
                            EventBus.getDefault().post(new UpdatePrescriptionEvent());
                            if (otherBean.getFrom() == 12) {
                                EventBus.getDefault().post(obj);
                            } else {
                                EventBus.getDefault().post("finishHerbsConflictActivity");
                            }
                            saveDoneLiveData.setValue(true);

                        }

                        @Override
                        public void onFail(int code, String errorStr) {
                            LogUtil.logLongError("onFail", "54-errorStr=" + errorStr);
                            EventBus.getDefault().post("hideLoadingDialogH");
                            finishWithError(code, errorStr);
                            MyToastUtil.showError(errorStr);
                        }
                    });
        }


    }

    /**
     * Makes sure the patient exists before submitOrder runs. It reads the form bean without a null
     * check, and its reply handlers copy the returned ids and details into the form and archive
     * beans that submitOrder then reads.
     */
    public void ensurePatient(Context mContext, int autographId, boolean hasPrescriptionOftenMove) {
        final EditOtherBean otherBean = otherLiveData.getValue();
        // From codes 9, 13 and 12 create a user from the typed mobile and patient fields. The type
        // argument is 1 for 9 and 2 for 13 and 12.
        if (otherBean.getFrom() == 9 || otherBean.getFrom() == 13 || otherBean.getFrom() == 12) {
            int elderType = 1;
            if (otherBean.getFrom() == 13 || otherBean.getFrom() == 12) {
                elderType = 2;
            }

            startLoading();
            VisitsRequest.getVisitsInstance().createUser(otherBean.getPatientMobile(),
                    otherBean.getPatientName(),
                    otherBean.getPatientSex(),
                    otherBean.getPatientAge(),
                    elderType,
                    otherBean.getPatientMonth()).subscribe(new BaseObserver<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    stopLoading();
                    // Both ids from the reply are stored on the form bean, and the archive id also
                    // on any held archive, so submitOrder's createArchive call sends them.
                    int user_id = data.getInteger("user_id");
                    int archive_id = data.getInteger("archive_id");
                    LogUtil.logLongError("新建患者", "From=9=user_id=" + user_id);
                    LogUtil.logLongError("新建患者", "From=9=archive_id=" + archive_id);
                    otherBean.setUser_id(user_id);
                    otherBean.setArchive_id(archive_id);
                    otherLiveData.setValue(otherBean);
                    ArchiveBean patientBean = archiveLiveData.getValue();
                    if (patientBean != null) {
                        patientBean.setId(archive_id);
                    }
                    submitOrder(mContext, autographId, hasPrescriptionOftenMove);
                }

                @Override
                public void onFail(int code, String errorStr) {
                    LogUtil.logLongError("onFail", "52-errorStr=" + errorStr);
                    EventBus.getDefault().post("hideLoadingDialogH");
                    finishWithError(code, errorStr);
                    MyToastUtil.showError(errorStr);
                }
            });
        } else {
            // These from codes need no patient step and go straight to submitOrder.
            if (otherBean.getFrom() == 5
                    || otherBean.getFrom() == -2
                    || otherBean.getFrom() == 2
                    || otherBean.getFrom() == 17
                    || otherBean.getFrom() == 18) {
                submitOrder(mContext, autographId, hasPrescriptionOftenMove);
            } else {
                // The remaining codes save an archive for the current user id first; whatever the
                // outcome of that save, submitOrder is still called.
                final int oldUserId = otherBean.getUser_id();
                VisitsRequest.getVisitsInstance()
                        .saveArchive(oldUserId,
                                otherBean.getPatientName(),
                                otherBean.getPatientSex(),
                                otherBean.getPatientAge(),
                                otherBean.getPatientMonth()).subscribe(new BaseObserver<VisitingUserSimpleBean>() {
                    @Override
                    public void onSuccess(VisitingUserSimpleBean data) {
                        // A reply with archive info overwrites the form's patient fields with the
                        // server's values, and creates an ArchiveBean when none is held.
                        // submitOrder's default path then takes the name and ids from it.
                        if (data.archive_info != null) {
                            int archive_id = data.archive_info.id;
                            LogUtil.logLongError("新建就诊人", "archive_id=" + archive_id);
                            otherBean.setArchive_id(archive_id);
                            otherBean.setPatientName(data.archive_info.name);
                            otherBean.setPatientSex(data.archive_info.sex);
                            otherBean.setPatientAge("" + data.archive_info.age);
                            otherBean.setPatientMonth("" + data.archive_info.diff_month);
                            ArchiveBean archiveBean = archiveLiveData.getValue();
                            if (archiveBean != null) {
                                LogUtil.logLongError("新建就诊人", "archiveBean!=null");
                                archiveBean.setId(archive_id);
                            } else {
                                LogUtil.logLongError("新建就诊人", "archiveBean==null");
                                archiveBean = new ArchiveBean();
                                archiveBean.setId(archive_id);
                                archiveBean.setUser_id(oldUserId);
                                archiveBean.setName(data.archive_info.name);
                                archiveBean.setSex(data.archive_info.sex);
                                archiveBean.setAge(data.archive_info.age);
                                archiveBean.setDiff_month(data.archive_info.diff_month);
                                archiveLiveData.setValue(archiveBean);
                            }
                            submitOrder(mContext, autographId, hasPrescriptionOftenMove);
                        } else {
                            // Without archive info, the order is still submitted with the patient
                            // data already held.
                            MyToastUtil.showMessage("新建就诊人出错");
                            submitOrder(mContext, autographId, hasPrescriptionOftenMove);
                        }
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        // A failed archive save is only logged, and the order is still submitted.
                        LogUtil.logLongError("新建就诊人出错=", "errorStr=" + errorStr);
                        submitOrder(mContext, autographId, hasPrescriptionOftenMove);
                    }
                });
            }
        }
    }

    public void fetchContactUser(String contact) {
        startLoading();
        // Looks up a user by contact text and posts the result.
        VisitsRequest.getVisitsInstance().checkUser(contact).subscribe(new BaseObserver<ContactBean.UserBean>() {
            @Override
            public void onSuccess(ContactBean.UserBean bean) {
                stopLoading();
                contactUserLiveData.setValue(bean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                // Posting null on failure lets observers clear any user shown from an earlier
                // lookup.
                contactUserLiveData.setValue(null);
                MyToastUtil.showError(errorStr);
            }
        });
    }

    /**
     * Stores the amount fee and reposts the record; the record must already be set.
     * calculateTheAmount may later replace the value when system_text_visit is positive.
     */
    public void setRecordAmount(String amount) {
        EditRecordBean recordBean = recordLiveData.getValue();
        recordBean.setAmount(amount);
        recordLiveData.setValue(recordBean);
    }

    public void fetchProcessReduce(int medicineCategory, int quantity, List<RecipeitemHttBean> recipeList, String medicineType, JSONArray outlay, String process_cost, String decocting, int decoctingConfig) {
        startLoading();
        // Sends the items, outlay array, process cost and decocting choice to the server and posts
        // the reduction result to processReduceLiveData.
        VisitsRequest.getVisitsInstance().checkProcessReduce(medicineCategory, quantity, recipeList, medicineType, outlay, process_cost, decocting, decoctingConfig).subscribe(new BaseObserver<CheckProcessReduceBean>() {
            @Override
            public void onSuccess(CheckProcessReduceBean checkProcessReduceBean) {
                stopLoading();
                processReduceLiveData.setValue(checkProcessReduceBean);
            }

            @Override
            public void onFail(int code, String errorMsg) {
                finishWithError(code, errorMsg);
                MyToastUtil.showError(errorMsg);
            }
        });
    }

    public void setDayUse(String dayUse) {
        EditOtherBean otherBean = otherLiveData.getValue();
        if (otherBean != null) {
            // Stores the day count as given and reposts the form bean; setUsageText may overwrite
            // it when it rebuilds usage.
            otherBean.setDayUse(dayUse);
            otherLiveData.setValue(otherBean);
        }
    }

    /**
     * Clears usage on the record and the medical text on the form, but posts neither bean, so
     * observers are not told until a later setValue.
     */
    public void clearUsage() {
        EditOtherBean otherBean = otherLiveData.getValue();
        EditRecordBean recordBean = recordLiveData.getValue();
        if (recordBean != null) {
            recordBean.setUsage(null);
        }
        if (otherBean != null) {
            otherBean.setMedical("");
        }
    }

    public void setExternalUseStr(String externalStr) {
        EditOtherBean otherBean = otherLiveData.getValue();
        // Expects a form bean to be set; the text is stored and the bean reposted.
        otherBean.setExternalUseStr(externalStr);
        otherLiveData.setValue(otherBean);
    }


    /**
     * Sets the header text to the technology's type name when the record has at least one item.
     * With no items, or no record, nothing is changed or posted.
     */
    public void updateHerbsStr() {
        EditRecordBean recordBean = recordLiveData.getValue();
        EditOtherBean otherBean = otherLiveData.getValue();
        WarehouseListBean.TechnologyV4Bean technologyBebn = technologyLiveData.getValue();
        if (recordBean != null) {
            ArrayList<EditRecordBean.RecipeBean> recipeList = recordBean.getRecipe();
            //可能变为空
            if (recipeList != null && recipeList.size() > 0) {
                if (otherBean != null && technologyBebn != null) {
                    otherBean.setHerbsStr(technologyBebn.type_name);
                } else {
                    otherBean.setHerbsStr("");
                }
                otherLiveData.setValue(otherBean);
            }
        }
        if (otherBean != null) {
            LogUtil.logLongError("设置头部药房名填=", otherBean.getHerbsStr());
        }

    }

    public void fetchCartParam(String provinceCode, int prescriptionBaseId, int visitId) {

        startLoading();
        // Loads cart parameters for the province, prescription and visit, posting them before
        // stopLoading.
        CommonRequest.getCommonInstance().getSeedWarehouseCarts(provinceCode, prescriptionBaseId, visitId).subscribe(new BaseObserver<CartParamBean>() {
            @Override
            public void onSuccess(CartParamBean cartParamBean) {
                cartParamLiveData.setValue(cartParamBean);
                stopLoading();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                finishWithError(code, errorMsg);
                MyToastUtil.showError(errorMsg);
            }
        });

    }

    /**
     * Switches between oral and external use and rebuilds the medical text on the form from usage,
     * usage_extra, taboo and more info. The form bean is posted before that text changes and is
     * not posted again.
     */
    public void updateOralUsage(boolean isOral) {
        EditOtherBean otherBean = otherLiveData.getValue();
        if (otherBean != null) {
            otherBean.setIsOral(isOral);
            otherLiveData.setValue(otherBean);

            EditRecordBean recordBean = recordLiveData.getValue();
            String usage = "";
            if (recordBean != null) {
                usage = recordBean.getUsage();

                LogUtil.logLongError("使用方法setIsOral", "getUsage_extra=" + recordBean.getUsage_extra());
                LogUtil.logLongError("使用方法setIsOral", "getAdvice=" + recordBean.getAdvice());
                LogUtil.logLongError("使用方法setIsOral", "getUsage=" + usage);
                LogUtil.logLongError("使用方法setIsOral", "isOral=" + isOral);
                // External use: a placeholder taboo, an empty one or the literal compared here
                // becomes "". The advice is the taboo alone when it already has a space or there
                // is no more info, else taboo + " " + more info. Example: taboo "A" and more info
                // "B" give "A B", and the medical text copies it.
                if (!isOral) {
                    String taboo = otherBean.getTaboo();
                    if (Utils.getApp().getString(R.string.str_choose_medication_taboo).equals(taboo)
                            || TextUtils.isEmpty(taboo)
                            || "无".equals(taboo)) {
                        taboo = "";
                    }
                    if (taboo.contains(" ") || TextUtils.isEmpty(otherBean.getMoreInfo())) {
                        recordBean.setAdvice(taboo);
                        LogUtil.logLongError("2使用方法setAdvice", "tabooStr=" + taboo);
                    } else {
                        String moreInfo = "";
                        if (!TextUtils.isEmpty(otherBean.getMoreInfo())) {
                            moreInfo = " " + otherBean.getMoreInfo();
                        }
                        recordBean.setAdvice(taboo + moreInfo);
                        LogUtil.logLongError("1使用方法setAdvice", "tabooStr=" + taboo);
                        LogUtil.logLongError("1使用方法setAdvice", "moreInfo=" + moreInfo);
                    }
                    otherBean.setMedical(recordBean.getAdvice());
                } else if (usage != null && usage.contains(":")) {
                    String[] useArray = usage.split(":");
                    if (useArray.length > 1) {
                        String medical = useArray[useArray.length - 1];
                        if (!TextUtils.isEmpty(recordBean.getUsage_extra())) {
                            medical = medical + " " + recordBean.getUsage_extra();
                        }
                        if (!TextUtils.isEmpty(recordBean.getAdvice()) && !Utils.getApp().getString(R.string.str_nothing).equals(recordBean.getAdvice())) {
                            medical = medical + " " + recordBean.getAdvice();
                            otherBean.setTaboo(recordBean.getAdvice());
                        }
                        LogUtil.logLongError("使用方法setIsOral", "medical=" + medical);
                        otherBean.setMedical(medical);
                    }
                } else {
                    // Oral use without a colon rebuilds the advice as in the external case. The
                    // medical text is use time plus advice only when a use time is set, otherwise
                    // "".
                    String taboo = otherBean.getTaboo();
                    if (Utils.getApp().getString(R.string.str_choose_medication_taboo).equals(taboo)
                            || TextUtils.isEmpty(taboo)
                            || "无".equals(taboo)) {
                        taboo = "";
                    }
                    if (taboo.contains(" ") || TextUtils.isEmpty(otherBean.getMoreInfo())) {
                        recordBean.setAdvice(taboo);
                        LogUtil.logLongError("4使用方法setAdvice", "tabooStr=" + taboo);
                    } else {
                        String moreInfo = "";
                        if (!TextUtils.isEmpty(otherBean.getMoreInfo())) {
                            moreInfo = " " + otherBean.getMoreInfo();
                        }
                        recordBean.setAdvice(taboo + moreInfo);
                        LogUtil.logLongError("3使用方法setAdvice", "tabooStr=" + taboo);
                        LogUtil.logLongError("3使用方法setAdvice", "moreInfo=" + moreInfo);
                    }

                    if (!TextUtils.isEmpty(otherBean.getUseTime())) {
                        otherBean.setMedical(otherBean.getUseTime() + " " + recordBean.getAdvice());
                    } else {
                        otherBean.setMedical("");
                    }
                }
            } else {
                otherBean.setMedical("");
                LogUtil.logLongError("使用方法setIsOral", "editRecordBean==null");
            }
        } else {
            LogUtil.logLongError("使用方法setIsOral", "editOtherBean==null");
        }

    }

    /**
     * Stores the name that submitOrder and the reusable-prescription saves send; ignored before
     * initData.
     */
    public void setPrescriptionName(String name) {
        EditOtherBean otherBean = otherLiveData.getValue();
        if (otherBean != null) {
            otherBean.setPrescriptionName(name);
            otherLiveData.setValue(otherBean);
        }

    }

    /**
     * Stores the patient sex sent by ensurePatient and the from 2, 3, 7, 9, 12, 13 and 14 submit
     * paths.
     */
    public void setPatientSex(int sex) {
        EditOtherBean otherBean = otherLiveData.getValue();
        if (otherBean != null) {
            otherBean.setPatientSex(sex);
            otherLiveData.setValue(otherBean);
        }
    }

    /**
     * Stores the taboo that updateOralUsage and setUsageText build advice and medical text from.
     */
    public void setTaboo(String tabooStr) {
        EditOtherBean otherBean = otherLiveData.getValue();
        if (otherBean != null) {
            otherBean.setTaboo(tabooStr);
            otherLiveData.setValue(otherBean);
        }
    }

    public void fetchDiseasePlan(String baseMedicinceId) {
        startLoading();
        // Loads the service plan for the given medicine id and posts it to diseasePlanLiveData.
        VisitsRequest.getVisitsInstance()
                .getDiseaseServicePlan(baseMedicinceId)
                .subscribe(new BaseObserver<DiseaseServicePlanBean>() {
                    @Override
                    public void onSuccess(DiseaseServicePlanBean diseaseServicePlanBean) {
                        stopLoading();
                        diseasePlanLiveData.setValue(diseaseServicePlanBean);
                    }

                    @Override
                    public void onFail(int code, String msgStr) {
                        finishWithError(code, msgStr);
                        MyToastUtil.showError(msgStr);
                    }
                });
    }

    /**
     * Does nothing until a technology is selected; otherwise it reparses usage by its seed_type.
     */
    public void refreshUsageText() {
        WarehouseListBean.TechnologyV4Bean technologyBebn = technologyLiveData.getValue();
        if (technologyBebn != null) {
            setUsageText(technologyBebn.seed_type);
        }
    }


    /**
     * Parses the stored usage string back into the form's count fields and medical text for the
     * given seed type. The form bean is changed in place and not reposted, so callers must post it
     * if observers should see the changes.
     */
    public void setUsageText(int getType) {
        EditOtherBean otherBean = otherLiveData.getValue();
        EditRecordBean recordBean = recordLiveData.getValue();

        String otherBeanStr = GsonUtils.toJson(otherBean);
        String recordBeanStr = GsonUtils.toJson(recordBean);
        LogUtil.logLongError("使用方法setUsageText", "editOtherBeanJson=:" + otherBeanStr);
        LogUtil.logLongError("使用方法setUsageText", "editRecordBeanJson=:" + recordBeanStr);

        if (otherBean != null && recordBean != null) {

            // Defaults used when usage yields too few numbers; each group belongs to a different
            // switch case below.
            String dayCountGaoFang = "2";
            String timesCountGaoFang = "20";
            String dayUse = "";

            String dayCountShuiWan = "2";
            String timesCountShuiWan = "20";
            String dayUseShuiWan = "";

            String dayCount = "1";
            String timesCount = "2";
            String dayGe = "";

            String dayCountChengpin = "3";
            String timesCountChengpin = "1";

            //从用法中提取出的数字
            List<String> oneList = new ArrayList<>();

            if (recordBean.getUsage() != null) {
                String usage = recordBean.getUsage();

                LogUtil.logLongError("使用方法setUsageText", "getSeed_type=" + getType);
                LogUtil.logLongError("使用方法setUsageText", "getUsage=" + usage);
                LogUtil.logLongError("使用方法setUsageText", "getUsage_extra=" + recordBean.getUsage_extra());
                LogUtil.logLongError("使用方法setUsageText", "getAdvice=" + recordBean.getAdvice());

                String[] usageArray1 = usage.split("。");
                for (String us : usageArray1) {
                    LogUtil.logLongError("使用方法setUsageText", "us1=" + us);
                }
                // Usage whose first "。" part equals the literal external-use text shows the advice
                // as the medical text.
                if (usageArray1.length > 0 && "外用".equals(usageArray1[0])) {
                    otherBean.setMedical(recordBean.getAdvice());
                    LogUtil.logLongError("使用方法setUsageText", "外用medical)=" + recordBean.getAdvice());
                } else {
                    LogUtil.logLongError("使用方法setUsageText", "外用medical)=没设置");
                }


                // For seed_type 12, or usage starting with either literal prefix, the part after
                // the last colon becomes the medical text, followed by usage_extra and the advice
                // as in updateOralUsage. The literal text "null" is treated as empty.
                if (usage.contains(":")
                        && (getType == 12
                        || usage.startsWith("内服")
                        || usage.startsWith("外用"))) {
                    String[] usageArray = usage.split(":");
                    if (usageArray.length > 1) {
                        String medical = usageArray[usageArray.length - 1];
                        if (!TextUtils.isEmpty(recordBean.getUsage_extra())) {
                            medical = medical + " " + recordBean.getUsage_extra();
                        }
                        if (!TextUtils.isEmpty(recordBean.getAdvice()) && !Utils.getApp().getString(R.string.str_nothing).equals(recordBean.getAdvice())) {
                            medical = medical + " " + recordBean.getAdvice();
                            otherBean.setTaboo(recordBean.getAdvice());
                        }
                        LogUtil.logLongError("使用方法setUsageText", "getAdvice=" + recordBean.getAdvice());
                        LogUtil.logLongError("使用方法setUsageText", "medical=" + medical);
                        if (TextUtils.isEmpty(medical) || "null".equals(medical)) {
                            otherBean.setMedical("");
                        } else {
                            otherBean.setMedical(medical);
                        }
                    }
                }

                // The use time is the part after the last colon, or "" when there is none.
                // usage_extra is appended after a space, so with no colon the use time starts with
                // a space.
                String[] useArray = usage.split(":");
                if (useArray.length > 1) {
                    String useTime = useArray[useArray.length - 1];
                    if (TextUtils.isEmpty(useTime) || "null".equals(useTime)) {
                        otherBean.setUseTime("");
                    } else {
                        otherBean.setUseTime(useTime);
                    }
                } else {
                    otherBean.setUseTime("");
                }

                if (!TextUtils.isEmpty(recordBean.getUsage_extra())) {
                    otherBean.setUseTime(otherBean.getUseTime() + " " + recordBean.getUsage_extra());
                }


                // When usage names one of the three labels and its last colon is past index 5,
                // everything from five characters before that colon is cut. The label's numbers
                // then do not get into the count list. Example: a colon at index 20 keeps
                // characters 0 to 14.
                String usageText = recordBean.getUsage();
                int index = usageText.lastIndexOf(":");
                if (index > 5
                        && (usage.contains("服药方法") || usage.contains("用药时间") || usage.contains("服药时间"))) {
                    usageText = usageText.substring(0, index - 5);
                }

                // Collects runs of digits and dots in order, so "2 times, 20 g" gives ["2", "20"].
                // A lone "." also matches.
                Pattern pattern = Pattern.compile("[0-9\\.]+");
                Matcher matcher = pattern.matcher(usageText);
                while (matcher.find()) {
                    oneList.add(matcher.group());
                }

                // The character at index 3 of the first colon part is kept as the per-period word;
                // parts of four characters or fewer leave it empty.
                if (useArray[0].length() > 3) {
                    dayGe = useArray[0].substring(3, 4);
                    LogUtil.logLongError("使用方法setUsageText", "回填使用dayGe=" + dayGe);
                }
            }

            // A pill spec in the record's extra replaces the form's own; otherwise the form keeps
            // its spec for the fallback below.
            if (recordBean.getExtra() != null && recordBean.getExtra().dPillType != null) {
                otherBean.setWanDan(recordBean.getExtra().dPillType);
                LogUtil.logLongError("使用方法丸丸-=", "带过来的的规格");
            } else {
                LogUtil.logLongError("使用方法丸丸-=", "使用默认的规格");
            }

            String useTime = otherBean.getUseTime();
            String advice = "";
            if (!TextUtils.isEmpty(otherBean.getTaboo())) {
                advice = otherBean.getTaboo();
            }
            String moreInfo = otherBean.getMoreInfo();

            LogUtil.logLongError("使用方法Other-getUseTime=", "=" + useTime);
            LogUtil.logLongError("使用方法Other-advice=", "=" + advice);
            LogUtil.logLongError("使用方法Other-moreInfo=", "=" + moreInfo);

            // Medical text is use time, taboo and more info joined by two spaces. More info is
            // left out when the taboo already contains it, and nothing is set when the use time is
            // empty or "null".
            if (!TextUtils.isEmpty(useTime) && !"null".equals(useTime)) {
                if (!TextUtils.isEmpty(advice) && !TextUtils.isEmpty(moreInfo)) {
                    if (advice.contains(moreInfo)) {
                        otherBean.setMedical(useTime + "  " + advice);
                    } else {
                        otherBean.setMedical(useTime + "  " + advice + "  " + moreInfo);
                    }
                } else if (!TextUtils.isEmpty(advice)) {
                    otherBean.setMedical(useTime + "  " + advice);
                } else if (!TextUtils.isEmpty(moreInfo)) {
                    otherBean.setMedical(useTime + "  " + moreInfo);
                } else {
                    otherBean.setMedical(useTime);
                }
            }

            LogUtil.logLongError("使用方法setUsageText", "准备回填.getType=" + getType);
            if (!TextUtils.isEmpty(recordBean.getUsage())) {
                LogUtil.logLongError("使用方法setUsageText", "准备回填.getUsage().length=" + recordBean.getUsage().length());
            }
            for (String str : oneList) {
                LogUtil.logLongError("准备回填使用方法setUsageText", "回填使用新数组=" + str);
            }
            switch (getType) {
                // Paste-type usage: the counts are numbers 0, 1 and 2, and days-of-use falls back
                // to "0". With a weight set, days are recomputed as weight / (daily count ×
                // per-dose amount) with no decimals. Example: weight 600 with 2 and 20 gives 15.
                case 2:
                    dayCountGaoFang = oneList.size() > 0 ? oneList.get(0) : dayCountGaoFang;
                    otherBean.setDayCountGaoFang(dayCountGaoFang);
                    timesCountGaoFang = oneList.size() > 1 ? oneList.get(1) : timesCountGaoFang;
                    otherBean.setTimesCountGaoFang(timesCountGaoFang);
                    dayUse = oneList.size() > 2 ? oneList.get(2) : "0";
                    otherBean.setDayUse(dayUse);

                    //按膏方重量重新计算可用天数
                    if (!TextUtils.isEmpty(otherBean.getGaofangWeight())) {
                        dayCountGaoFang = otherBean.getDayCountGaoFang();
                        timesCountGaoFang = otherBean.getTimesCountGaoFang();
                        String weight = otherBean.getGaofangWeight();

                        LogUtil.logLongError("膏方重新计算服用天数", "dayCountGaoFang=" + dayCountGaoFang);
                        LogUtil.logLongError("膏方重新计算服用天数", "timesCountGaoFang=" + timesCountGaoFang);
                        LogUtil.logLongError("膏方重新计算服用天数", "gaofangWeight=" + weight);

                        String dayfu = BigDecimalUtils.multiply(dayCountGaoFang, timesCountGaoFang);
                        LogUtil.logLongError("膏方重新计算服用天数", "dayfu一天服用多少=" + dayfu);
                        String canUse = BigDecimalUtils.divideWithRounding(weight, dayfu, 0, false);
                        LogUtil.logLongError("膏方重新计算服用天数", "可用多少天=" + canUse);

                        otherBean.setDayUse(canUse);
                    }
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 13:
                    // Pill-type usage: the daily count is number 0. The per-dose default is 5 for
                    // seed_type 8, 1 for 9, 20 for 13 and 10 for 5, 6 and 7.
                    dayCountShuiWan = oneList.size() > 0 ? oneList.get(0) : dayCountShuiWan;
                    otherBean.setDayCountShuiWan(dayCountShuiWan);
                    LogUtil.logLongError("V丸丸-", "setDayCountShuiWan=1=" + otherBean.getDayCountShuiWan());
                    String twoDefalut = "20";
                    if (getType == 8) {
                        twoDefalut = "5";
                    } else if (getType == 9) {
                        twoDefalut = "1";
                    } else if (getType != 13) {
                        twoDefalut = "10";
                    }
                    WarehouseListBean.WarehouseBean warehouseBean = warehouseLiveData.getValue();
                    // Without a pill spec, the pharmacy's first entry is taken when its list is
                    // non-empty.
                    if (otherBean.getWanDan() == null && warehouseBean != null) {
                        ArrayList<WarehouseListBean.DecoctingSpecConfigBean> configArray = warehouseBean.d_pill_spec_config;
                        if (configArray != null && configArray.size() > 0) {
                            otherBean.setWanDan(warehouseBean.d_pill_spec_config.get(0));//没有规格时先取第一个
                            LogUtil.logLongError("V丸丸-每次多少g", "丸丸=默认");
                        } else {
                            LogUtil.logLongError("V丸丸-每次多少g", "带过来有规格或者列表没有默认规格");
                        }
                    } else {
                        LogUtil.logLongError("V丸丸-每次多少g", "带过来有规格或者列表没有默认规格");
                    }

                    timesCountShuiWan = oneList.size() > 1 ? oneList.get(1) : twoDefalut;
                    otherBean.setTimesCountShuiWan(timesCountShuiWan);

                    dayCountShuiWan = otherBean.getDayCountShuiWan();
                    timesCountShuiWan = otherBean.getTimesCountShuiWan();

                    LogUtil.logLongError("V丸丸-每日多少次", "technologyItem.seed_type=" + getType);
                    LogUtil.logLongError("V丸丸-每日多少次", "dayCountShuiWan=" + dayCountShuiWan);
                    LogUtil.logLongError("V丸丸-每次多少g", "timesCountShuiWan=" + timesCountShuiWan);
                    if (otherBean.getWanDan() != null) {
                        LogUtil.logLongError("V丸丸-每次多少g", "规格=" + otherBean.getWanDan().name);
                    } else {
                        LogUtil.logLongError("V丸丸-每次多少g", "没有规格=是不对的");
                    }

                    // Seed_type 8 takes a single day count from number 2, else "0". The other pill
                    // types take a range from numbers 2 and 3, such as "3-5", else "0-0".
                    if (getType == 8) {
                        if (oneList.size() > 2) {
                            dayUseShuiWan = oneList.get(2);
                            otherBean.setDayUseShuiWam(dayUseShuiWan);
                        } else {
                            otherBean.setDayUseShuiWam("0");
                        }
                        break;
                    }
                    if (oneList.size() > 3) {
                        dayUseShuiWan = oneList.get(2) + "-" + oneList.get(3);
                        otherBean.setDayUseShuiWam(dayUseShuiWan);
                    } else {
                        otherBean.setDayUseShuiWam("0-0");
                    }
                    break;
                case 3:
                    // Seed_type 3 reads numbers 0 and 1 into its own fields, then also runs the
                    // default branch.
                    dayCountChengpin = oneList.size() > 0 ? oneList.get(0) : dayCountChengpin;
                    otherBean.setDayCountChengpin(dayCountChengpin);
                    timesCountChengpin = oneList.size() > 1 ? oneList.get(1) : timesCountChengpin;
                    otherBean.setTimesCountChengpin(timesCountChengpin);
                    // 继续按口服/外用回填
                default:
                    // Usage of three characters or fewer changes nothing here.
                    if (recordBean.getUsage() != null && recordBean.getUsage().length() > 3) {

                        // Usage starting with the external-use resource text marks the form as not
                        // oral, and the text after the first three characters, plus usage_extra,
                        // becomes the external text.
                        if (recordBean.getUsage().startsWith(Utils.getApp().getString(R.string.str_external_use))) {
                            otherBean.setIsOral(false);
                            String externalStr = recordBean.getUsage().substring(3);
                            externalStr = TextUtils.isEmpty(recordBean.getUsage_extra())
                                    ? externalStr
                                    : externalStr + " " + recordBean.getUsage_extra();
                            otherBean.setExternalUseStr(externalStr);
                        } else {
                            otherBean.setIsOral(true);
                            // Oral usage with three or more numbers skips the first and takes
                            // numbers 1 and 2; with exactly two it takes 0 and 1. Example: ["7",
                            // "1", "2"] gives day count 1 and times 2. Fewer than two numbers
                            // reset to "1", "2" and the literal default word.
                            if (oneList.size() >= 2) {
                                if (oneList.size() >= 3) {
                                    dayCount = oneList.get(1);
                                    otherBean.setDayCount(dayCount);
                                    timesCount = oneList.get(2);
                                    otherBean.setTimesCount(timesCount);
                                } else {
                                    dayCount = oneList.get(0);
                                    otherBean.setDayCount(dayCount);
                                    timesCount = oneList.get(1);
                                    otherBean.setTimesCount(timesCount);
                                }

                                if (!TextUtils.isEmpty(dayGe)) {
                                    otherBean.setDayGeCount(dayGe);
                                } else {
                                    otherBean.setDayGeCount("每");
                                }
                            } else {
                                otherBean.setDayCount("1");
                                otherBean.setTimesCount("2");
                                otherBean.setDayGeCount("每");
                            }
                        }


                    }
                    break;
            }
            LogUtil.logLongError("使用方法setUsageText", "设置好使用getDayGeCount=" + otherBean.getDayGeCount());
            LogUtil.logLongError("使用方法setUsageText", "设置好使用getDayCount=" + otherBean.getDayCount());
            LogUtil.logLongError("使用方法setUsageText", "设置好使用getTimesCount=" + otherBean.getTimesCount());

        } else {
            LogUtil.logLongError("使用方法setUsageText", "editOtherBean=null");
        }

    }


    public MutableLiveData<EditOtherBean> getOtherLiveData() {
        return otherLiveData;
    }

    public MutableLiveData<GfExtraInfoBean> getExtraInfoLiveData() {
        return extraInfoLiveData;
    }

    public MutableLiveData<String> getAmountLiveData() {
        return amountLiveData;
    }

    public MutableLiveData<OutlayBean> getOutlayLiveData() {
        return outlayLiveData;
    }

    public MutableLiveData<PrescriptionConfigBean> getPrescriptionConfigLiveData() {
        return prescriptionConfigLiveData;
    }

    public MutableLiveData<PrescriptionDiscountBean> getDiscountLiveData() {
        return discountLiveData;
    }

    public MutableLiveData<PrescriptionsConfigBean> getPrescriptionsConfigLiveData() {
        return prescriptionsConfigLiveData;
    }

    public void fetchPromotionDetail(int vid, int pid) {
        // Unlike most fetches here, it starts no loading state. Failure posts null so observers
        // drop any earlier promotion.
        VisitsRequest.getVisitsInstance()
                .getPromotionDetail(vid, pid)
                .subscribe(new BaseObserver<PromotionDetailedBean>() {
                    @Override
                    public void onFail(int code, String errMsg) {
                        finishWithError(code, errMsg);
                        promotionLiveData.setValue(null);
                    }

                    @Override
                    public void onSuccess(PromotionDetailedBean bean) {
                        promotionLiveData.setValue(bean);
                    }
                });
    }

    public MutableLiveData<PromotionDetailedBean> getPromotionLiveData() {
        return promotionLiveData;
    }

    public MutableLiveData<LuckDrawBean> getLuckDrawLiveData() {
        return luckDrawLiveData;
    }

    public MutableLiveData<Long> getOrderIdLiveData() {
        return orderIdLiveData;
    }

    public MutableLiveData<Boolean> getSaveDoneLiveData() {
        return saveDoneLiveData;
    }

    public MutableLiveData<SearchDiseaseBean> getSearchDiseaseLiveData() {
        return searchDiseaseLiveData;
    }

    public MutableLiveData<ShareURlBean> getShareUrlLiveData() {
        return shareUrlLiveData;
    }

    public void fetchShareUrl(int pid, String provinceCode) {
        // Loads the share link without a loading state; only failure calls finishWithError.
        CommonRequest.getCommonInstance().getRecipeShare(pid, provinceCode).subscribe(new BaseObserver<ShareURlBean>() {
            @Override
            public void onFail(int code, String errMsg) {
                finishWithError(code, errMsg);
                MyToastUtil.showError(errMsg);
            }

            @Override
            public void onSuccess(ShareURlBean bean) {
                shareUrlLiveData.setValue(bean);
            }

        });
    }

    public MutableLiveData<Integer> getPidLiveData() {
        return pidLiveData;
    }

    public MutableLiveData<WarehouseListBean.TechnologyV4Bean> getTechnologyLiveData() {
        return technologyLiveData;
    }

    public MutableLiveData<TextConfigBean> getTextConfigLiveData() {
        return textConfigLiveData;
    }

    public MutableLiveData<List<UsageBean>> getUsageLiveData() {
        return usageLiveData;
    }

    public MutableLiveData<JSONObject> getResultJsonLiveData() {
        return resultJsonLiveData;
    }

    public MutableLiveData<ContactBean.UserBean> getContactUserLiveData() {
        return contactUserLiveData;
    }


    public MutableLiveData<WarehouseListBean.WarehouseBean> getWarehouseLiveData() {
        return warehouseLiveData;
    }

    public MutableLiveData<WarehouseListBean> getWarehouseListLiveData() {
        return warehouseListLiveData;
    }

    /**
     * Handles the reply of every order request built in submitOrder; from is the form's routing
     * code, and it picks what is posted. "finishHerbsConflictActivity" is posted on every success,
     * after the from-specific handling.
     */
    public final void submitRequest(Context mContext, Observable o, final int from) {
        o.subscribe(new BaseObserver<JSONObject>() {

            @Override
            public void onSuccess(final JSONObject dataObj) {
                stopLoading();

                String data = dataObj.toJSONString();
                LogUtil.logLongError("提交成功", "datao=" + data);
                // From code 12 posts the reply as a WxPrescriptionResultsBean, then also runs the
                // pid handling below, since the 16 check is a separate if.
                if (from == 12) {//微信开方
                    WxPrescriptionResultsBean resultsBean = GsonUtils.fromJson(String.valueOf(dataObj), WxPrescriptionResultsBean.class);
                    EventBus.getDefault().post(resultsBean);
                }

                // From code 16 posts an OldPatientEvent with the reply's vid and prescription url
                // and leaves pidLiveData unchanged; a parse exception is only logged.
                if (from == 16) {//旧患者

                    try {
                        LuckDrawBean luckDraw = GsonUtils.fromJson(String.valueOf(dataObj), LuckDrawBean.class);
                        if (luckDraw != null) {
                            EventBus.getDefault().post(new OldPatientEvent(luckDraw.vid, luckDraw.prescription_url));
                            LogUtil.logLongError("提交成功", "封装成功=" + GsonUtils.toJson(luckDraw));
                        }
                    } catch (Exception e) {
                        LogUtil.logLongError("提交成功", "封装失败");
                        e.printStackTrace();
                    }

                } else {
                    int pid = -1;
                    // An empty reply or the literal text "null" skips parsing, so pidLiveData
                    // receives -1.
                    if (!TextUtils.isEmpty(data) && !"null".equals(data)) {

                        try {
                            LuckDrawBean luckDraw = GsonUtils.fromJson(String.valueOf(dataObj), LuckDrawBean.class);
                            if (luckDraw != null) {
                                // Missing ids are taken from the nested visit: a vid of 0 uses
                                // visit.id, and a pid of 0 uses visit.prescription.id when both
                                // are present. Example: pid 0 with a nested prescription id of 42
                                // posts 42.
                                if (luckDraw.vid == 0) {
                                    if (luckDraw.visit != null) {
                                        luckDraw.vid = luckDraw.visit.id;
                                    }
                                }

                                if (luckDraw.pid == 0) {
                                    if (luckDraw.visit != null) {
                                        if (luckDraw.visit.prescription != null) {
                                            luckDraw.pid = luckDraw.visit.prescription.id;
                                        }
                                    }
                                }
                                pid = luckDraw.pid;
                                luckDrawLiveData.setValue(luckDraw);
                                LogUtil.logLongError("提交成功", "封装抽奖成功=" + GsonUtils.toJson(luckDraw));
                            }
                        } catch (Exception e) {
                            LogUtil.logLongError("提交成功", "封装抽奖失败");
                            e.printStackTrace();
                        }
                    }

                    // From codes 7 and 8 also ask the photograph screen to refresh through a
                    // string event.
                    if (from == 7 || from == 8) {
                        //刷新RefreshPhotographActivity页面
                        EventBus.getDefault().post("RefreshPhotographActivity");
                    }

                    pidLiveData.setValue(pid);
                }

                EventBus.getDefault().post("finishHerbsConflictActivity");
            }
            @Override
            public void onFail(int errorCode, String errorStr) {
                LogUtil.logLongError("onFail", "56-code=" + errorCode);
                LogUtil.logLongError("onFail", "56-errorStr=" + errorStr);
                MyToastUtil.showError(errorStr);
                EventBus.getDefault().post("hideLoadingDialogH");
                EventBus.getDefault().post(new CreateArchiveBeanEvent(from));
                finishWithError(errorCode, errorStr);
            }

        });
    }

    public void requestFreight(String provinceCode) {
        // Fetches the freight for the province with no loading state and posts the result to
        // freightLiveData.
        VisitsRequest.getVisitsInstance().checkFreight(provinceCode).subscribe(new BaseObserver<CheckFreightBean>() {
            @Override
            public void onFail(int code, String errMsg) {
                finishWithError(code, errMsg);
                MyToastUtil.showError(errMsg);
            }


            @Override
            public void onSuccess(CheckFreightBean bean) {
                freightLiveData.setValue(bean);
            }


        });
    }

    //按关键字搜索疾病
    public void setRecordAmountUnused(String disease) {
        // The result goes to searchDiseaseLiveData; no loading state is started.
        VisitsRequest.getVisitsInstance().searchDisease(disease).subscribe(new BaseObserver<SearchDiseaseBean>() {
            @Override
            public void onFail(int code, String errMsg) {
                finishWithError(code, errMsg);
                MyToastUtil.showError(errMsg);
            }

            @Override
            public void onSuccess(SearchDiseaseBean bean) {
                searchDiseaseLiveData.setValue(bean);
            }
        });
    }

    /**
     * Replaces the holder itself, so observers registered on the old instance get nothing from
     * later fetchDiseasePlan calls.
     */
    public void setDiseasePlanLiveData(MutableLiveData<DiseaseServicePlanBean> diseasePlanLiveData) {
        this.diseasePlanLiveData = diseasePlanLiveData;
    }

    public MutableLiveData<List<BannerBean.SlidesBean>> getSlidesLiveData() {
        return slidesLiveData;
    }

    public MutableLiveData<ArchiveBean> getArchiveLiveData() {
        return archiveLiveData;
    }


    public MutableLiveData<CartParamBean> getCartParamLiveData() {
        return cartParamLiveData;
    }

    /**
     * 获取运费
     */
    public MutableLiveData<CheckFreightBean> getFreightLiveData() {
        return freightLiveData;
    }

    public MutableLiveData<CheckProcessReduceBean> getProcessReduceLiveData() {
        return processReduceLiveData;
    }

    public MutableLiveData<JSONObject> getRecipeObjectLiveData() {
        return recipeObjectLiveData;
    }

    /**
     * Replaces the holder; observers still attached to the previous instance stop receiving
     * values.
     */
    public void setTextConfigLiveData(MutableLiveData<TextConfigBean> textConfigLiveData) {
        this.textConfigLiveData = textConfigLiveData;
    }

    public void setTextVisit(String name, int visitNum, int work, int money, String remark) {
        // Saves the given config values; success is only logged and no holder is updated.
        CommonRequest.getCommonInstance().savePrescriptionsConfig(name, visitNum, work, money, remark).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onFail(int code, String errMsg) {
                finishWithError(code, errMsg);
                MyToastUtil.showError(errMsg);
            }

            @Override
            public void onSuccess(JSONObject object) {
                LogUtil.logLongError("setTextVisit", "data" + object.toJSONString());
            }


        });
    }

    public MutableLiveData<DiseaseServicePlanBean> getDiseasePlanLiveData() {
        return diseasePlanLiveData;
    }

    public MutableLiveData<EditRecordBean> getRecordLiveData() {
        return recordLiveData;
    }
}
