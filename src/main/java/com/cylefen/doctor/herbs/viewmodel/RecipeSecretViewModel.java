/*
 * Loads the secret-recipe list through the herbs request layer and publishes it, parsed into
 * EditRecordBean entries, on recipeList. loadSecretRecipes fixes the scope to "secret" and
 * delegates to requestRecipes. requestRecipes sends the search with its sixth argument fixed at 1,
 * parses the returned raw recipes with parseRecipes and replaces them with the parsed list before
 * posting. On failure recipeList receives null, so observers learn that the request ended.
 */
package com.cylefen.doctor.herbs.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.herbs.bean.RecipeListBean;
import com.cylefen.doctor.herbs.request.HerbsRequest;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.util.ArrayList;
import java.util.List;

public class RecipeSecretViewModel extends BaseViewModel {


    /**
     * Receives each parsed search result, or null after a failed request.
     */
    public MutableLiveData<RecipeListBean> recipeList = new MutableLiveData<>();


    /**
     * 加载秘方验方
     */
    public void loadSecretRecipes(int type, String keyword, int edit_st, int craft_type) {
        // The edit_st argument here fills requestRecipes' edit_st slot, and -1 fills its is_rx
        // slot.
        requestRecipes(type, keyword, edit_st, -1, "secret", craft_type);
    }



    /**
     * Maps fields as RecipeSearchViewModel's parser does, plus seed_type and seed_type_name.
     * recipe_items is not read here, so every record's recipe list is empty and its herb data
     * comes only from recipe_items_.
     */
    public final List<EditRecordBean> parseRecipes(List<JSONObject> recipes) {
        List<EditRecordBean> datas = new ArrayList<>();
        for (JSONObject o : recipes) {
            // Null entries are skipped, but the input list itself must be non-null.
            if (o == null) {
                continue;
            }
            EditRecordBean edit = new EditRecordBean();
            edit.setId(o.getIntValue("id"));
            edit.setType(o.getString("type"));
            edit.setPrescriptionName(o.getString("name"));
            edit.setName(o.getString("name"));
            edit.setEffect(o.getString("effect"));
            edit.setTreatment(o.getString("treatment"));
            edit.setIs_show(o.getIntValue("is_show"));
            edit.setUsage(o.getString("usage"));
            edit.setUsage_extra(o.getString("usage_extra"));
            edit.setAdvice(o.getString("advice"));
            edit.setFluctuation(o.getString("addition"));

            Integer warehouse_id = o.getInteger("warehouse_id");
            // An absent or null warehouse_id becomes 0.
            edit.setWarehouse_id(warehouse_id == null ? 0 : o.getInteger("warehouse_id"));
            edit.setWarehouse_name(o.getString("warehouse_name"));
            edit.setAmount(o.getString("server_money"));
            edit.setQuantity(o.getString("quantity"));
            edit.setIs_share(o.getIntValue("is_share"));
            edit.setPrescriptions_type(o.getIntValue("craft_type"));
            edit.setOutlayJsonArray(o.getJSONArray("outlay"));
            edit.setSeed_type(o.getIntValue("seed_type"));
            edit.setSeed_type_name(o.getString("seed_type_name"));

            // Never filled in this method; it is still set below, so the record gets an empty list
            // rather than null.
            final ArrayList<EditRecordBean.RecipeBean> arrayList = new
                    ArrayList<>();


            // Each element is re-serialized and read back with Gson as RecipeItemSimp. When the
            // key is absent, recipe_items_ stays unset and only a log line is written.
            if (o.containsKey("recipe_items_")) {
                final ArrayList<EditRecordBean.RecipeItemSimp> recipe_items_ = new ArrayList<>();
                JSONArray recipe_items = o.getJSONArray("recipe_items_");
                //解析处方配方
                for (int j = 0; j < recipe_items.size(); j++) {
                    String json = recipe_items.getJSONObject(j).toJSONString();
                    LogUtil.logLongError("新添简单类型1", "json=" + json);
                    recipe_items_.add(GsonUtils.fromJson(json, EditRecordBean.RecipeItemSimp.class));

                }
                edit.setRecipe_items_(recipe_items_);

            } else {
                LogUtil.logLongError("新添简单类型", "recipe_items_没有这个");
            }
            edit.setRecipe(arrayList);
            datas.add(edit);
        }
        return datas;
    }

    public MutableLiveData<RecipeListBean> getRecipeList() {
        return recipeList;
    }

    public void requestRecipes(int type, String keyword, int edit_st, int is_rx, String scope,
                               int craft_type) {
        HerbsRequest.getHerbsInstance()
                .searchRecipe(type, keyword, edit_st, is_rx, scope, 1, craft_type)
                .subscribe(new BaseObserver<RecipeListBean>() {
                    @Override
                    public void onSuccess(RecipeListBean recipeListBean) {
                        stopLoading();
                        // The raw recipes list must be non-null for parseRecipes; it is cleared
                        // after parsing, so only recipeList remains.
                        recipeListBean.recipeList = parseRecipes(recipeListBean.recipes);
                        recipeListBean.recipes = null;
                        recipeList.setValue(recipeListBean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                        // Posting null lets observers tell a failed request apart from a result
                        // with no recipes.
                        recipeList.setValue(null);
                    }

                });
    }
}
