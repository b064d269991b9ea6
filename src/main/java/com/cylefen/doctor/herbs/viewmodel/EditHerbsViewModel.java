/*
 * Holds the state for editing an herbal prescription. Each load or action method subscribes to a
 * HerbsRequest or CommonRequest observable through a BaseObserver. On success it writes the reply
 * into one of the public MutableLiveData fields; on failure it calls the inherited finishWithError
 * and shows the message as a toast. The static access, dismiss and report helpers take the model
 * as an argument, and the anonymous observers call them to reach its fields and its inherited
 * stopLoading and finishWithError. Only loadRecipeDetail, loadWarehouseList and replaceMedicines
 * call startLoading, and only their success paths call stopLoading; the other loads update their
 * LiveData without touching the loading state.
 */
package com.cylefen.doctor.herbs.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.herbs.bean.CommonlyUsedDoseBean;
import com.cylefen.doctor.herbs.bean.SDecoctingMethodBean;
import com.cylefen.doctor.herbs.request.HerbsRequest;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.CheckHerbsBean;
import com.nornenix.commonlibrary.bean.DecoctingMethodBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartSBean;
import com.nornenix.commonlibrary.bean.ReplaceChineseMedicinesBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.JsonManualParsingUtil;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

import java.util.List;

public class EditHerbsViewModel extends ComViewModel {
    /**
     * Each LiveData below is created once in the constructor and exposed both as a public field
     * and through getters; views observe them while the request methods set their values.
     */
    public MutableLiveData<SearchMedicinesBeanV2> searchHerbs;//搜索的
    public MutableLiveData<CheckHerbsBean> checkHerbs;//检查的
    /**
     * replaceResult and replaceByCart are both fed by CommonRequest.getChineseMedicineReplace.
     * replaceMedicines fills replaceResult with loading shown, and replaceMedicinesFromCart fills
     * replaceByCart without it, so observers can tell which flow answered.
     */
    public MutableLiveData<ReplaceChineseMedicinesBean> replaceResult;// 替换判断的 可以替换多个的时候
    public MutableLiveData<SearchMedicinesBeanV2> medicineDetail;//中药材详情
    public MutableLiveData<ReplaceChineseMedicinesBean> replaceByCart;  // 从购物车替换单个中药材

    public MutableLiveData<String> decoctingName;  // 煎煮名称

    public MutableLiveData<EditRecordBean> recipeDetail;//处方详情
    public MutableLiveData<WarehouseListBean> warehouseList;//出货仓列表
    public MutableLiveData<CommonlyUsedDoseBean> commonlyUsedDose;//经常使用剂量
    public MutableLiveData<DecoctingMethodBean> decoctingMethods;//煎煮方法列表
    public MutableLiveData<SDecoctingMethodBean> saveDecocting;//保持煎煮选项名称

    public EditHerbsViewModel(){
        // loadingState is inherited from ComViewModel and is assigned here with the class's own
        // LiveData, before any method can call startLoading.
        loadingState = new MutableLiveData<>();
        searchHerbs = new MutableLiveData<>();
        checkHerbs = new MutableLiveData<>();
        replaceResult = new MutableLiveData<>();
        medicineDetail = new MutableLiveData<>();
        replaceByCart = new MutableLiveData<>();
        decoctingName = new MutableLiveData<>();
        recipeDetail = new MutableLiveData<>();
        warehouseList = new MutableLiveData<>();
        commonlyUsedDose = new MutableLiveData<>();
        decoctingMethods = new MutableLiveData<>();
        saveDecocting = new MutableLiveData<>();
    }


    /**
     * 处方详情
     */
    public void loadRecipeDetail(int recipeId, int warehouseId) {
        // Loading starts before the request. Success clears it through dismissDetailLoading; on
        // failure only finishWithError runs.
        startLoading();
        HerbsRequest.getHerbsInstance().getRecipeDetail(recipeId, warehouseId)
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject t) {
                        // Loading is stopped before parsing, so it also ends when the parse yields
                        // null and the method returns without setting recipeDetail.
                        dismissDetailLoading(EditHerbsViewModel.this);
                        LogUtil.logLongError("详情编辑原始","" + t.toJSONString());

                        // JsonManualParsingUtil turns the raw JSONObject into an EditRecordBean,
                        // with null passed as its second argument. A null result leaves
                        // recipeDetail unchanged, so observers get no update for that reply.
                        EditRecordBean editRecordBean = JsonManualParsingUtil.parseRecordDetail(t,null);
                        if (null == editRecordBean) return;
                        // An empty or zero quantity defaults to "7": "" or "0" becomes "7", while
                        // "3" stays "3". The check compares strings, so "00" is kept as it is.
                        if(TextUtils.isEmpty(editRecordBean.getQuantity())||"0".equals(editRecordBean.getQuantity())){
                            editRecordBean.setQuantity("7");
                        }
                        LogUtil.logLongError("ViewModel:","getRecipe="+editRecordBean.getRecipe().size());
                        // setValue is allowed here because getRecipeDetail delivers on
                        // AndroidSchedulers.mainThread.
                        EditHerbsViewModel.this.recipeDetail.setValue(editRecordBean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure reports the code and message through finishWithError and also
                        // shows the message as a toast; recipeDetail keeps its previous value.
                        reportRecipeError(EditHerbsViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 结束详情loading
     */
    public static void dismissDetailLoading(EditHerbsViewModel model) {
        // Static so the anonymous observer can end loading on the model it is given;
        // dismissWarehouseLoading and dismissReplaceLoading make the same stopLoading call.
        model.stopLoading();
    }

    /**
     * 报告处方错误
     */
    public static void reportRecipeError(EditHerbsViewModel model, int code, String msg) {
        model.finishWithError(code,msg);
    }


    /**
     * 获取出货仓列表
     */
    public static MutableLiveData<WarehouseListBean> accessWarehouseList(EditHerbsViewModel model) {
        return model.warehouseList;
    }

    /**
     * 结束仓库loading
     */
    public static void dismissWarehouseLoading(EditHerbsViewModel model) {
        model.stopLoading();
    }


    /**
     * 报告仓库列表错误
     */
    public static void reportWarehouseError(EditHerbsViewModel model, int code, String msg) {
        model.finishWithError(code,msg);
    }

    /**
     * 加载仓库
     */
    public void loadWarehouseList(String keyword, int type, int page, int size,
                                  int seedType, String status, String sortField,int warehouseId) {
        // Arguments are forwarded to CommonRequest.getWarehouseListV4 in the same order. On
        // success the list is published before stopLoading runs.
        startLoading();
        CommonRequest.getCommonInstance().getWarehouseListV4(keyword, type, page,size, seedType,status,sortField,warehouseId)
                .subscribe(new BaseObserver<WarehouseListBean>() {
                    @Override
                    public void onSuccess(WarehouseListBean t) {
                        accessWarehouseList(EditHerbsViewModel.this).setValue(t);
                        dismissWarehouseLoading(EditHerbsViewModel.this);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        reportWarehouseError(EditHerbsViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 多个中药材替换 的判断
     * @param seedType 库存类型
     * @param warehouseId 出货仓库ID
     */
    public void replaceMedicines(List<RecipeitemCartSBean> carts, int seedType, int warehouseId) {
        // Sends the cart items for a multi-item replacement check. The answer goes into
        // replaceResult, and stopLoading is called only after that value is set.
        startLoading();
        CommonRequest.getCommonInstance().getChineseMedicineReplace(carts, seedType,warehouseId)
                .subscribe(new BaseObserver<ReplaceChineseMedicinesBean>() {
                    @Override
                    public void onSuccess(ReplaceChineseMedicinesBean t) {
                        accessReplaceResult(EditHerbsViewModel.this).setValue(t);
                        dismissReplaceLoading(EditHerbsViewModel.this);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        reportReplaceError(EditHerbsViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 获取替换判断结果
     */
    public static MutableLiveData<ReplaceChineseMedicinesBean> accessReplaceResult(EditHerbsViewModel model) {
        return model.replaceResult;
    }

    /**
     * 结束替换loading
     */
    public static void dismissReplaceLoading(EditHerbsViewModel model) {
        model.stopLoading();
    }

    /**
     * 报告替换错误
     */
    public static void reportReplaceError(EditHerbsViewModel model, int code, String msg) {
        model.finishWithError(code,msg);
    }


    public MutableLiveData<EditRecordBean> getRecipeDetail() {
        return recipeDetail;
    }

    /**
     * 加载中药材详情
     * @param seedType 库存类型
     * @param warehouseId 出货仓
     */
    public void loadMedicineDetail(int seedType, int warehouseId) {
        // This method does not start loading. On success it only sets medicineDetail, reading the
        // field at reply time, so a LiveData swapped in by setMedicineDetail in the meantime is
        // the one that receives the result.
        CommonRequest.getCommonInstance().getCommonMedicines(seedType,warehouseId)
                .subscribe(new BaseObserver<SearchMedicinesBeanV2>() {
                    @Override
                    public void onSuccess(SearchMedicinesBeanV2 t) {
                        accessMedicineDetail(EditHerbsViewModel.this).setValue(t);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        reportMedicineDetailError(EditHerbsViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }
    /**
     * 报告中药材详情错误
     */
    public static void reportMedicineDetailError(EditHerbsViewModel model, int code, String msg) {
        model.finishWithError(code,msg);
    }

    /**
     * 中药材详情
     */
    public static MutableLiveData<SearchMedicinesBeanV2> accessMedicineDetail(EditHerbsViewModel model) {
        return model.medicineDetail;
    }

    public MutableLiveData<SearchMedicinesBeanV2> getMedicineDetail() {
        return medicineDetail;
    }

    public MutableLiveData<ReplaceChineseMedicinesBean> getReplaceByCart() {
        return replaceByCart;
    }

    public MutableLiveData<ReplaceChineseMedicinesBean> getReplaceResult() {
        return replaceResult;
    }

    public MutableLiveData<SearchMedicinesBeanV2> getSearchHerbs() {
        return searchHerbs;
    }

    /**
     * 煎煮名称
     */
    public MutableLiveData<String> getDecoctingName() {
        return decoctingName;
    }

    /**
     * 加载常用剂量
     */
    public void loadCommonlyUsedDose() {
        // Runs without the loading state; each reply replaces commonlyUsedDose, which
        // getCommonlyUsedDoseData exposes.
        HerbsRequest.getHerbsInstance().getCommonlyUsedDose()
                .subscribe(new BaseObserver<CommonlyUsedDoseBean>() {
                    @Override
                    public void onSuccess(CommonlyUsedDoseBean t) {
                        accessCommonlyUsedDose(EditHerbsViewModel.this).setValue(t);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        reportCommonlyUsedError(EditHerbsViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 报告常用计量错误
     */
    public static void reportCommonlyUsedError(EditHerbsViewModel model, int code, String msg) {
        model.finishWithError(code,msg);
    }

    /**
     * 获取常用计量
     */
    public static MutableLiveData<CommonlyUsedDoseBean> accessCommonlyUsedDose(EditHerbsViewModel model) {
        return model.commonlyUsedDose;
    }

    public MutableLiveData<WarehouseListBean> getWarehouseList() {
        return warehouseList;
    }

    public MutableLiveData<DecoctingMethodBean> getDecoctingMethods() {
        return decoctingMethods;
    }

    public MutableLiveData<SDecoctingMethodBean> getSaveDecocting() {
        return saveDecocting;
    }

    /**
     * 搜索中药材
     */
    public void searchHerbs(String keyword, int seedType, int warehouseId) {
        // Goes through HerbsRequest.searchChineseMedicine, so each result is a single first page
        // of 100. Every reply replaces searchHerbs, so whichever reply arrives last is the one
        // kept.
        HerbsRequest.getHerbsInstance().searchChineseMedicine(keyword, seedType, warehouseId)
                .subscribe(new BaseObserver<SearchMedicinesBeanV2>() {
                    @Override
                    public void onSuccess(SearchMedicinesBeanV2 t) {
                        accessSearchHerbs(EditHerbsViewModel.this).setValue(t);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        reportSearchHerbsError(EditHerbsViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 报告搜索中药材错误
     */
    public static void reportSearchHerbsError(EditHerbsViewModel model, int code, String msg) {
        model.finishWithError(code,msg);
    }

    /**
     * 获取搜索中药材结果
     */
    public static MutableLiveData<SearchMedicinesBeanV2> accessSearchHerbs(EditHerbsViewModel model) {
        return model.searchHerbs;
    }

    /**
     * 保持煎煮选项名称
     * @param decoctingMethodName 煎煮选项名称
     */
    public void saveDecoctingMethod(String decoctingMethodName) {
        HerbsRequest.getHerbsInstance().setDecoctingMethod(decoctingMethodName)
                .subscribe(new BaseObserver<SDecoctingMethodBean>() {
                    @Override
                    public void onSuccess(SDecoctingMethodBean t) {
                        // The submitted name is written onto the reply before it is published, so
                        // observers of saveDecocting receive that name whatever the reply held in
                        // this field.
                        t.decocting_method_name = decoctingMethodName;
                        accessSaveDecocting(EditHerbsViewModel.this).setValue(t);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        reportSaveDecoctingError(EditHerbsViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 报告保持煎煮方式错误
     */
    public static void reportSaveDecoctingError(EditHerbsViewModel model, int code, String msg) {
        model.finishWithError(code,msg);
    }

    public static MutableLiveData<SDecoctingMethodBean> accessSaveDecocting(EditHerbsViewModel model) {
        return model.saveDecocting;
    }

    /**
     * Replaces the LiveData object itself, not its value. Observers registered on the previous
     * object through getMedicineDetail stop receiving later results from loadMedicineDetail.
     */
    public void setMedicineDetail(MutableLiveData<SearchMedicinesBeanV2> medicineDetail) {
        this.medicineDetail = medicineDetail;
    }

    public MutableLiveData<CheckHerbsBean> getCheckHerbs() {
        return checkHerbs;
    }

    /**
     * 购物车替换  单个中药材
     */
    public void replaceMedicinesFromCart(List<RecipeitemCartSBean> carts, int seedType, int warehouseId) {
        // Same request as replaceMedicines, but it uses no loading state and publishes into
        // replaceByCart, so a single-item replacement from the cart does not notify the
        // replaceResult observers.
        CommonRequest.getCommonInstance().getChineseMedicineReplace(carts, seedType,warehouseId)
                .subscribe(new BaseObserver<ReplaceChineseMedicinesBean>() {

                    @Override
                    public void onFail(int code, String msg) {
                        reportReplaceByCartError(EditHerbsViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(ReplaceChineseMedicinesBean t) {
                        accessReplaceByCart(EditHerbsViewModel.this).setValue(t);
                    }
                });
    }

    /**
     * 获取从购物车替换单个的
     */
    public static MutableLiveData<ReplaceChineseMedicinesBean> accessReplaceByCart(EditHerbsViewModel model) {
        return model.replaceByCart;
    }

    /**
     * 报告从购物车替换单个错误
     */
    public static void reportReplaceByCartError(EditHerbsViewModel model, int code, String msg) {
        model.finishWithError(code,msg);
    }

    public MutableLiveData<CommonlyUsedDoseBean> getCommonlyUsedDoseData() {
        return commonlyUsedDose;
    }

    /**
     * 加载煎煮方法列表
     */
    public void loadDecoctingMethods() {
        // Fetches the decocting option list into decoctingMethods; like saveDecoctingMethod, it
        // leaves the loading state alone.
        HerbsRequest.getHerbsInstance().getDecoctingMethod()
                .subscribe(new BaseObserver<DecoctingMethodBean>() {
                    @Override
                    public void onSuccess(DecoctingMethodBean t) {
                        accessDecoctingMethods(EditHerbsViewModel.this).setValue(t);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        reportDecoctingError(EditHerbsViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 报告加载煎煮方法列表错误
     */
    public static void reportDecoctingError(EditHerbsViewModel model, int code, String msg) {
        model.finishWithError(code,msg);
    }

    /**
     * 获取煎煮方式
     */
    public static MutableLiveData<DecoctingMethodBean> accessDecoctingMethods(EditHerbsViewModel model) {
        return model.decoctingMethods;
    }
}
