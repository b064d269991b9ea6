/*
 * Backs the prescription management screens: the recipe type list, the paged recipe list, history
 * prescriptions, consultation details, share links and share checks. Each loader subscribes to
 * HerbsRequest or CommonRequest and publishes its result into one LiveData field, and several of
 * them publish null on failure so observers can clear their state. The recipe list is not used as
 * received. Its raw JSON entries are turned by parseRecipeList into EditRecordBean objects with
 * nested RecipeBean items before publishing. All LiveData fields are created in the constructor,
 * so loaders only work on a fully built instance.
 */
package com.cylefen.doctor.herbs.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.herbs.bean.RecipeListBean;
import com.cylefen.doctor.herbs.bean.RecipeTypeListBean;
import com.cylefen.doctor.herbs.request.HerbsRequest;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.CheckShareRecipeBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.HistoryPrescriptionListBean;
import com.nornenix.commonlibrary.bean.ShareURlBean;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.ArrayList;
import java.util.List;

public class RecipeManageViewModel extends RecipeDelAndEditViewModel {

    /**
     * The fields below have no initializers, so this constructor is the only place they get
     * created. It also gives the inherited loadingState a new instance of its own.
     */
    public RecipeManageViewModel() {
        super();
        loadingState = new MutableLiveData<>();
        typeList = new MutableLiveData<>();
        recipeList = new MutableLiveData<>();
        shareUrl = new MutableLiveData<>();
        history = new MutableLiveData<>();
        visitsDetail = new MutableLiveData<>();
        checkShare = new MutableLiveData<>();
    }

    /**
     * Receives the share-check result, with recipe_id filled in from the request argument.
     */
    public MutableLiveData<CheckShareRecipeBean> checkShare;

    public void checkShareRecipe(int recipeId) {
        CommonRequest.getCommonInstance().checkShareRecipe(recipeId).subscribe(new BaseObserver<CheckShareRecipeBean>() {
            @Override
            public void onSuccess(CheckShareRecipeBean result) {
                // A null result is dropped rather than posted, so observers only ever receive a
                // non-null bean.
                if (result != null) {
                    // Copies the requested id onto the result so an observer knows which recipe
                    // the check belongs to.
                    result.recipe_id = recipeId;
                    checkShare.postValue(result);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                finishWithError(errorCode, msg);
                MyToastUtil.showToast(msg);
            }
        });
    }


    public MutableLiveData<CheckShareRecipeBean> getCheckShare() {
        return checkShare;
    }

    /**
     * Set to null when a history load fails, so observers must handle null.
     */
    public MutableLiveData<HistoryPrescriptionListBean> history;

    public MutableLiveData<HistoryPrescriptionListBean> getHistory() {
        return history;
    }

    /**
     * Holds RecipeListBean objects whose recipeList field has already been parsed and whose raw
     * recipes field has been cleared.
     */
    public MutableLiveData<RecipeListBean> recipeList;

    public MutableLiveData<RecipeListBean> getRecipeList() {
        return recipeList;
    }

    /**
     * Holds the type list taken from the response, or null after a failed request.
     */
    public MutableLiveData<List<RecipeTypeListBean.TypeListBean>> typeList;

    /**
     * 获取类型列表
     */
    public void loadRecipeTypes() {
        HerbsRequest.getHerbsInstance().getRecipeTypeList().subscribe(new BaseObserver<RecipeTypeListBean>() {
            @Override
            public void onSuccess(RecipeTypeListBean recipeTypeList) {
                typeList.setValue(recipeTypeList.getTypelist());
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                // Publishing null on failure lets the observer clear or retry instead of waiting
                // on a stale value.
                typeList.setValue(null);
                MyToastUtil.showToast(msg);
            }
        });
    }

    public MutableLiveData<List<RecipeTypeListBean.TypeListBean>> getTypeList() {
        return typeList;
    }

    public MutableLiveData<VisitsDetailBean> visitsDetail;

    public MutableLiveData<VisitsDetailBean> getVisitsDetail() {
        return visitsDetail;
    }

    public MutableLiveData<ShareURlBean> shareUrl;

    public MutableLiveData<ShareURlBean> getShareUrl() {
        return shareUrl;
    }

    /**
     * 获取处方分享链接
     */
    public void loadShareUrl(int recipeId, String shareType) {
        CommonRequest.getCommonInstance().getRecipeShare(recipeId, shareType).subscribe(new BaseObserver<ShareURlBean>() {
            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(ShareURlBean shareURlBean) {
                // Published without checks. A failure only calls finishWithError and shows a
                // toast, and shareUrl is left unchanged.
                shareUrl.setValue(shareURlBean);
            }
        });
    }

    /**
     * 获取需要查看的问诊详情
     */
    public void loadVisitsDetail(int position) {
        // Only the success path calls stopLoading here. The failure path calls finishWithError and
        // shows an error toast.
        startLoading();
        CommonRequest.getCommonInstance().getTextVisitDetail(position).subscribe(new BaseObserver<VisitsDetailBean>() {
            @Override
            public void onSuccess(VisitsDetailBean visitsDetailBean) {
                stopLoading();
                visitsDetail.setValue(visitsDetailBean);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showErrorToast(msg);
            }
        });
    }


    /**
     * 拉取历史处方
     *
     * @param isFirst 是否第一次加载
     */
    public void loadHistory(boolean isFirst, int key, int position, String p_second, int type) {
        // Only the first page turns loading on, but stopLoading runs after every successful page.
        if (isFirst) {
            startLoading();
        }
        CommonRequest.getCommonInstance().getHistoryPrescriptionListWithPosition(key, position, p_second, type).subscribe(new BaseObserver<HistoryPrescriptionListBean>() {
            @Override
            public void onSuccess(HistoryPrescriptionListBean historyPrescriptionListBean) {
                stopLoading();
                history.setValue(historyPrescriptionListBean);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showToast(msg);
                // Set to null after the error toast, so the observer can end a refresh or
                // load-more state.
                history.setValue(null);
            }
        });
    }

    /**
     * 获取处方列表
     *
     * @param keys 关键字
     */
    public void loadRecipeList(String keys, int recipe_id, String sort_type, int sort, int position, int p_second, int type) {
        HerbsRequest.getHerbsInstance().getRecipeList(keys, recipe_id, sort_type, sort, position, p_second, type).subscribe(new BaseObserver<RecipeListBean>() {
            @Override
            public void onSuccess(RecipeListBean result) {
                stopLoading();
                // The raw JSON list is parsed first and then set to null, so observers only see
                // the typed recipeList.
                List<EditRecordBean> data = parseRecipeList(result.recipes);
                result.recipes = null;
                result.recipeList = data;
                recipeList.setValue(result);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 使用JSON解析来解析数据列表的方法
     */
    public final List<EditRecordBean> parseRecipeList(List<JSONObject> list) {
        // Converts each non-null JSON entry into an EditRecordBean. The list argument must not be
        // null because it is iterated directly. Fields read with getIntValue become 0 when the key
        // is missing, while getString reads give null.
        List<EditRecordBean> recipeList = new ArrayList<>();
        for (JSONObject jsonObject : list) {
            // Null entries are skipped, so the result can be shorter than the input. For example,
            // three entries with one null give two beans.
            if (null != jsonObject) {
                EditRecordBean recipebean = new EditRecordBean();
                recipebean.setId(jsonObject.getIntValue("id"));
                recipebean.setType(jsonObject.getString("type"));
                // The same "name" value fills both prescriptionName and name.
                recipebean.setPrescriptionName(jsonObject.getString("name"));
                recipebean.setName(jsonObject.getString("name"));
                recipebean.setEffect(jsonObject.getString("effect"));
                recipebean.setTreatment(jsonObject.getString("treatment"));
                recipebean.setIs_show(jsonObject.getIntValue("is_show"));
                recipebean.setUsage(jsonObject.getString("usage"));
                recipebean.setUsage_extra(jsonObject.getString("usage_extra"));
                recipebean.setAdvice(jsonObject.getString("advice"));
                // The server keys are renamed on the way in: "addition" goes to fluctuation,
                // "server_money" to amount, and "craft_type" to prescriptions_type.
                recipebean.setFluctuation(jsonObject.getString("addition"));
                // A missing or null warehouse_id becomes 0 instead of a null Integer.
                recipebean.setWarehouse_id(jsonObject.getInteger("warehouse_id") == null ? 0 : jsonObject.getInteger("warehouse_id"));
                recipebean.setWarehouse_name(jsonObject.getString("warehouse_name"));
                recipebean.setAmount(jsonObject.getString("server_money"));
                recipebean.setQuantity(jsonObject.getString("quantity"));
                recipebean.setIs_share(jsonObject.getIntValue("is_share")); // 当前处方是否分享
                recipebean.setPrescriptions_type(jsonObject.getIntValue("craft_type"));
                // Stores the outlay JSON array as it is, without converting it.
                recipebean.setOutlayJsonArray(jsonObject.getJSONArray("outlay"));
                recipebean.setSeed_type(jsonObject.getIntValue("seed_type"));
                recipebean.setSeed_type_name(jsonObject.getString("seed_type_name"));
                // recipe_items_ is a simpler item form. It is converted by Gson into
                // RecipeItemSimp, one element at a time, and left unset when the key is absent.
                if(jsonObject.containsKey("recipe_items_")){
                    ArrayList<EditRecordBean.RecipeItemSimp> recipeItemSimps = new ArrayList<>();
                    com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("recipe_items_");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        String itemBeanJsonStr = jsonArray.getJSONObject(i).toJSONString();
                        LogUtil.logLongError("新添简单类型3","json="+itemBeanJsonStr);
                        // Each array element goes back to a JSON string so that Gson can map it
                        // onto RecipeItemSimp.
                        EditRecordBean.RecipeItemSimp itemBean = GsonUtils.fromJson(itemBeanJsonStr, EditRecordBean.RecipeItemSimp.class);
                        recipeItemSimps.add(itemBean);
                    }
                    recipebean.setRecipe_items_(recipeItemSimps);
                }else{
                    LogUtil.logLongError("新添简单类型","recipe_items_没有这个");
                }
                // recipe_items is parsed by hand into RecipeBean objects. When the key is missing,
                // the bean's recipe list is left unset.
                if(jsonObject.containsKey("recipe_items")) {
                    ArrayList<EditRecordBean.RecipeBean> lists = new ArrayList<>();
                    com.alibaba.fastjson.JSONArray recipe_items = jsonObject.getJSONArray("recipe_items");
                    for (int i = 0; i < recipe_items.size(); i++) {
                        EditRecordBean.RecipeBean recipeItem = new EditRecordBean.RecipeBean();
                        JSONObject recipe_itemJSON = recipe_items.getJSONObject(i);
                        // Weight is read from the item itself, while every other item field comes
                        // from its nested chinese_medicine object.
                        recipeItem.setWeight(recipe_itemJSON.getString("weight"));
                        JSONObject chinese_medicine = recipe_itemJSON.getJSONObject("chinese_medicine");
                        // Without chinese_medicine, the item is still added, carrying only its
                        // weight.
                        if (chinese_medicine != null) {
                            if(chinese_medicine.containsKey("decocting_method")){
                                EditRecordBean.DecoctingMethodBean decocting_method = new EditRecordBean.DecoctingMethodBean();
                                JSONObject decocting_methodJSON = chinese_medicine.getJSONObject("decocting_method");
                                // decocting_method is attached only when the nested object exists
                                // and has a decocting_method_id. Otherwise the item's
                                // decocting_method is left untouched.
                                if(decocting_methodJSON!=null && decocting_methodJSON.containsKey("decocting_method_id")){
                                    decocting_method.decocting_method_id = decocting_methodJSON.getIntValue("decocting_method_id");
                                    decocting_method.decocting_method_name = decocting_methodJSON.getString("decocting_method_name");
                                    recipeItem.decocting_method = decocting_method;
                                }
                            }
                            recipeItem.setBase_id(chinese_medicine.getIntValue("base_id"));
                            recipeItem.setDosage(chinese_medicine.getString("dosage"));
                            recipeItem.setFactory_company(chinese_medicine.getString("factory_company"));
                            recipeItem.setStandard(chinese_medicine.getIntValue("standard"));
                            recipeItem.setStandard_str(chinese_medicine.getString("standard_str"));
                            recipeItem.setNotice_msg(chinese_medicine.getString("notice_msg"));
                            // getDoubleValue gives 0.0 when convert_rate is missing.
                            recipeItem.setConvert_rate(chinese_medicine.getDoubleValue("convert_rate"));
                            recipeItem.setStock_str(chinese_medicine.getString("stock_str"));
                            recipeItem.setId(chinese_medicine.getIntValue("id"));
                            recipeItem.setName(chinese_medicine.getString("name"));
                            recipeItem.setType(chinese_medicine.getString("type"));
                            recipeItem.setMain_unit(chinese_medicine.getString("main_unit"));
                            recipeItem.setPacking_specification(chinese_medicine.getString("packing_specification"));
                            recipeItem.setPacking_bottle(chinese_medicine.getString("packing_bottle"));
                            recipeItem.setPrice(chinese_medicine.getString("price"));
                            //数量限制--最大
                            recipeItem.setMax_unit(chinese_medicine.getBigDecimal("max_unit"));
                            recipeItem.setMultiple(chinese_medicine.getFloat("multiple"));
                            recipeItem.setIs_sale(chinese_medicine.getIntValue("is_sale"));
                            recipeItem.setIs_stock(chinese_medicine.getIntValue("is_stock"));
                            recipeItem.setIs_replace(chinese_medicine.getIntValue("is_replace"));

                            recipeItem.setEquivalent_mini(chinese_medicine.getBigDecimal("equivalent_mini"));
                            recipeItem.setTogf_rate(chinese_medicine.getBigDecimal("togf_rate"));
                            recipeItem.setAttribute(chinese_medicine.getIntValue("attribute"));
                        }
                        // Items are added in array order, so the parsed recipe keeps the server's
                        // herb order.
                        lists.add(recipeItem);
                    }
                    recipebean.setRecipe(lists);
                }else{
                    LogUtil.logLongError("mode", "recipe_items==null");
                }
                // Beans are added in the same order as the input entries.
                recipeList.add(recipebean);
            }
        }
        return recipeList;
    }


}
