/*
 * Turns a record-detail JSON response into an EditRecordBean. The optional "extra" block becomes
 * an ExtraBean with its nested config beans, and the top-level fields are copied next. Each
 * "recipe_items" element becomes a RecipeBean. A one-line summary of all herbs is built while
 * looping and can be pushed to a MutableLiveData. Parsing errors inside "extra" are logged and
 * swallowed, so the rest of the record is still filled in.
 */
package com.nornenix.commonlibrary.utils;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.StringUtils;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.ExtraBean;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class JsonManualParsingUtil {

    //JSON 转 EditRecordBean
    public static EditRecordBean parseRecordData(JSONObject dataObj) {
        // Unwraps the "data" envelope and parses the record without pushing any summary text.
        return parseRecordDetail(dataObj.getJSONObject("data"), null);
    }

    /**
     * Returns null only when "detail" is absent as a key. If the key is present but its value is
     * null, an empty EditRecordBean is returned. When editContentAll is non-null it is updated
     * through setValue on every recipe item, so this call must then be made on the main thread.
     */
    public static EditRecordBean parseRecordDetail(JSONObject detailObj, MutableLiveData<String> editContentAll) {
        EditRecordBean bean = new EditRecordBean();
        if (!detailObj.containsKey("detail")) {
            MyToastUtil.showToast("数据异常");
            return null;
        }
        JSONObject object = detailObj.getJSONObject("detail");
        if(object!=null){
            try {
                // Everything under "extra" sits in its own try block. Any exception here skips
                // setExtra at the end, leaving extra unset, while the top-level fields below are
                // still parsed.
                JSONObject object1 = object.getJSONObject("extra");
                if(object1!=null){
                    LogUtil.logLongError("详情编辑设置", "extra="+ object1.toJSONString());
                    String excipients =object1.getString("excipients");
                    String packing =object1.getString("packing");
                    LogUtil.logLongError("详情编辑设置", "excipients="+excipients);
                    LogUtil.logLongError("详情编辑设置", "packing="+packing);
                    ExtraBean extraBean = new ExtraBean(excipients,packing);
                    LogUtil.logLongError("setDecocting=", "setDecocting2=");
                        extraBean.setDecocting(object1.getString("decocting"));
                    if (object1.containsKey("decoctingConfig")){
                        JSONObject decoctingObj = object1.getJSONObject("decoctingConfig");
                        LogUtil.logLongError("详情编辑设置", "decoctingObj="+ decoctingObj.toJSONString());
                        WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean = new WarehouseListBean.DecoctingSpecConfigBean();
                        // getIntValue yields 0 when "value" is missing, so a config without a
                        // value reads as 0.
                        decoctingSpecConfigBean.value = decoctingObj.getIntValue("value");
                        decoctingSpecConfigBean.name = decoctingObj.getString("name");
                        extraBean.decoctingConfig = decoctingSpecConfigBean;
                    }
                    if (object1.containsKey("packageBean")){
                        String packageBeanStr = object1.getJSONObject("packageBean").toJSONString();

                        LogUtil.logLongError("详情编辑设置", "packageBeanStr="+packageBeanStr);
                        // packageBean and powderlBean are both converted by serializing the
                        // fastjson object back to text and deserializing it with Gson into the
                        // same PowderUsageConfigBean type.
                        WarehouseListBean.PowderUsageConfigBean packageBean = GsonUtils.fromJson(packageBeanStr, WarehouseListBean.PowderUsageConfigBean.class);
                        extraBean.packageBean = packageBean;
                    }
                    if (object1.containsKey("powderlBean")){
                        JSONObject powderlBeanObj = object1.getJSONObject("powderlBean");
                        String powderlBeanStr =powderlBeanObj.toJSONString();
                        LogUtil.logLongError("详情编辑设置", "powderlBeanStr="+powderlBeanStr);
                        WarehouseListBean.PowderUsageConfigBean powderlBean = GsonUtils.fromJson(powderlBeanStr, WarehouseListBean.PowderUsageConfigBean.class);
                        extraBean.powderlBean = powderlBean;

                    }
                    if (object1.containsKey("dPillType")){
                        JSONObject dPillTypeObj = object1.getJSONObject("dPillType");
                        String dPillTypeStr = dPillTypeObj.toJSONString();
                        LogUtil.logLongError("详情编辑设置", "dPillTypeStr="+dPillTypeStr);
                        // dPillType and sPillType share the DecoctingSpecConfigBean type and the
                        // same Gson round-trip.
                        WarehouseListBean.DecoctingSpecConfigBean dPillType = GsonUtils.fromJson(dPillTypeStr, WarehouseListBean.DecoctingSpecConfigBean.class);
                        extraBean.dPillType = dPillType;
                    }
                    if (object1.containsKey("sPillType")){
                        JSONObject sPillTypeObj = object1.getJSONObject("sPillType");
                        String sPillTypeObjStr = sPillTypeObj.toJSONString();
                        LogUtil.logLongError("详情编辑设置", "dPillTypeStr="+sPillTypeObjStr);
                        WarehouseListBean.DecoctingSpecConfigBean sPillType = GsonUtils.fromJson(sPillTypeObjStr, WarehouseListBean.DecoctingSpecConfigBean.class);
                        extraBean.sPillType = sPillType;
                    }
                    //辅料对象
                    if (object1.containsKey("packExciBean")){
                        JSONObject packExciBeanObj = object1.getJSONObject("packExciBean");
                        // Unlike packageBean, this object is copied field by field. Each field is
                        // set only when its key exists, so absent keys keep the bean's default
                        // values.
                        WarehouseListBean.PowderUsageConfigBean packExci = new WarehouseListBean.PowderUsageConfigBean();
                        //----------------------内部解析---------------
                        if (packExciBeanObj.containsKey("id"))
                            packExci.id = packExciBeanObj.getInteger("id");
                        if (packExciBeanObj.containsKey("name"))
                            packExci.name = packExciBeanObj.getString("name");
                        if (packExciBeanObj.containsKey("parent_id"))
                            packExci.parent_id = packExciBeanObj.getInteger("parent_id");
                        if (packExciBeanObj.containsKey("value"))
                            packExci.value = packExciBeanObj.getInteger("value");
                        if (packExciBeanObj.containsKey("weight"))
                            packExci.weight = packExciBeanObj.getString("weight");
                        //fuNum
                        JSONObject item = packExciBeanObj.getJSONObject("fuNum");
                        // fuNum is attached only when present. Its "value" falls back to 0 through
                        // getIntValue.
                        if (item != null) {
                            PrescriptionConfigBean.ExtraItemWeightBean fuNum = new PrescriptionConfigBean.ExtraItemWeightBean();
                            if (item.containsKey("name"))
                                fuNum.name = item.getString("name");
                            if (item.containsKey("value"))
                                fuNum.value = item.getIntValue("value");

                            packExci.fuNum = fuNum;
                        }
                        //children
                        if (packExciBeanObj.containsKey("children")) {
                            JSONArray jsonArray = packExciBeanObj.getJSONArray("children");
                            ArrayList<WarehouseListBean.PowderUsageConfigBean> childrenlist = new ArrayList<>();
                            if (jsonArray != null && jsonArray.size() > 0) {
                                for (int j = 0; j < jsonArray.size(); j++) {
                                    WarehouseListBean.PowderUsageConfigBean childrenBean = GsonUtils.fromJson(jsonArray.getJSONObject(j).toString(), WarehouseListBean.PowderUsageConfigBean.class);

                                    childrenlist.add(childrenBean);
                                }
                            }
                            packExci.children = childrenlist;
                        }

                        extraBean.packExciBean = packExci;
                    }
                    // Only reached when every step above succeeded.
                    bean.setExtra(extraBean);
                }
                else {
                    LogUtil.logLongError("详情编辑设置", "extra==null");
                }
            }catch (Exception e) {
                e.printStackTrace();

            }
            // Top-level fields are read outside the try. A missing int key becomes 0 through
            // getIntValue, and a missing string becomes null.
            bean.setAdded(object.getIntValue("added"));
            bean.setId(object.getIntValue("id"));
            bean.setType(object.getString("type"));
            bean.setPrescriptionName(object.getString("name"));
            bean.setName(object.getString("name"));
            bean.setEffect(object.getString("effect"));
            bean.setTreatment(object.getString("treatment"));
            bean.setUsage(object.getString("usage"));
            bean.setUsage_extra(object.getString("usage_extra"));

            // getInteger returns null for an absent key, so the warehouse id falls back to 0. Both
            // warehouse values can be overwritten later by "recipe_warehouse_info".
            bean.setWarehouse_id(object.getInteger("warehouse_id") == null ? 0 : (object.getInteger("warehouse_id")));
            bean.setWarehouse_name(object.getString("warehouse_name"));
            bean.setOutlayJsonArray(object.getJSONArray("outlay"));

            if (object.getString("advice") != null) {
                // replace removes every occurrence of the substring "null" from the advice text,
                // not just a whole-value match.
                bean.setAdvice(object.getString("advice").replace("null", ""));
            }

            // An empty or missing "addition" is stored as "100".
            bean.setFluctuation(TextUtils.isEmpty(object.getString("addition")) ? "100" : object.getString("addition"));

            bean.setAmount(object.getString("server_money"));

            if (!TextUtils.isEmpty(object.getString("quantity"))) {
                // The quantity is truncated to an int, and zero is shown as empty text. For
                // example, "2.7" becomes "2", while "0.5" gives 0 and therefore "".
                BigDecimal bd = new BigDecimal(object.getString("quantity"));
                int num = (bd.intValue());
                bean.setQuantity(num == 0 ? "" : String.valueOf(num));
            } else {
                bean.setQuantity("");
            }

            bean.setIs_show(object.getIntValue("is_show"));
            bean.setIs_share(object.getIntValue("is_share"));
            bean.setPrescriptions_type(object.getIntValue("craft_type"));
            bean.setSeed_type(object.getIntValue("seed_type"));


            ArrayList<EditRecordBean.RecipeBean> list = new ArrayList<>();
            // "recipe_items" must be present. Each element yields exactly one RecipeBean, even
            // when it has no "chinese_medicine", in which case only the weight is set.
            JSONArray itemsJSONArray = object.getJSONArray("recipe_items");

            // Accumulates across all items. Each item's text is appended, so the summary grows in
            // item order.
            String mergerEditRecord = "";
            for (int i = 0; i < itemsJSONArray.size(); i += 1) {
                EditRecordBean.RecipeBean recipe = new EditRecordBean.RecipeBean();
                JSONObject item = itemsJSONArray.getJSONObject(i);
                recipe.setWeight(item.getString("weight"));
                JSONObject item2 = item.getJSONObject("chinese_medicine");

                if (item2 != null) {
                    String name = item2.getString("name");
                    String decocting_method_str = "";
                    if (item2.containsKey("decocting_method")) {
                        EditRecordBean.DecoctingMethodBean decochtingMethod = new EditRecordBean.DecoctingMethodBean();
                        JSONObject item3 = item2.getJSONObject("decocting_method");
                        // A method is recorded only when "decocting_method_id" is present. The id
                        // is taken as 0 if its value is null.
                        if (item3 != null && item3.containsKey("decocting_method_id")) {
                            decochtingMethod.decocting_method_id = item3.getIntValue("decocting_method_id");
                            decochtingMethod.decocting_method_name = item3.getString("decocting_method_name");
                            recipe.decocting_method = decochtingMethod;
                            // 制法要特殊处理
                            decocting_method_str = decochtingMethod.decocting_method_id == 1 ? "" : " [" + decochtingMethod.decocting_method_name + "]";
                        }
                    }

                    recipe.setBase_id(item2.getInteger("base_id"));
                    recipe.setDosage(item2.getString("dosage"));
                    recipe.setFactory_company(item2.getString("factory_company"));
                    recipe.setStandard(item2.getIntValue("standard"));
                    recipe.setStandard_str(item2.getString("standard_str"));
                    recipe.setNotice_msg(item2.getString("notice_msg"));
                    recipe.setConvert_rate(item2.getDoubleValue("convert_rate"));
                    recipe.setStock_str(item2.getString("stock_str"));
                    recipe.setId(item2.getIntValue("id"));
                    recipe.setName(name);
                    recipe.setEquivalent_mini(item2.getBigDecimal("equivalent_mini"));
                    recipe.setTogf_rate(item2.getBigDecimal("togf_rate"));
                    recipe.setPrice(item2.getString("price"));
                    recipe.setMain_unit(item2.getString("main_unit"));
                    recipe.setAttribute(item2.getIntValue("attribute"));
                    recipe.setMax_unit(item2.getBigDecimal("max_unit"));
                    recipe.setPacking_specification(item2.getString("packing_specification"));
                    recipe.setType(item2.getString("type"));

                    // Stays 0 when "multiple" is absent.
                    float multiple = 0;
                    if (item2.containsKey("multiple")) {
                        multiple = item2.getFloatValue("multiple");
                    }
                    int is_sale = item2.getIntValue("is_sale");
                    int is_stock = item2.getIntValue("is_stock");
                    int is_replace = item2.getIntValue("is_replace");
                    LogUtil.logLongError("手添parseRecipeDetail89", "name=" + name);
                    LogUtil.logLongError("手添parseRecipeDetail89", "multiple=" + multiple);
                    LogUtil.logLongError("手添parseRecipeDetail89", "is_sale=" + is_sale);
                    LogUtil.logLongError("手添parseRecipeDetail89", "is_stock=" + is_stock);
                    LogUtil.logLongError("手添parseRecipeDetail89", "is_replace=" + is_replace);
                    recipe.setMultiple(multiple);
                    recipe.setIs_sale(is_sale);
                    recipe.setIs_stock(is_stock);
                    recipe.setIs_replace(is_replace);

                    // The summary format depends on seed_type, which was set above from the
                    // record. The default case gives "name weight unit [method] " with a space as
                    // the separator. Case 3 adds "(packing_specification)" after the unit and ends
                    // each entry with a newline instead.
                    switch (bean.getSeed_type()) {
                        default:
                            mergerEditRecord += item2.getString("name") + " " + StringUtils.trimTrailingZeros(item.getString("weight")) + item2.getString("main_unit") + decocting_method_str + " ";
                            break;
                        case 2:
                            // For seed_type 2 the shown weight is multiply of quantity and the
                            // item weight. When quantity was blanked to "" (zero or missing), that
                            // empty string is what multiply receives.
                            String weightCount = StringUtils.trimTrailingZeros(BigDecimalUtils.multiply(bean.getQuantity(), item.getString("weight")));
                            mergerEditRecord += item2.getString("name") + " " + weightCount + item2.getString("main_unit") + decocting_method_str + " ";
                            break;
                        case 3:
                            // For example, name A, weight "10", unit g, packing spec S and method
                            // id 1 would give "A 10g(S)" followed by a newline, if
                            // trimTrailingZeros leaves "10" unchanged.
                            mergerEditRecord += item2.getString("name") + " " + StringUtils.trimTrailingZeros(item.getString("weight")) + item2.getString("main_unit") + "(" + item2.getString("packing_specification") + ")" + decocting_method_str + "\n";
                            break;
                    }
                }

                // Runs for every item, including ones without "chinese_medicine". Observers
                // therefore see the running text after each item, and the full summary after the
                // last one.
                if (editContentAll != null) {
                    editContentAll.setValue(mergerEditRecord);
                }
                list.add(recipe);
            }

            JSONObject houseObj = object.getJSONObject("recipe_warehouse_info");
            // The warehouse info block takes priority over the top-level warehouse fields. A
            // missing "id" here becomes 0.
            if (houseObj != null) {
                String warehouse_name = houseObj.getString("warehouse_name");
                int warehouse_id = houseObj.getIntValue("id");
                bean.setWarehouse_name(warehouse_name);
                bean.setWarehouse_id(warehouse_id);
            }

            // The list keeps the same order as "recipe_items".
            bean.setRecipe(list);
        } else {
            LogUtil.logLongError("ViewModel:", "detail==null");
        }
        return bean;
    }

}
