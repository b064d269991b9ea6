/*
 * Turns recipe search results and single recipe details from the herbs request layer into
 * EditRecordBean objects and publishes them through LiveData for a screen to observe.
 * searchRecipes sends the search, and parseRecipes maps each raw JSON recipe, including its herb
 * items and simple items. The mapped list then replaces the raw one inside the RecipeListBean
 * before it is posted to recipeList. loadRecipes fetches one recipe's detail, hands parsing to
 * JsonManualParsingUtil with parseError as its error channel, defaults the quantity and posts to
 * editRecord. Failures from either request go to finishWithError and a toast rather than to the
 * result LiveData.
 */
package com.cylefen.doctor.herbs.viewmodel;

import android.text.TextUtils;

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
import com.nornenix.commonlibrary.utils.JsonManualParsingUtil;

import java.util.ArrayList;
import java.util.List;

public class RecipeSearchViewModel extends BaseViewModel {

  /**
   * Holds the latest search result; its recipeList field carries the parsed EditRecordBean
   * entries, and its recipes field is null once posted.
   */
  public MutableLiveData<RecipeListBean> recipeList;
  public MutableLiveData<EditRecordBean> editRecord;
  /**
   * Passed into JsonManualParsingUtil.parseRecordDetail by loadRecipes, so detail parsing problems
   * are reported here rather than through editRecord.
   */
  public MutableLiveData<String> parseError;

  {
    // The instance initializer creates the inherited loadingState and all three result holders as
    // soon as the view model is constructed.
    loadingState = new MutableLiveData<>();
    recipeList = new MutableLiveData<>();
    editRecord = new MutableLiveData<>();
    parseError = new MutableLiveData<>();
  }


  public void searchRecipes(String keyword, int type, String scope, int flag, int edit_st,
      int craft_type) {
    // The request's sixth argument is fixed at -1; the other values pass through as given.
    HerbsRequest.getHerbsInstance()
        .searchRecipe(type, scope, flag, edit_st, keyword, -1, craft_type)
        .subscribe(new BaseObserver<RecipeListBean>() {
          @Override
          public void onSuccess(RecipeListBean recipeListBean) {
            stopLoading();
            // parseRecipes loops over this list directly, so recipes must be non-null; null
            // entries inside it are skipped.
            List<EditRecordBean> datas = parseRecipes(recipeListBean.recipes);
            recipeListBean.recipeList = datas;
            // Clearing the raw JSON list leaves observers with only the parsed recipeList view of
            // the result.
            recipeListBean.recipes = null;
            recipeList.setValue(recipeListBean);
          }

          @Override
          public void onFail(int code, String msg) {
            // recipeList is not updated on failure, so its observers keep the previous result.
            finishWithError(code, msg);
            MyToastUtil.show(msg);
          }
        });
  }

  public void loadRecipes(int edit_id, int type) {
    // The stopLoading call in onSuccess pairs with this call.
    startLoading();
    HerbsRequest.getHerbsInstance().getRecipeDetail(edit_id, type).subscribe(new BaseObserver<JSONObject>() {
      @Override
      public void onSuccess(JSONObject jsonObject) {
        stopLoading();
        EditRecordBean editRecordBean = JsonManualParsingUtil
            .parseRecordDetail(jsonObject, parseError);
        // A null result means the detail could not be parsed; editRecord is left unchanged, so
        // observers are not handed an empty record.
        if (editRecordBean == null) {
          return;
        }
        // A missing, empty or zero quantity falls back to 7. For example, a detail with quantity
        // "0" is posted with quantity "7", while "3" is kept.
        if (TextUtils.isEmpty(editRecordBean.getQuantity()) || "0"
            .equals(editRecordBean.getQuantity())) {
          editRecordBean.setQuantity("7");
        }
        LogUtil.logLongError("ViewModel:", "getRecipe=" + editRecordBean.getRecipe().size());
        editRecord.setValue(editRecordBean);
      }

      @Override
      public void onFail(int code, String msg) {
        finishWithError(code, msg);
        MyToastUtil.show(msg);
      }
    });
  }

  /**
   * Maps each raw recipe object into an EditRecordBean field by field and returns the records in
   * input order. fastjson's getIntValue yields 0 and getString yields null for absent keys, so
   * missing fields become 0 or null rather than errors.
   */
  public final List<EditRecordBean> parseRecipes(List<JSONObject> recipes) {
    List<EditRecordBean> datas = new ArrayList<>();
    for (JSONObject o : recipes) {
      if (o == null) {
        continue;
      }
      EditRecordBean edit = new EditRecordBean();
      edit.setId(o.getIntValue("id"));
      edit.setType(o.getString("type"));
      // The same name value fills both prescriptionName and name.
      edit.setPrescriptionName(o.getString("name"));
      edit.setName(o.getString("name"));
      edit.setEffect(o.getString("effect"));
      edit.setTreatment(o.getString("treatment"));
      edit.setIs_show(o.getIntValue("is_show"));
      edit.setUsage(o.getString("usage"));
      edit.setUsage_extra(o.getString("usage_extra"));
      edit.setAdvice(o.getString("advice"));
      // The JSON key addition feeds the fluctuation field; further down, server_money feeds amount
      // and craft_type feeds prescriptions_type.
      edit.setFluctuation(o.getString("addition"));
      Integer warehouse_id = o.getInteger("warehouse_id");
      // An absent or null warehouse_id becomes 0.
      edit.setWarehouse_id(warehouse_id == null?0:o.getInteger("warehouse_id"));
      edit.setWarehouse_name(o.getString("warehouse_name"));
      edit.setAmount(o.getString("server_money"));
      edit.setQuantity(o.getString("quantity"));
      edit.setIs_share(o.getIntValue("is_share"));
      edit.setPrescriptions_type(o.getIntValue("craft_type"));
      edit.setOutlayJsonArray(o.getJSONArray("outlay"));
      // Collects the herb items. It is set on the record even when recipe_items is missing, so the
      // record receives an empty list rather than null.
      final ArrayList<EditRecordBean.RecipeBean> arrayList = new
          ArrayList<>();
      if (o.containsKey("recipe_items")) {
        JSONArray recipe_items = o.getJSONArray("recipe_items");
        //解析处方配方
        for (int j = 0; j < recipe_items.size(); j++) {
          EditRecordBean.RecipeBean item = new EditRecordBean.RecipeBean();
          JSONObject recipe_item = recipe_items.getJSONObject(j);
          item.setWeight(recipe_item.getString("weight"));
          // When chinese_medicine is absent, the item is still added, carrying only its weight.
          JSONObject chinese_medicine = recipe_item.getJSONObject("chinese_medicine");
          if (chinese_medicine != null) {
            if (chinese_medicine.containsKey("decocting_method")) {
              EditRecordBean.DecoctingMethodBean decoctingMethodBean = new EditRecordBean.DecoctingMethodBean();
              JSONObject decocting_method = chinese_medicine.getJSONObject("decocting_method");
              //解析煎法
              if (decocting_method != null && decocting_method.containsKey("decocting_method_id")) {
                decoctingMethodBean.decocting_method_id = decocting_method
                    .getIntValue("decocting_method_id");
                decoctingMethodBean.decocting_method_name = decoctingMethodBean.decocting_method_name = decocting_method
                    .getString("decocting_method_name");
                item.decocting_method = decoctingMethodBean;
              }
            }
            item.setBase_id(chinese_medicine
                .getIntValue("base_id"));
            item.setDosage(chinese_medicine
                .getString("dosage"));
            item.setFactory_company(chinese_medicine
                .getString("factory_company"));
            item.setStandard(chinese_medicine
                .getIntValue("standard"));
            item.setStandard_str(chinese_medicine
                .getString("standard_str"));
            item.setNotice_msg(chinese_medicine
                .getString("notice_msg"));
            // getDoubleValue makes convert_rate 0.0 when the key is absent.
            item.setConvert_rate(chinese_medicine
                .getDoubleValue("convert_rate"));
            item.setStock_str(chinese_medicine
                .getString("stock_str"));
            item.setId(chinese_medicine
                .getIntValue("id"));
            item.setName(chinese_medicine
                .getString("name"));
            item.setPrice(chinese_medicine
                .getString("price"));
            item.setMain_unit(chinese_medicine
                .getString("main_unit"));
            item.setAttribute(chinese_medicine
                .getIntValue("attribute"));
            item.setEquivalent_mini(chinese_medicine
                .getBigDecimal("equivalent_mini"));
            item.setTogf_rate(chinese_medicine
                .getBigDecimal("togf_rate"));
            item.setMax_unit(chinese_medicine
                .getBigDecimal("max_unit"));
            item.setPacking_specification(chinese_medicine
                .getString("packing_specification"));
            item.setMultiple(chinese_medicine
                .getFloat("multiple"));
            item.setType(chinese_medicine
                .getString("type"));
            item.setIs_sale(chinese_medicine
                .getIntValue("is_sale"));
            item.setSeed_type(chinese_medicine
                .getIntValue("seed_type"));
            item.setCode(chinese_medicine
                .getString("code"));
            item.setMnemonic_code(chinese_medicine
                .getString("mnemonic_code"));
            item.setPacking_bottle(chinese_medicine
                .getString("packing_bottle"));
            item.setIs_stock(chinese_medicine.getIntValue("is_stock"));
            item.setIs_replace(chinese_medicine
                .getIntValue("is_replace"));
            int stock = chinese_medicine.getIntValue("is_stock");
            LogUtil.logLongError("第一次放进去库存", "stock=" + stock);
            item.setIs_stock(stock);
          }
          arrayList.add(item);
        }
      }

      // Builds the simple item list by re-serializing each JSON element and reading it back with
      // Gson as RecipeItemSimp, so field mapping follows Gson's rules for that class. When the key
      // is absent, recipe_items_ is never set on the record and only a log line is written.
      if (o.containsKey("recipe_items_")) {
        final ArrayList<EditRecordBean.RecipeItemSimp> recipe_items_ = new ArrayList<>();
        JSONArray recipe_items = o.getJSONArray("recipe_items_");
        //解析处方配方
        for (int j = 0; j < recipe_items.size(); j++) {
          JSONObject jsonObject = recipe_items.getJSONObject(j);
          String json = jsonObject.toJSONString();
          LogUtil.logLongError("新添简单类型2", "json=" + json);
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

  /**
   * Each getter returns the same instance that results are posted to, so observers attached
   * through it also see later requests.
   */
  public MutableLiveData<EditRecordBean> getEditRecord() {
    return editRecord;
  }

  public MutableLiveData<String> getParseError() {
    return parseError;
  }

  public MutableLiveData<RecipeListBean> getRecipeList() {
    return recipeList;
  }
}
