/*
 * Builds the herb-module network calls. Each public method fills a HashMap of form fields and
 * passes it, with an endpoint path under HttpUrlB.getBaseUrl(), to the inherited post or postJson.
 * The reply is converted into a bean type, a raw fastjson JSONObject, or a generic list read
 * through a Gson TypeToken. Every returned Observable subscribes on the RxJava io scheduler and
 * delivers on the Android main thread, so callers can write results straight into LiveData. The
 * view models reach these calls through the shared getHerbsInstance object.
 */
package com.cylefen.doctor.herbs.request;

import android.text.TextUtils;

import com.cylefen.doctor.herbs.bean.CommonlyUsedDoseBean;
import com.cylefen.doctor.herbs.bean.ImgConfigBean;
import com.cylefen.doctor.herbs.bean.MedicineBySthBean;
import com.cylefen.doctor.herbs.bean.RecipeListBean;
import com.cylefen.doctor.herbs.bean.RecipeTypeListBean;
import com.cylefen.doctor.herbs.bean.SDecoctingMethodBean;
import com.cylefen.doctor.herbs.bean.ShareRecipeListBean;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseRequest;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.CheckHerbsBean;
import com.nornenix.commonlibrary.bean.DecoctingMethodBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class HerbsRequest extends BaseRequest {
    /**
     * Single shared instance, created on the first getHerbsInstance call; because the field is
     * public, any code can also read or replace it directly.
     */
    public static HerbsRequest herbsInstance;

    /**
     * Returns the shared instance, constructing it only while the field is still null; later calls
     * reuse the same object.
     */
    public static HerbsRequest getHerbsInstance() {
        if (null == herbsInstance) {
            herbsInstance = new HerbsRequest();
        }
        return herbsInstance;
    }

    /**
     * 检查处方
     */
    public Observable<CheckHerbsBean> checkChineseMedicine(ArrayList<Integer> recipe_ids,int source) {
        // recipe_ids carries the whole list as one value, and this is the only request in the
        // class that goes through postJson instead of post.
        HashMap<String, Object> params = new HashMap<>();
        params.put("recipe_ids", recipe_ids);
        params.put("source", source);
        return postJson(HttpUrlB.getBaseUrl() + "api/check_chinesemedicine", params)
                .getObjectObservable(CheckHerbsBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除处方
     */
    public Observable<Object> deleteRecipe(int id) {
        LogUtil.logLongError("删除id","id2="+id);
        // The recipe id is part of the URL path, so no form fields are needed and null is passed
        // as the parameter map.
        return post(HttpUrlB.getBaseUrl() + "api/recipe_delete/"+id, null)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取煎煮选项名称
     */
    public Observable<DecoctingMethodBean> getDecoctingMethod() {
        return post(HttpUrlB.getBaseUrl() + "api/get_decocting_method", null)
                .getObjectObservable(DecoctingMethodBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索中药材
     */
    public Observable<SearchMedicinesBeanV2> searchMedicines(int page, String keyword, int seedType,int warehouseId,int categoryId) {
        // Paged lookup with a fixed size of 10; -1 for categoryId or warehouseId means no filter,
        // a null or empty keyword is left out, and page and seed_type are always sent. Example:
        // page 2, keyword "", seedType 1, warehouseId -1, categoryId 5 yields page=2, size=10,
        // is_real="0", category_id=5, seed_type=1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);  // 每页条数
        // is_real is sent as the string "0", not as a number.
        params.put("is_real", "0");
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        if(categoryId!=-1) {
            params.put("category_id", categoryId);
        }
        params.put("seed_type", seedType);
        if(warehouseId!=-1) {
            params.put("warehouse_id", warehouseId);
        }
        return post(HttpUrlB.getBaseUrl() + "api/v2/search_chinese_medicine", params)
                .getObjectObservable(SearchMedicinesBeanV2.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 中药材分类列表
     */
    public Observable<RecipeTypeListBean> getMedicineCategories() {
        return post(HttpUrlB.getBaseUrl() + "api/get_chinese_medicine_categories", null)
                .getObjectObservable(RecipeTypeListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * position is the only field, forwarded unchanged to common/get_img_config, which sits outside
     * the api/ prefix the other calls use.
     */
    public Observable<ImgConfigBean> getImgConfig( int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("position", position);
        return post(HttpUrlB.getBaseUrl() + "common/get_img_config", params)
                .getObjectObservable(ImgConfigBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseListBean<EditRecordBean.RecipeBean>> getRecipeNoStock() {
        // The reply is a generic list, so it is parsed with getParseObservable and an anonymous
        // TypeToken subclass, which keeps the full BaseListBean<EditRecordBean.RecipeBean> type
        // that a plain Class literal would lose to erasure.
        return post(HttpUrlB.getBaseUrl() + "api/recipe_no_stock", null)
                .getParseObservable(new TypeToken<BaseListBean<EditRecordBean.RecipeBean>>(){})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 处方详情
     */
    public Observable<JSONObject> getRecipeDetail(int recipeId,int warehouseId) {
        // Unlike the -1 checks elsewhere, warehouse_id is omitted for any value of 0 or below, so
        // warehouseId 0 and -1 both ask for the detail without a warehouse. The reply stays a raw
        // JSONObject, which EditHerbsViewModel.loadRecipeDetail parses into an EditRecordBean.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",recipeId);
        if (warehouseId>0)
            params.put("warehouse_id",warehouseId);
        return post(HttpUrlB.getBaseUrl() + "api/v2/recipe_detail", params)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检索处方
     */
    public Observable<RecipeListBean> getRecipeList(String name, int page, String type, int recipesTypeId, int craftType, int seedType,int warehouseId){
        // The name argument is sent under keyword, whereas searchRecipe sends it as name. type and
        // recipes_type are put on every call, type even when it is null or empty, while
        // craft_type, seed_type and warehouse_id are dropped when -1.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(name))
            params.put("keyword",name);
        params.put("page",page);
        params.put("size",10);
        params.put("type",type);
        params.put("recipes_type",recipesTypeId);
        if(craftType!=-1) {
            params.put("craft_type", craftType);
        }
        if(seedType!=-1) {
            params.put("seed_type", seedType);
        }
        if(warehouseId!=-1) {
            params.put("warehouse_id", warehouseId);
        }
        return post(HttpUrlB.getBaseUrl() + "api/v2/recipe_list", params)
                .getObjectObservable(RecipeListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取处方分类列表
     */
    public Observable<RecipeTypeListBean> getRecipeTypeList() {
        return post(HttpUrlB.getBaseUrl() + "api/recipe_typelist", null)
                .getObjectObservable(RecipeTypeListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取分享列表
     */
    public Observable<BaseListBean<ShareRecipeListBean>> getShareRecipeList(int page) {
        // Page size is fixed at 10, and the list reply is read through a TypeToken in the same way
        // as getRecipeNoStock.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",10);
        return post(HttpUrlB.getBaseUrl() + "api/share_index", params)
                .getParseObservable(new TypeToken<BaseListBean<ShareRecipeListBean>>(){})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 经常使用剂量
     */
    public Observable<CommonlyUsedDoseBean> getCommonlyUsedDose() {
        LogUtil.logLongError("删除id","id2="+"");
        return post(HttpUrlB.getBaseUrl() + "api/commonly_used_dose", null)
                .getObjectObservable(CommonlyUsedDoseBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索中药材-识别策方时候
     * @param fileId 大于0时按文件查询，否则按content查询
     */
    public Observable<MedicineBySthBean> getMedicineBySth(int seedType, int warehouseId,int fileId,String content) {
        // seed_type and warehouse_id are always sent, with no -1 check. Only one of file_id or
        // content follows: fileId 12 sends file_id=12 and no content, while fileId 0 or below
        // sends content, even when it is null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("seed_type", seedType);
        params.put("warehouse_id", warehouseId);

        if(fileId>0) {
            params.put("file_id", fileId);
        }else{
            params.put("content", content);
        }

        return post(HttpUrlB.getBaseUrl() + "api/return_medicine_by_sth", params)
                .getObjectObservable(MedicineBySthBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索中药材
     */
    public Observable<SearchMedicinesBeanV2> searchChineseMedicine(String keyword, int seedType,int warehouseId) {
        // Same endpoint as searchMedicines, but it always asks for page 1 with size 100 and takes
        // no category filter, so there is no paging through this call.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("size", 100);  // 每页条数
        params.put("is_real", "0");
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        params.put("seed_type", seedType);
        if(warehouseId!=-1) {
            params.put("warehouse_id", warehouseId);
        }
        return post(HttpUrlB.getBaseUrl() + "api/v2/search_chinese_medicine", params)
                .getObjectObservable(SearchMedicinesBeanV2.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索处方，参数为-1或为空时不传
     */
    public Observable<RecipeListBean> searchRecipe(int page, String name, int craftType, int seedType, String type, int is_share,int warehouseId){
        // name and type are dropped when null or empty, and craft_type, seed_type, is_share and
        // warehouse_id when -1; only page and size 10 are always present. Example: page 1, name
        // "x", craftType -1, seedType 2, type "", is_share 0, warehouseId -1 sends page, size,
        // name, seed_type=2 and is_share=0, since 0 is not the skip value.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",10);
        if (!TextUtils.isEmpty(name))
            params.put("name",name);
        if (!TextUtils.isEmpty(type))
            params.put("type",type);
        if(craftType!=-1) {
            params.put("craft_type", craftType);
        }
        if(seedType!=-1) {
            params.put("seed_type", seedType);
        }
        if(is_share!=-1) {
            params.put("is_share", is_share);
        }
        if(warehouseId!=-1) {
            params.put("warehouse_id", warehouseId);
        }
        return post(HttpUrlB.getBaseUrl() + "api/v2/search_recipe", params)
                .getObjectObservable(RecipeListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存煎煮选项名称
     */
    public Observable<SDecoctingMethodBean> setDecoctingMethod(String decoctingMethodName) {
        HashMap<String, Object> params = new HashMap<>();
        // The entered name is the only field; EditHerbsViewModel.saveDecoctingMethod copies it
        // back onto the reply bean afterwards.
        params.put("name",decoctingMethodName);
        return post(HttpUrlB.getBaseUrl() + "api/set_decocting_method", params)
                .getObjectObservable(SDecoctingMethodBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
