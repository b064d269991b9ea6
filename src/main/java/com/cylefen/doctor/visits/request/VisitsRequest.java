/*
 * Builds the request parameters for visit, prescription, follow-up, address, archive, consultation
 * and payment calls, and turns each into an RxJava Observable through the inherited post,
 * postJson, upload and related builders. Most methods fill a fresh HashMap, append an endpoint
 * path to HttpUrlB.getBaseUrl(), and ask the builder for a typed result. Many of them leave a key
 * out when its argument is -1, empty, non-positive or outside an accepted set of values. Every
 * chain subscribes on Schedulers.io(), and all but callPhoneConsultc observe on the Android main
 * thread. No method reads state left by another, so calls can be made in any order; the only
 * shared state is the lazily created static instance.
 */
package com.cylefen.doctor.visits.request;

import android.text.TextUtils;

import com.dorvino.doctor.visits.bean.AddressIBean;
import com.dorvino.doctor.visits.bean.AddressParseBean;
import com.dorvino.doctor.visits.bean.ArchiveListBean;
import com.dorvino.doctor.visits.bean.CheckFreightBean;
import com.dorvino.doctor.visits.bean.CheckVideoConsultcBean;
import com.dorvino.doctor.visits.bean.ChildOrderDetailBean;
import com.dorvino.doctor.visits.bean.ComplaintListBean;
import com.dorvino.doctor.visits.bean.ConsultcListBean;
import com.dorvino.doctor.visits.bean.DecoctingBean;
import com.dorvino.doctor.visits.bean.DiagnosisFormBean;
import com.dorvino.doctor.visits.bean.DiseaseServicePlanBean;
import com.dorvino.doctor.visits.bean.MedicalRecordDetailBean;
import com.dorvino.doctor.visits.bean.PayDetailBean;
import com.dorvino.doctor.visits.bean.PayInfoBean;
import com.dorvino.doctor.visits.bean.PayOrderInfoBean;
import com.dorvino.doctor.visits.bean.PaymentListBeanV2;
import com.dorvino.doctor.visits.bean.PhoneConsultcDetailBean;
import com.dorvino.doctor.visits.bean.PhotographDetailBean;
import com.dorvino.doctor.visits.bean.PhotographItemBean;
import com.dorvino.doctor.visits.bean.SaveRecipeBean;
import com.dorvino.doctor.visits.bean.ScanCodePayBean;
import com.dorvino.doctor.visits.bean.SearchDiseaseBean;
import com.dorvino.doctor.visits.bean.UsageBean;
import com.dorvino.doctor.visits.bean.VideoConsultcDetailBean;
import com.dorvino.doctor.visits.bean.VisitTemplatesSavedDetailBean;
import com.dorvino.doctor.visits.bean.VisitsRecordListBean;
import com.dorvino.doctor.visits.bean.WxPrescriptionShareUrlBean;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.bean.PayWeiXinInfoBean;
import com.nornenix.baselibrary.network.BaseRequest;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBasicsBean;
import com.nornenix.commonlibrary.bean.CheckHerbsBean;
import com.nornenix.commonlibrary.bean.CheckProcessReduceBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.GfExtraInfoBean;
import com.nornenix.commonlibrary.bean.MsgObject;
import com.nornenix.commonlibrary.bean.OrderCreateBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.PrescriptionDiscountBean;
import com.nornenix.commonlibrary.bean.PromotionDetailedBean;
import com.nornenix.commonlibrary.bean.RecipeitemHttBean;
import com.nornenix.commonlibrary.bean.SimpleMessageBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.bean.VisitingUserSimpleBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only endpoint wrappers and the static instance. Each public method builds its own
 * parameter map and returns a cold Observable, so nothing is sent until a caller subscribes.
 */
public class VisitsRequest extends BaseRequest {

    /**
     * Shared instance returned by getVisitsInstance. It stays null until the first call, and
     * because it is public and non-final, code elsewhere can read or replace it directly.
     */
    public static VisitsRequest visitsInstance = null;

    public static VisitsRequest getVisitsInstance() {
        // Creates the instance on the first call only; every later call returns that same object,
        // so all callers share one VisitsRequest.
        if (visitsInstance == null) {
            visitsInstance = new VisitsRequest();
        }

        return visitsInstance;
    }

    /**
     * 删除地址
     */
    public Observable<Object> deleteAddress(int user_id, int address_id, boolean is_dai, boolean is_address_book) {
        LogUtil.logLongError("待患者", "isDai=" + is_dai);
        HashMap<String, Object> hashMap = new HashMap<>();
        // Starts from the patient-address endpoint as the default; the branches below may replace
        // it. is_address_book is checked before is_dai, so when both are true the address-book
        // endpoint wins and is_dai has no effect.
        String url = HttpUrlB.getBaseUrl() + "api/user_address_del";
        if (is_address_book) {
            // Each branch names the address key differently: the address-book branch uses
            // address_id, the is_dai branch uses id, and the default branch sends user_id together
            // with address_id. Here the ids are sent as strings, while most other methods put raw
            // ints.
            hashMap.put("address_id", String.valueOf(address_id));
            url = HttpUrlB.getBaseUrl() + "api/address_del";
        } else if (is_dai) {
            hashMap.put("id", String.valueOf(address_id));
            url = HttpUrlB.getBaseUrl() + "api/replace_address_del";
        } else {
            hashMap.put("user_id", String.valueOf(user_id));
            hashMap.put("address_id", String.valueOf(address_id));
        }

        // The result type is Object, so no particular bean shape is parsed; callers get only
        // success or an error from the chain.
        return postJson(url, hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param id      随访id
     * @param version 版本号
     */
    public Observable<Object> confirmPhotograph(int id, int autograph_id, int version) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // An autograph_id of -1 leaves the signature key out. For example, autograph_id 5 sends
        // autograph_id=5, while -1 sends only id and version, which are always present.
        if (autograph_id != -1) {
            params.put("autograph_id", autograph_id);
        }
        params.put("version", version);
        return postJson(HttpUrlB.getBaseUrl() + "api/photo_preipheral_confirm", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the follow-up id to the photo_preipheral_delete endpoint. The same id key is used
     * by confirmPhotograph, getPhotographDetail and updatePhotographStatus, so one id value flows
     * through all of them.
     */
    public Observable<Object> deletePhotograph(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return postJson(HttpUrlB.getBaseUrl() + "api/photo_preipheral_delete", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 新建或修改地址
     *
     * @param region     地区
     * @param is_default 是否默认地址,0:否,1:是
     */
    public Observable<Object> createAddress(int user_id, int address_id, String name, String mobile,
                                            String detail, String region, boolean is_dai, boolean is_address_book, boolean is_default) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // An address_id of -1 leaves the id key out of the body; any other value is sent as id.
        // This is what separates creating a new address from editing a stored one in the same
        // call.
        if (address_id != -1) {
            hashMap.put("id", address_id);
        }
        hashMap.put("name", name);
        // The boolean is_default is turned into the string 1 or 0 rather than being sent as a
        // boolean.
        if (is_default) {
            hashMap.put("is_default", "1");
        } else {
            hashMap.put("is_default", "0");
        }
        hashMap.put("mobile", mobile);
        hashMap.put("detail", detail);
        hashMap.put("region", region);
        // source is fixed at 2 for every call made through this method, whichever branch is taken
        // below.
        hashMap.put("source", 2);
        LogUtil.logLongError("待患者", "isDai=" + is_dai);
        String url = HttpUrlB.getBaseUrl() + "api/user_address_create";
        // The endpoint choice mirrors deleteAddress: address book first, then is_dai, else the
        // patient path. Both the address-book and is_dai branches post to create_address, but only
        // is_dai adds doctor_replace=1. Only the patient branch adds user_id, so user_id is
        // ignored in the other two cases.
        if (is_address_book) {
            url = HttpUrlB.getBaseUrl() + "api/create_address";
        } else if (is_dai) {
            url = HttpUrlB.getBaseUrl() + "api/create_address";
            hashMap.put("doctor_replace", "1");
        } else {
            hashMap.put("user_id", user_id);
        }

        return postJson(url, hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 添加辨证
     *
     * @param visit_type             问诊类型
     * @param archive_id             档案id
     * @param diagnosis              诊断
     * @param diagnosis_details      诊断细节
     * @param indication_development 药库备注
     * @param advice                 医嘱
     * @param charge                 代煎说明
     * @param revisit_date           复诊时间
     * @param new_recipe_items       新配置方案
     * @param quantity               方剂数量
     * @param usage                  用法
     * @param prescriptions_name     方案名
     * @param coupon_id              优惠券
     * @param addition               药品禁忌
     * @param process_cost           加工费
     * @param autograph_id           电子签名id
     * @param warehouse_id           药库id
     * @param outlay                 杂费
     */
    public Observable<JSONObject> createArchive(String name, int sex, String birthday, String month, String visit_type,
                                                int user_id, int archive_id, int prescription_id, int prescriptionable, String diagnosis, String diagnosis_details,
                                                String indication_development, String advice, String charge, String revisit_date
            , List<RecipeitemHttBean> new_recipe_items, int quantity, String usage, String usage_remark, String prescriptions_name
            , int coupon_id, int is_show, String addition, int type,
                                                int seed_type, String process_cost, int price_hide, int autograph_id, int warehouse_id
            , JSONArray outlay, Map<String, Object> extra, int prescription_type, String is_online) {
        Map<String, Object> params = new HashMap<>();
        // is_online is forwarded only when it is non-empty; null or an empty string leaves the key
        // out entirely.
        if (!TextUtils.isEmpty(is_online)) {
            params.put("is_online", is_online);
        }
        params.put("archive_id", archive_id);
        params.put("name", name);
        params.put("sex", sex);
        // birthday holds an age as text. A number at or above zero is sent, a negative number such
        // as -1 is dropped, and text that Integer.parseInt rejects is sent unchanged through the
        // catch branch, so non-numeric ages still reach the server. The try block is the body of
        // the unbraced if.
        if (!TextUtils.isEmpty(birthday))
            try {
                if (Integer.parseInt(birthday) >= 0) {
                    params.put("birthday", birthday);
                }
            } catch (Exception e) {
                params.put("birthday", birthday);
            }
        // month is kept only for young ages. With birthday 3 and month 5, both parse and 3 <= 6,
        // so month is sent; birthday 10 drops it. A non-numeric birthday or month throws, and the
        // empty catch drops month silently. When birthday is empty, month is sent with no check. A
        // birthday of -1 is dropped above but still passes the <= 6 test, so month can go out
        // without birthday.
        if (!TextUtils.isEmpty(month)) {
            if (!TextUtils.isEmpty(birthday)) {
                try {
                    if (Integer.parseInt(birthday) <= 6 && Integer.parseInt(month) >= 0) {
                        params.put("month", month);
                    }
                } catch (Exception e) {
                }
            } else {
                params.put("month", month);
            }
        }
        // prescription_id is sent only when it is positive, so both 0 and -1 leave it out.
        if (prescription_id > 0) {
            params.put("prescription_id", prescription_id);
        }
        // coupon_id and warehouse_id use -1 as the absent marker. A 0 is not filtered and is still
        // sent.
        if (coupon_id != -1) {
            params.put("coupon_id", coupon_id);
        }
        if (warehouse_id != -1) {
            params.put("warehouse_id", warehouse_id);
        }
        // visit_type, user_id and prescriptionable are always sent, with no sentinel check.
        params.put("visit_type", visit_type);
        params.put("user_id", user_id);
        params.put("prescriptionable", prescriptionable);
        params.put("diagnosis", diagnosis);
        // The indication_development argument travels under the key warehouse_remarks, not under
        // its own name.
        params.put("warehouse_remarks", indication_development);
        if (!TextUtils.isEmpty(diagnosis_details)) {
            params.put("diagnosis_details", diagnosis_details);
        }
        params.put("advice", advice);
        params.put("charge", charge);
        params.put("revisit_date", revisit_date);
        params.put("quantity", quantity);
        params.put("usage", usage);
        // usage_extra is always an empty string, whatever usage holds.
        params.put("usage_extra", "");
        params.put("prescriptions_name", prescriptions_name);
        params.put("is_show", is_show);
        params.put("addition", addition);
        params.put("type", type);
        // A seed_type of -1 omits the key; every other value, including 0, is sent.
        if (seed_type != -1) {
            params.put("seed_type", seed_type);
        }
        params.put("process_cost", process_cost);
        params.put("price_hide", price_hide);
        params.put("autograph_id", autograph_id);
        // new_recipe_items and outlay are put as objects rather than pre-built strings, so their
        // serialised form is decided by the request builder behind postJson.
        params.put("new_recipe_items", new_recipe_items);
        params.put("outlay", outlay);
        // extra is sent only when it holds at least one entry. A null or empty map leaves the key
        // out rather than sending an empty object.
        if (extra != null && extra.size() > 0) {
            params.put("extra", extra);
        }
        // prescription_type is forwarded only for 10, 11 or 13. Any other value, including 0 or
        // -1, is omitted.
        if (prescription_type == 13 || prescription_type == 11 || prescription_type == 10) {
            params.put("prescription_type", prescription_type);
        }
        // The response is requested as a fastjson JSONObject, so field access is left to the
        // caller.
        return postJson(HttpUrlB.getBaseUrl() + "api/create_archive", params)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saves only the identity fields for user_id and reads back a VisitingUserSimpleBean. No visit
     * or prescription data is sent here.
     */
    public Observable<VisitingUserSimpleBean> saveArchive(int user_id, String name, int sex, String birthday, String month) {

        HashMap hashMap = new HashMap();
        hashMap.put("user_id", user_id);
        hashMap.put("name", name);
        hashMap.put("sex", sex);
        // Same birthday rule as createArchive: a non-negative or non-numeric birthday is sent, and
        // a negative one is dropped.
        if (!TextUtils.isEmpty(birthday)) {

            try {
                if (Integer.parseInt(birthday) >= 0) {
                    hashMap.put("birthday", birthday);
                }

            } catch (Exception e) {
                hashMap.put("birthday", birthday);

            }
        }
        // Same month rule as createArchive: month goes out when birthday is empty, or when
        // birthday parses to at most 6 and month parses to zero or more. For example, birthday 1
        // with month 11 sends month, while birthday 7 does not.
        if (!TextUtils.isEmpty(month)) {
            if (!TextUtils.isEmpty(birthday)) {
                try {
                    if (Integer.parseInt(birthday) <= 6 && Integer.parseInt(month) >= 0) {
                        hashMap.put("month", month);
                    }
                } catch (Exception e) {
                }
            } else {
                hashMap.put("month", month);
            }

        }

        return postJson(HttpUrlB.getBaseUrl() + "api/save_archive", hashMap)
                .getObjectObservable(VisitingUserSimpleBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交诊断
     *
     * @param indication_development 药库备注
     * @param process_cost           加工费
     */
    public Observable<JSONObject> submitDiagnosis(String name, int sex, String birthday,
                                                  String month, int visit_id,
                                                  int archive_id, int prescriptionable, String diagnosis,
                                                  String diagnosis_details, String indication_development,
                                                  String advice, String charge, String revisit_date, List<RecipeitemHttBean> new_recipe_items,
                                                  int quantity, String usage, String usage_remark, String prescriptions_name, int coupon_id
            , int is_show, String addition,
                                                  int type, int seed_type,
                                                  String process_cost, int price_hide, int autograph_id, int warehouse_id
            , JSONArray outlay, Map<String, Object> extra, int prescription_type) {
        Map<String, Object> params = new HashMap<>();

        // Unlike createArchive, this call carries no user_id or visit_type. visit_id, coupon_id
        // and warehouse_id each drop out when they are -1.
        if (warehouse_id != -1) {
            params.put("warehouse_id", warehouse_id);
        }

        if (visit_id != -1) {
            params.put("visit_id", visit_id);
        }

        if (coupon_id != -1) {
            params.put("coupon_id", coupon_id);
        }

        params.put("name", name);
        params.put("sex", sex);
        // Age handling matches createArchive. For example, birthday 2 with month 8 sends both
        // keys, and birthday 7 with month 8 sends birthday only.
        if (!TextUtils.isEmpty(birthday))
            try {
                if (Integer.parseInt(birthday) >= 0) {
                    params.put("birthday", birthday);
                }
            } catch (Exception e) {
                params.put("birthday", birthday);

            }
        if (!TextUtils.isEmpty(month)) {
            if (!TextUtils.isEmpty(birthday)) {
                try {
                    if (Integer.parseInt(birthday) <= 6 && Integer.parseInt(month) >= 0) {
                        params.put("month", month);
                    }
                } catch (Exception e) {
                }
            } else {
                params.put("month", month);
            }

        }

        // archive_id and prescriptionable are always sent, even when the caller has no archive,
        // because there is no sentinel check here.
        params.put("archive_id", archive_id);
        params.put("prescriptionable", prescriptionable);
        params.put("diagnosis", diagnosis);
        // indication_development is sent as warehouse_remarks; diagnosis_details below is added
        // only when it is non-empty.
        params.put("warehouse_remarks", indication_development);
        if (!TextUtils.isEmpty(diagnosis_details)) {
            params.put("diagnosis_details", diagnosis_details);
        }
        params.put("advice", advice);
        params.put("charge", charge);
        params.put("revisit_date", revisit_date);
        params.put("quantity", quantity);
        params.put("usage", usage);
        params.put("usage_extra", "");
        params.put("prescriptions_name", prescriptions_name);
        params.put("is_show", is_show);
        params.put("addition", addition);
        params.put("type", type);
        if (seed_type != -1) {
            params.put("seed_type", seed_type);
        }
        params.put("process_cost", process_cost);
        params.put("price_hide", price_hide);
        // autograph_id is always sent here. confirmPhotograph, by contrast, drops it when it is
        // -1.
        params.put("autograph_id", autograph_id);
        params.put("new_recipe_items", new_recipe_items);
        params.put("outlay", outlay);
        if (extra != null && extra.size() > 0) {
            params.put("extra", extra);

        }
        // Only prescription types 10, 11 and 13 are forwarded, as in the other prescription submit
        // calls.
        if (prescription_type == 13 || prescription_type == 11 || prescription_type == 10) {
            params.put("prescription_type", prescription_type);
        }

        return postJson(HttpUrlB.getBaseUrl() + "api/diagnosis", params)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 保存随访
     */
    public Observable<Object> editPhotographSecret(int id, int autograph_id, String name,
                                                   String effect, String treatment, String usage, String usage_remark,
                                                   int craft_type, int seed_type, int quantity, String advice,
                                                   int addition, String server_money, int is_share, int is_show
            , JSONArray outlay, List<RecipeitemHttBean> new_recipe_items, Map<String, Object> extra, int prescription_type) {
        Map<String, Object> params = new HashMap<>();
        // Both id and autograph_id depend on id. With id -1, neither key is sent, even if
        // autograph_id holds a real value; with id 12, both are sent, autograph_id even when it is
        // -1.
        if (id != -1) {
            params.put("id", id);
        }
        if (id != -1) {
            params.put("autograph_id", autograph_id);
        }
        params.put("name", name);
        params.put("effect", effect);
        params.put("treatment", treatment);
        params.put("usage", usage);
        params.put("usage_extra", "");
        // craft_type is always sent; only seed_type has the -1 marker below.
        params.put("craft_type", craft_type);
        if (seed_type != -1) {
            params.put("seed_type", seed_type);
        }
        params.put("quantity", quantity);
        params.put("advice", advice);
        // addition is an int here, while createArchive and saveRecipe take it as a String, so the
        // key carries a number in this call.
        params.put("addition", addition);
        // server_money, is_share and is_show go out unconditionally; server_money is a string
        // amount passed as given.
        params.put("server_money", server_money);
        params.put("is_share", is_share);
        params.put("is_show", is_show);
        params.put("new_recipe_items", new_recipe_items);
        params.put("outlay", outlay);
        if (extra != null && extra.size() > 0) {
            params.put("extra", extra);

        }
        // prescription_type uses the same 10, 11 and 13 filter as the submit calls; extra above
        // follows the non-empty rule.
        if (prescription_type == 13 || prescription_type == 11 || prescription_type == 10) {
            params.put("prescription_type", prescription_type);
        }

        return postJson(HttpUrlB.getBaseUrl() + "api/photo_preipheral_secret_edit", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 修改地址
     */
    public Observable<Object> editPrescriptionAddress(int pid, int address_id, int type) {
        // pid, address_id and type are all sent unconditionally. Unlike createOrder, there is no
        // sentinel that leaves a key out.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pid", pid);
        hashMap.put("address_id", address_id);
        hashMap.put("type", type);
        return postJson(HttpUrlB.getBaseUrl() + "api/prescription_editaddress", hashMap).getObjectObservable(Object.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存为常用方剂
     *
     * @param indication_development 药库备注
     * @param source                 保存方剂方式
     */
    public Observable<SaveRecipeBean> saveRecipe(int id, int autograph_id, String name, String effect, String treatment,
                                                 String usage, String usage_remark, String diagnosis, String diagnosis_details,
                                                 String indication_development, int craft_type, int seed_type, int quantity, String advice, String addition,
                                                 String server_money, int is_share, int is_show, JSONArray outlay, List<RecipeitemHttBean> new_recipe_items,
                                                 Map<String, Object> extra, int source, int prescription_type, int warehouse_id, int add_to_index, String sale_price
            , WarehouseListBean.PowderUsageConfigBean packExciBean
            , List<WarehouseListBean.PowderUsageConfigBean> extra_itemList
            , GfExtraInfoBean.WeightArrayBean weight_array
    ) {
        Map<String, Object> params = new HashMap<>();
        // For seed_type 2, the caller's extra map is written to in place with packExciBean,
        // extra_item and weight_array. extra must therefore not be null in that case, and the
        // caller sees the added keys afterwards. These entries also make extra non-empty, so it is
        // always sent for seed_type 2.
        if (seed_type == 2) {

            extra.put("packExciBean", packExciBean);
            extra.put("extra_item", extra_itemList);
            extra.put("weight_array", weight_array);

        }

        // An id of -1 omits id; any other value is sent as the id of the recipe being saved.
        if (id != -1) {
            params.put("id", id);
        }
        params.put("diagnosis", diagnosis);
        params.put("warehouse_remarks", indication_development);
        if (!TextUtils.isEmpty(diagnosis_details)) {
            params.put("diagnosis_details", diagnosis_details);
        }
        // sale_price and warehouse_id are always sent. warehouse_id has no -1 check here, unlike
        // in createArchive, so -1 reaches the server as a value.
        params.put("sale_price", sale_price);
        if (autograph_id != -1) {
            params.put("autograph_id", autograph_id);
        }
        params.put("warehouse_id", warehouse_id);
        // The same name is sent twice, as name and as prescriptions_name.
        params.put("name", name);
        params.put("prescriptions_name", name);
        params.put("effect", effect);
        params.put("treatment", treatment);
        params.put("usage", usage);
        params.put("usage_extra", "");
        params.put("craft_type", craft_type);
        if (seed_type != -1) {
            params.put("seed_type", seed_type);
        }
        params.put("quantity", quantity);
        params.put("advice", advice);
        params.put("addition", addition);
        params.put("server_money", server_money);
        params.put("is_share", is_share);
        params.put("is_show", is_show);
        params.put("new_recipe_items", new_recipe_items);
        params.put("outlay", outlay);
        if (extra != null && extra.size() > 0) {
            params.put("extra", extra);

        }
        // source is always sent. add_to_index below is sent when it is zero or more, so 0 is a
        // real index and any negative value omits the key.
        params.put("source", source);
        if (add_to_index >= 0) {
            params.put("add_to_index", add_to_index);

        }
        if (prescription_type == 13 || prescription_type == 11 || prescription_type == 10) {
            params.put("prescription_type", prescription_type);
        }
        return postJson(HttpUrlB.getBaseUrl() + "api/save_recipe", params)
                .getObjectObservable(SaveRecipeBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取地址列表
     */
    public Observable<AddressIBean> getAddressList(int user_id, boolean is_dai, boolean is_address_book, String keyword, int page) {
        LogUtil.logLongError("待患者", "isDai=" + is_dai);
        HashMap<String, Object> hashMap = new HashMap<>();
        // Pages hold 30 entries, a fixed size, unlike the 10-per-page lists elsewhere in this
        // class.
        hashMap.put("page", page);
        hashMap.put("size", 30);
        // keyword is put even when it is null or empty, so the key is always present in the body.
        hashMap.put("keyword", keyword);
        String url = HttpUrlB.getBaseUrl() + "api/user_address_list";
        // Endpoint selection follows deleteAddress and createAddress: address book, then is_dai,
        // else the patient list with user_id. user_id is only sent in that last case.
        if (is_address_book) {
            url = HttpUrlB.getBaseUrl() + "api/address_list";
        } else if (is_dai) {
            url = HttpUrlB.getBaseUrl() + "api/replace_address_list";
        } else {
            hashMap.put("user_id", user_id);
        }
        return postJson(url, hashMap)
                .getObjectObservable(AddressIBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取方案详情 保存为常用方案
     */
    public Observable<Object> saveRecipeByPrescriptionId(String name, int prescription_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        // prescription_id goes out under the short key pid, alongside the name for the saved
        // entry.
        params.put("pid", prescription_id);
        return postJson(HttpUrlB.getBaseUrl() + "api/save_recipe_by_prescription_id", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 地址解析
     */
    public Observable<AddressParseBean> parseAddress(String content) {
        HashMap hashMap = new HashMap();
        // Sends free text to a common endpoint and reads the split-out parts back as an
        // AddressParseBean.
        hashMap.put("content", content);
        return postJson(HttpUrlB.getBaseUrl() + "common/address_parse", hashMap)
                .getObjectObservable(AddressParseBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索疾病
     */
    public Observable<SearchDiseaseBean> searchDisease(String keyword) {
        Map<String, Object> params = new HashMap<>();
        // An empty or null keyword sends no keyword key at all. This call uses post rather than
        // postJson.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        return post(HttpUrlB.getBaseUrl() + "api/search_disease", params)
                .getObjectObservable(SearchDiseaseBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 档案基础项
     */
    public Observable<ArchiveBasicsBean> getArchiveBasics() {
        // No parameters are needed, so null is passed in place of the parameter map.
        return post(HttpUrlB.getBaseUrl() + "api/archive_basics", null)
                .getObjectObservable(ArchiveBasicsBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 关闭电话咨询
     */
    public Observable<Object> haltPhoneConsultc(int consultc_id) {
        // Sends only the consultation id. refundHaltPhoneConsultc posts the same key to a separate
        // refund endpoint.
        HashMap hashMap = new HashMap();
        hashMap.put("consultc_id", consultc_id);
        return post(HttpUrlB.getBaseUrl() + "api/halt_phone_consultc",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 档案列表
     */
    public Observable<ArchiveListBean> getArchiveList(int user_id) {
        // Only user_id is sent; no page or size key is included, unlike getComplaintList.
        HashMap hashMap = new HashMap();
        hashMap.put("user_id", user_id);
        return post(HttpUrlB.getBaseUrl() + "api/get_archive_list",
                hashMap)
                .getObjectObservable(ArchiveListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 审核处方
     */
    public Observable<Object> checkStudentPrescriptionAction(int pid) {
        // Posts pid to the check_action endpoint. checkStudentPrescription posts the same key to
        // student_prescription_check, so the two calls differ only in URL.
        HashMap hashMap = new HashMap();
        hashMap.put("pid", pid);
        return post(HttpUrlB.getBaseUrl() + "api/student_prescription_check_action",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 子订单详情
     */
    public Observable<ChildOrderDetailBean> getChildOrderDetail(String pid) {
        Map<String, Object> params = new HashMap<>();
        // The string argument pid is sent under order_childen_no, not under pid.
        params.put("order_childen_no", pid);
        return post(HttpUrlB.getBaseUrl() + "common/child_order_detail", params)
                .getObjectObservable(ChildOrderDetailBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建随访
     *
     * @param visits_money 随访费
     */
    public Observable<Object> createPhotograph(int id, int type, List<Integer> photos, int is_show,
                                               int is_preserve, int user_id, int is_share, String name, String visits_money,
                                               int seed_type) {
        Map<String, Object> params = new HashMap<>();
        // Each optional field has its own absent marker: -1 for id, is_show, is_preserve, user_id,
        // is_share and seed_type, and an empty string for name and visits_money. type and photos
        // are always sent, and photos is put as given, so a null list still adds the key.
        if (id != -1) {
            params.put("id", id);
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        params.put("type", type);
        params.put("photos", photos);
        if (is_show != -1) {
            params.put("is_show", is_show);
        }
        if (is_preserve != -1) {
            params.put("is_preserve", is_preserve);
        }
        if (user_id != -1) {
            params.put("user_id", user_id);
        }
        if (is_share != -1) {
            params.put("is_share", is_share);
        }
        if (!TextUtils.isEmpty(visits_money)) {
            params.put("visits_money", visits_money);
        }
        if (seed_type != -1) {
            params.put("seed_type", seed_type);
        }
        return postJson(HttpUrlB.getBaseUrl() + "api/photo_create", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Fetches one page of complaints for user_id; the page number comes from the caller, and the
     * page size is fixed below.
     */
    public Observable<ComplaintListBean> getComplaintList(int page, int user_id) {
        HashMap hashMap = new HashMap();
        hashMap.put("page", page);
        // The page size is fixed at 10.
        hashMap.put("size", 10);
        hashMap.put("user_id", user_id);
        return post(HttpUrlB.getBaseUrl() + "api/get_complaint_list",
                hashMap)
                .getObjectObservable(ComplaintListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 上传图片
     *
     * @param filePath 路径
     */
    public Observable<UploadBean> uploadFile(File filePath) {
        // The extra value type=images goes with the file through upload, which, unlike post and
        // postJson, also takes the File itself.
        Map map = new HashMap();
        map.put("type", "images");
        return upload(HttpUrlB.getBaseUrl() + "common/file/upload", filePath, map)
                .getObjectObservable(UploadBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 图问列表
     */
    public Observable<ConsultcListBean> getConsultcList(int status, int page) {
        HashMap hashMap = new HashMap();
        // A status of 0 or below sends no status key, so no status filter is applied; page size is
        // fixed at 10.
        if (status > 0) {
            hashMap.put("status", status);
        }
        hashMap.put("size", 10);
        hashMap.put("page", page);
        return post(HttpUrlB.getBaseUrl() + "api/consultc_list", hashMap)
                .getObjectObservable(ConsultcListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 医生接单
     */
    public Observable<Object> startVideoConsultcSecond(int consultc_id) {
        // Sends only consultc_id, the same key used by callVideoConsultc, checkVideoConsultc and
        // haltVideoConsultc.
        HashMap hashMap = new HashMap();
        hashMap.put("consultc_id", consultc_id);
        return post(HttpUrlB.getBaseUrl() + "api/video_consultc_second",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取代煎
     */
    public Observable<DecoctingBean> getDecocting(int pid, int address_id) {
        // pid and address_id are both always sent with post. getFreight takes the same pair but
        // uses postJson and returns a String.
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("address_id", address_id);
        return post(HttpUrlB.getBaseUrl() + "api/get_decocting", params)
                .getObjectObservable(DecoctingBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 问诊表详情
     */
    public Observable<DiagnosisFormBean> getDiagnosisForm(int id) {
        // The id becomes part of the path, so id 42 gives api/diagnosis_form/42, and the parameter
        // map is null.
        return post(HttpUrlB.getBaseUrl() + "api/diagnosis_form/" + id, null)
                .getObjectObservable(DiagnosisFormBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 疾病服务方案
     */
    public Observable<DiseaseServicePlanBean> getDiseaseServicePlan(String day_n) {
        Map<String, Object> params = new HashMap<>();
        // day_n is a string sent as given, without parsing or range checks.
        params.put("day_n", day_n);
        return post(HttpUrlB.getBaseUrl() + "api/disease_service_plan", params)
                .getObjectObservable(DiseaseServicePlanBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取运费
     */
    public Observable<String> getFreight(int pid, int address_id) {
        // Same pid and address_id pair as getDecocting. The freight is read through
        // getObjectObservable(String.class), so callers receive text, not a number.
        HashMap hashMap = new HashMap();
        hashMap.put("pid", pid);
        hashMap.put("address_id", address_id);
        return postJson(HttpUrlB.getBaseUrl() + "api/get_freight", hashMap).getObjectObservable(String.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取颗粒剂 提示配置
     */
    public Observable<GfExtraInfoBean> getGfExtraInfo(int seed_type, int warehouse_id, List<RecipeitemHttBean> items,
                                                      WarehouseListBean.PowderUsageConfigBeanHttp packExciBean
            , ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItem) {
        // seed_type, warehouse_id, items and extra_item are always sent, even when empty or null.
        Map<String, Object> params = new HashMap<>();
        params.put("seed_type", seed_type);
        params.put("warehouse_id", warehouse_id);
        params.put("items", items);
        params.put("extra_item", extraItem);
        // packExciBean is nested one level down inside its own extra map, while extra_item stays
        // at the top level. saveRecipe, by contrast, puts extra_item inside extra.
        Map<String, Object> params1 = new HashMap<>();
        params1.put("packExciBean", packExciBean);
        params.put("extra", params1);

        return postJson(HttpUrlB.getBaseUrl() + "api/get_gf_extra_info", params)
                .getObjectObservable(GfExtraInfoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取随访病历详情
     */
    public Observable<MedicalRecordDetailBean> getMedicalRecordDetail(int id) {
        // Sends the record id alone with postJson and reads a MedicalRecordDetailBean back.
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        return postJson(HttpUrlB.getBaseUrl() + "api/medical_record_detail",
                hashMap)
                .getObjectObservable(MedicalRecordDetailBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 订单详情
     */
    public Observable<PayOrderInfoBean> getOrderInfo(int prescription_id) {
        // prescription_id is sent as pid, the same key used by the pay, share and order calls
        // below.
        HashMap hashMap = new HashMap();
        hashMap.put("pid", prescription_id);
        return postJson(HttpUrlB.getBaseUrl() + "api/order_info",
                hashMap)
                .getObjectObservable(PayOrderInfoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 分享支付
     */
    public Observable<JSONObject> getOrderSharePay(int prescription_id) {
        // Same pid-only body as getOrderInfo; the share-pay answer is left as a raw JSONObject.
        HashMap hashMap = new HashMap();
        hashMap.put("pid", prescription_id);
        return postJson(HttpUrlB.getBaseUrl() + "api/order_share_pay",
                hashMap)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 编辑费用和杂费
     */
    public Observable<OutlayBean> getOutlayList(int type, int seed_type) {
        // seed_type is always sent. A type of -1 leaves type out, so the list is not narrowed by
        // type.
        Map<String, Object> params = new HashMap<>();
        params.put("seed_type", seed_type);
        if (type != -1) {
            params.put("type", type);
        }
        return post(HttpUrlB.getBaseUrl() + "api/outlay_list", params)
                .getObjectObservable(OutlayBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 问诊缴费详情
     */
    public Observable<PayDetailBean> getPrescriptionPay(int prescription_id) {
        // Same pid-only body as getOrderInfo, read back as a PayDetailBean.
        HashMap hashMap = new HashMap();
        hashMap.put("pid", prescription_id);
        return postJson(HttpUrlB.getBaseUrl() + "api/prescription_pay",
                hashMap)
                .getObjectObservable(PayDetailBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取支付信息
     */
    public Observable<PayInfoBean> unifyOrder(int payment_id, int prescription_id, String no, String code) {
        // payment_id, pid and no are always sent. code is added only when non-empty, written here
        // as a one-line if.
        HashMap hashMap = new HashMap();
        hashMap.put("payment_id", payment_id);
        hashMap.put("pid", prescription_id);
        hashMap.put("no", no);
        if (!TextUtils.isEmpty(code)) hashMap.put("code", code);
        // getWeiXinPayInfo posts to this same v2 endpoint with pid alone and reads the answer as a
        // different bean.
        return postJson(HttpUrlB.getBaseUrl() + "api/v2/order_unify",
                hashMap)
                .getObjectObservable(PayInfoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取支付方式列表
     */
    public Observable<PaymentListBeanV2> getPaymentList(String position) {
        // position is added only when non-empty; otherwise the body is an empty map.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(position)) {
            params.put("position", position);
        }
        return post(HttpUrlB.getBaseUrl() + "api/v2/payment_list", params)
                .getObjectObservable(PaymentListBeanV2.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 电话详情
     */
    public Observable<PhoneConsultcDetailBean> getPhoneConsultcDetail(int consultc_id) {
        HashMap hashMap = new HashMap();
        // consultc_id is sent under the key id here, while the other phone-consultation calls use
        // consultc_id.
        hashMap.put("id", consultc_id);
        return post(HttpUrlB.getBaseUrl() + "api/phone_consultc_detail",
                hashMap)
                .getObjectObservable(PhoneConsultcDetailBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 随访详情
     */
    public Observable<PhotographDetailBean> getPhotographDetail(int id) {
        // Sends only the follow-up id with postJson and reads a PhotographDetailBean.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return postJson(HttpUrlB.getBaseUrl() + "api/photo_preipheral_views", params)
                .getObjectObservable(PhotographDetailBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * 随访列表
     */
    public Observable<BaseListBean<PhotographItemBean>> getPhotographList(int page, String no, String created_at,
                                                                          List<Integer> type, List<Integer> status) {
        // The page size is fixed at 10, and page is always sent.
        HashMap hashMap = new HashMap();
        hashMap.put("page", page);
        hashMap.put("size", 10);
        // no is sent only when it has non-blank text after trimming, but the untrimmed value is
        // what goes out, so " A1 " is sent with its spaces.
        if (no != null && !TextUtils.isEmpty(no.trim())) {
            hashMap.put("no", no);
        }
        if (!TextUtils.isEmpty(created_at)) {
            hashMap.put("created_at", created_at);
        }
        // The type and status lists are sent only when non-empty; a null or empty list means no
        // filter.
        if (type != null && type.size() > 0) {
            hashMap.put("type", type);
        }
        if (status != null && status.size() > 0) {
            hashMap.put("status", status);
        }
        // getParseObservable takes a Gson TypeToken subclass so the generic element type survives
        // erasure. A plain Class could not express BaseListBean<PhotographItemBean>.
        return postJson(HttpUrlB.getBaseUrl() + "api/photo_list",
                hashMap)
                .getParseObservable(new TypeToken<BaseListBean<PhotographItemBean>>() {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 微信推送
     */
    public Observable<MsgObject> getPrescriptionDetailForWechatPush(int prescription_id) {
        Map<String, Object> params = new HashMap<>();
        // Uses the full key prescription_id rather than pid, and reads the result as a MsgObject.
        params.put("prescription_id", prescription_id);
        return post(HttpUrlB.getBaseUrl() + "api/prescription_detail_wechat_push", params).getObjectObservable(MsgObject.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type and seed_type are both always sent, with no -1 check as in getOutlayList.
     */
    public Observable<PromotionDetailedBean> getPromotionDetail(int type, int seed_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("seed_type", seed_type);
        return post(HttpUrlB.getBaseUrl() + "api/doctor_promotion_detailed", params)
                .getObjectObservable(PromotionDetailedBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取扫码支付状态
     */
    public Observable<ScanCodePayBean> getNativePay(int id) {
        // Sends the payment record id with post and reads a ScanCodePayBean.
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        return post(HttpUrlB.getBaseUrl() + "api/get_nativePay",
                hashMap)
                .getObjectObservable(ScanCodePayBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取用法
     */
    public Observable<List<UsageBean>> getAppConfigUsage(int type) {
        // type is always sent. The response is read with getObjectListObservable, so it becomes a
        // List of UsageBean rather than a single object.
        HashMap hashMap = new HashMap();
        hashMap.put("type", type);
        return postJson(HttpUrlB.getBaseUrl() + "common/app_config_usage", hashMap)
                .getObjectListObservable(UsageBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 用法数量
     */
    public Observable<JSONObject> getAppConfigUsageNumber() {
        // Posts with a null map and leaves the reply as a raw JSONObject.
        return postJson(HttpUrlB.getBaseUrl() + "common/app_config_usage_number", null)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检测可用优惠券
     */
    public Observable<JSONObject> checkCoupons(List<RecipeitemHttBean> new_recipe_items, int quantity, int type,
                                               int seed_type, int warehouse_id) {
        // All five values are sent unconditionally. seed_type and warehouse_id have no -1 filter
        // here, unlike in createArchive, so a -1 reaches the server as is.
        HashMap hashMap = new HashMap();
        hashMap.put("new_recipe_items", new_recipe_items);
        hashMap.put("quantity", quantity);
        hashMap.put("type", type);
        hashMap.put("seed_type", seed_type);
        hashMap.put("warehouse_id", warehouse_id);
        return postJson(HttpUrlB.getBaseUrl() + "api/check_coupons", hashMap)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 视频详情
     */
    public Observable<VideoConsultcDetailBean> getVideoConsultcDetail(int consultc_id) {
        // Sends consultc_id with post and reads a VideoConsultcDetailBean.
        HashMap hashMap = new HashMap();
        hashMap.put("consultc_id", consultc_id);
        return post(HttpUrlB.getBaseUrl() + "api/video_consultc_detail",
                hashMap)
                .getObjectObservable(VideoConsultcDetailBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 添加病历
     *
     * @param name                       姓名
     * @param sex                        性别
     * @param age                        年龄
     * @param month                      月份
     * @param time                       复诊时间
     * @param changeRecordPopWindow_type 复诊类型
     * @param doctorDiagnosis            诊断
     * @param complaint                  主诉
     * @param disease                    既往病史、个人史等
     * @param dialectical                辨证表
     * @param treatment_photos           图片
     */
    public Observable<Object> addMedicalRecord(int id, int archive_id
            , String name, int sex, String age, String month, String time
            , int changeRecordPopWindow_type, String doctorDiagnosis, String complaint
            , String disease, String dialectical, String items, String treatment_photos) {
        HashMap hashMap = new HashMap();
        // Only a positive id is sent. Both 0 and negative ids leave id out, so the body carries no
        // record id.
        if (id > 0) {
            hashMap.put("id", id);
        }
        hashMap.put("archive_id", archive_id);
        hashMap.put("name", name);
        hashMap.put("sex", sex);
        // age, month, complaint, disease, dialectical, items and treatment_photos are optional
        // strings, each left out when null or empty. name, sex, time, diagnosis, archive_id and
        // revisit_type always go out.
        if (!TextUtils.isEmpty(age))
            hashMap.put("age", age);
        if (!TextUtils.isEmpty(month))
            hashMap.put("month", month);
        // The changeRecordPopWindow_type argument is sent under the key revisit_type.
        hashMap.put("revisit_type", changeRecordPopWindow_type);
        hashMap.put("time", time);
        hashMap.put("diagnosis", doctorDiagnosis);
        if (!TextUtils.isEmpty(complaint))
            hashMap.put("complaint", complaint);
        if (!TextUtils.isEmpty(disease))
            hashMap.put("disease", disease);
        if (!TextUtils.isEmpty(dialectical))
            hashMap.put("dialectical", dialectical);
        if (!TextUtils.isEmpty(items))
            hashMap.put("items", items);
        if (!TextUtils.isEmpty(treatment_photos))
            hashMap.put("treatment_photos", treatment_photos);

        return postJson(HttpUrlB.getBaseUrl() + "api/add_medical_record",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取历史记录详情
     *
     * @param id 模板id
     */
    public Observable<VisitTemplatesSavedDetailBean> getVisitTemplateSavedDetail(int id) {
        // Sends the saved template id with post and reads a VisitTemplatesSavedDetailBean.
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        return post(HttpUrlB.getBaseUrl() + "api/visit_templates_saved_detail", hashMap)
                .getObjectObservable(VisitTemplatesSavedDetailBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建简单档案
     *
     * @param name           姓名
     * @param sex            性别
     * @param age            年龄
     * @param month          月份
     * @param height         身高
     * @param weight         体重
     * @param allergy        过敏史
     * @param disease        既往史
     * @param special_period 特殊时期
     * @param img            头像
     */
    public Observable<Object> createSimpleArchive(int user_id, String id, String name, int sex, int age, int month,
                                                  String height, String weight, String allergy, String disease,
                                                  String special_period, String img) {
        // user_id is always sent; id is a string and is added only when non-empty.
        HashMap hashMap = new HashMap();
        hashMap.put("user_id", user_id);
        if (!TextUtils.isEmpty(id))
            hashMap.put("id", id);
        hashMap.put("name", name);
        hashMap.put("sex", sex);
        // The int age travels under the key birthday when it is zero or more; a negative age omits
        // it.
        if (age >= 0)
            hashMap.put("birthday", age);

        // 小于7岁才有月份
        if (age == 0) {
            hashMap.put("month", month);
        } else if (month >= 0 && age <= 6) {
            hashMap.put("month", month);
        }

        // 默认的关系
        hashMap.put("relationship", 1);
        // height and weight are never absent. A null or empty value is replaced with an empty
        // string, so the key always exists.
        if (!TextUtils.isEmpty(height)) {
            hashMap.put("height", height);
        } else {
            hashMap.put("height", "");
        }
        if (!TextUtils.isEmpty(weight)) {
            hashMap.put("weight", weight);
        } else {
            hashMap.put("weight", "");
        }
        if (!TextUtils.isEmpty(allergy))
            hashMap.put("allergy", allergy);
        if (!TextUtils.isEmpty(disease))
            hashMap.put("disease", disease);

        /// 特殊时期
        if (sex == 2 && !TextUtils.isEmpty(special_period)) {
            hashMap.put("special_period", special_period);
        } else {
            hashMap.put("special_period", "");
        }

        // img is the only optional field left; it is omitted when null or empty.
        if (!TextUtils.isEmpty(img))
            hashMap.put("img", img);

        return postJson(HttpUrlB.getBaseUrl() + "api/create_simple_archive", hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param keywords    关键字
     * @param bengin_time 开始时间
     * @param end_time    结束时间
     * @param min_money   最低金额
     * @param max_money   最高金额
     */
    public Observable<VisitsRecordListBean> getVisitsRecordList(int page, String keywords, Long bengin_time, Long end_time,
                                                                String min_money, String max_money, List<Integer> is_order) {
        HashMap hashMap = new HashMap();
        // The page size is fixed at 10.
        hashMap.put("page", page);
        hashMap.put("size", 10);
        // keywords is checked after trimming but sent untrimmed, as with no in getPhotographList.
        if (keywords != null && !TextUtils.isEmpty(keywords.trim())) {
            hashMap.put("keywords", keywords);
        }
        // The time bounds are boxed Long values, so null means no bound, while 0 is still sent as
        // a real bound.
        if (bengin_time != null) {
            hashMap.put("bengin_time", bengin_time);
        }
        if (end_time != null) {
            hashMap.put("end_time", end_time);
        }
        // The money bounds are strings and are sent only when they hold non-blank text.
        if (min_money != null && !TextUtils.isEmpty(min_money.trim())) {
            hashMap.put("min_money", min_money);
        }
        if (max_money != null && !TextUtils.isEmpty(max_money.trim())) {
            hashMap.put("max_money", max_money);
        }
        // The is_order list is sent only when non-empty. This list call uses post, while
        // getPhotographList uses postJson.
        if (is_order != null && is_order.size() > 0) {
            hashMap.put("is_order", is_order);
        }

        return post(HttpUrlB.getBaseUrl() + "api/v2/text_visit_list", hashMap)
                .getObjectObservable(VisitsRecordListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the visit id and the is_confirm value together. refuseVisit sends an id with a
     * reason_id to a separate endpoint.
     */
    public Observable<Object> confirmVisit(int id, int is_confirm) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("is_confirm", is_confirm);
        return post(HttpUrlB.getBaseUrl() + "api/visit_confirm", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取微信支付信息
     */
    public Observable<PayWeiXinInfoBean> getWeiXinPayInfo(int prescription_id) {
        // Only pid is sent to the v2 order_unify endpoint that unifyOrder also uses, with no
        // payment_id, no or code.
        HashMap hashMap = new HashMap();
        hashMap.put("pid", prescription_id);

        return postJson(HttpUrlB.getBaseUrl() + "api/v2/order_unify", hashMap)
                .getObjectObservable(PayWeiXinInfoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 拨打电话
     */
    public Observable<Object> callPhoneConsultc(int consultc_id) {
        HashMap hashMap = new HashMap();
        hashMap.put("consultc_id", consultc_id);
        // No observeOn is applied to this chain, so its result and errors arrive on the thread
        // that emits them, not on the main thread.
        return post(HttpUrlB.getBaseUrl() + "api/call_phone_consultc",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取wx小程序
     */
    public Observable<WxPrescriptionShareUrlBean> getWxPrescriptionShareUrl(int pid) {
        // Sends pid with post to a common endpoint and reads a WxPrescriptionShareUrlBean.
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        return post(HttpUrlB.getBaseUrl() + "common/get_wx_prescription_share_url", params)
                .getObjectObservable(WxPrescriptionShareUrlBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * 拨打视频通话
     */
    public Observable<Object> callVideoConsultc(int consultc_id) {
        // Same consultc_id body as callPhoneConsultc, but this chain does switch back to the main
        // thread.
        HashMap hashMap = new HashMap();
        hashMap.put("consultc_id", consultc_id);
        return post(HttpUrlB.getBaseUrl() + "api/call_video_consultc",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the response body as a raw String through getStringObservable instead of mapping it to
     * a bean.
     */
    public Observable<String> getAlipayOrderInfo(int id) {
        HashMap hashMap = new HashMap();
        hashMap.put("pid", id);
        return postJson(HttpUrlB.getBaseUrl() + "api/order_alipay_unify", hashMap)
                .getStringObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消诊断
     */
    public Observable<SimpleMessageBean> cancelDiagnosis(int visit_id) {
        // Sends visit_id with post; the result is read as a SimpleMessageBean, unlike most calls
        // here, which read Object.
        Map<String, Object> params = new HashMap<>();
        params.put("visit_id", visit_id);
        return post(HttpUrlB.getBaseUrl() + "api/cancel_diagnosis", params)
                .getObjectObservable(SimpleMessageBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * 关闭视频咨询
     */
    public Observable<Object> haltVideoConsultc(int consultc_id, int type) {
        // type is sent next to consultc_id with no checks, so -1 or 0 reach the server as values.
        HashMap hashMap = new HashMap();
        hashMap.put("consultc_id", consultc_id);
        hashMap.put("type", type);
        return post(HttpUrlB.getBaseUrl() + "api/halt_video_consultc",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 拒绝接诊
     */
    public Observable<Object> refuseVisit(int id, int reason_id) {
        // Both id and reason_id are always sent with post.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("reason_id", reason_id);
        return post(HttpUrlB.getBaseUrl() + "api/visit_refuse", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * 更新随访状态
     */
    public Observable<Object> updatePhotographStatus(int id, int status) {
        // Sends id and status with postJson, on the same photo_preipheral path family as the other
        // follow-up calls.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("status", status);
        return postJson(HttpUrlB.getBaseUrl() + "api/photo_preipheral_status", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * 关闭电话咨询并退款
     */
    public Observable<Object> refundHaltPhoneConsultc(int consultc_id) {
        // Same single-key body as haltPhoneConsultc, posted to the refund endpoint instead.
        HashMap hashMap = new HashMap();
        hashMap.put("consultc_id", consultc_id);
        return post(HttpUrlB.getBaseUrl() + "api/halt_phone_consultc_refund",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 审核处方
     */
    public Observable<Object> checkStudentPrescription(int pid) {
        // Posts pid only; the same key goes to student_prescription_check_action in
        // checkStudentPrescriptionAction.
        HashMap hashMap = new HashMap();
        hashMap.put("pid", pid);
        return post(HttpUrlB.getBaseUrl() + "api/student_prescription_check",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更换手机号码
     */
    public Observable<Object> changePhoneConsultcNumber(int id, String new_phone, String code) {
        // id, new_phone and code are all sent unchecked; empty strings go out as empty values.
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        hashMap.put("new_phone", new_phone);
        hashMap.put("code", code);
        return post(HttpUrlB.getBaseUrl() + "api/change_phone_consultc_number",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除处方
     */
    public Observable<Object> deletePrescription(int id) {
        // The prescription id is sent under id, not pid, as in cancelPrescription.
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        return post(HttpUrlB.getBaseUrl() + "api/prescription_delete",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * medicine_amount is a string amount sent as given, and the reply is read as a
     * CheckFreightBean.
     */
    public Observable<CheckFreightBean> checkFreight(String medicine_amount) {
        HashMap hashMap = new HashMap();
        hashMap.put("medicine_amount", medicine_amount);
        return post(HttpUrlB.getBaseUrl() + "api/check_freight",
                hashMap)
                .getObjectObservable(CheckFreightBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts only id to prescription_edit; the full edited content goes through
     * submitPrescriptionEdit.
     */
    public Observable<Object> editPrescription(int id) {
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        return post(HttpUrlB.getBaseUrl() + "api/prescription_edit",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查中药库是否存在
     */
    public Observable<CheckHerbsBean> checkHerbs(ArrayList<Integer> recipe_ids, int source) {
        // recipe_ids and source are always sent; the id list is put as given, so an empty list
        // still adds the key.
        HashMap hashMap = new HashMap();
        hashMap.put("recipe_ids", recipe_ids);
        hashMap.put("source", source);
        return postJson(HttpUrlB.getBaseUrl() + "api/check_chinesemedicine",
                hashMap)
                .getObjectObservable(CheckHerbsBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 开方提交
     *
     * @param name                   姓名
     * @param sex                    性别
     * @param month                  月份
     * @param prescription_id        处方id
     * @param visit_id               就诊id
     * @param diagnosis              诊断
     * @param diagnosis_details      诊断细节
     * @param indication_development 药库备注
     * @param advice                 医嘱
     * @param charge                 代煎说明
     * @param revisit_date           复诊时间
     * @param new_recipe_items       新配置方案
     * @param quantity               方剂数量
     * @param usage                  用法
     * @param prescriptions_name     方案名
     * @param process_cost           加工费
     * @param autograph_id           电子签名id
     * @param outlay                 杂费
     */
    public Observable<JSONObject> submitPrescriptionEdit(String name, int sex, String birthday,
                                                         String month, String visit_type,
                                                         int prescription_id, int visit_id,
                                                         int archive_id, int prescriptionable,
                                                         String diagnosis, String diagnosis_details,
                                                         String indication_development,
                                                         String advice, String charge, String revisit_date,
                                                         List<RecipeitemHttBean> new_recipe_items,
                                                         int quantity, String usage, String usage_remark, String prescriptions_name
            , int coupon_id, int is_show, String addition, int type,
                                                         int seed_type,
                                                         String process_cost, int price_hide,
                                                         int autograph_id, int warehouse_id,
                                                         JSONArray outlay, Map<String, Object> extra, int prescription_type) {
        Map<String, Object> params = new HashMap<>();
        // prescription_id and warehouse_id are always sent with no sentinel check, unlike in
        // createArchive and submitDiagnosis.
        params.put("prescription_id", prescription_id);
        params.put("warehouse_id", warehouse_id);
        // visit_id and coupon_id use -1 as the absent marker; archive_id is always sent.
        if (visit_id != -1) {
            params.put("visit_id", visit_id);
        }
        if (coupon_id != -1) {
            params.put("coupon_id", coupon_id);
        }
        params.put("archive_id", archive_id);
        params.put("name", name);
        params.put("sex", sex);
        if (!TextUtils.isEmpty(birthday))
            try {//年龄可以是“半岁”“3”
                // A number at or above zero is sent, a negative one is dropped, and text that does
                // not parse is sent unchanged.
                if (Integer.parseInt(birthday) >= 0) {
                    params.put("birthday", birthday);
                }
            } catch (Exception e) {
                params.put("birthday", birthday);
            }
        // Same month rule as createArchive. For example, birthday 5 with month 2 sends month,
        // while birthday 8 drops it.
        if (!TextUtils.isEmpty(month)) {
            if (!TextUtils.isEmpty(birthday)) {
                try {
                    if (Integer.parseInt(birthday) <= 6 && Integer.parseInt(month) >= 0) {
                        params.put("month", month);
                    }
                } catch (Exception e) {
                }
            } else {
                params.put("month", month);
            }

        }
        params.put("prescriptionable", prescriptionable);
        params.put("diagnosis", diagnosis);
        params.put("warehouse_remarks", indication_development);
        if (!TextUtils.isEmpty(diagnosis_details))
            params.put("diagnosis_details", diagnosis_details);
        params.put("advice", advice);
        params.put("charge", charge);
        params.put("revisit_date", revisit_date);
        params.put("quantity", quantity);
        params.put("usage", usage);
        // usage_extra is fixed at an empty string here as well.
        params.put("usage_extra", "");
        params.put("prescriptions_name", prescriptions_name);
        params.put("is_show", is_show);
        params.put("addition", addition);
        params.put("type", type);
        if (seed_type != -1) {
            params.put("seed_type", seed_type);
        }
        params.put("process_cost", process_cost);
        params.put("price_hide", price_hide);
        params.put("autograph_id", autograph_id);
        params.put("new_recipe_items", new_recipe_items);
        params.put("outlay", outlay);
        if (extra != null && extra.size() > 0) {
            params.put("extra", extra);

        }
        // A HashMap keeps no insertion order, so putting visit_type last has no effect on the
        // request.
        params.put("visit_type", visit_type);

        // Only prescription types 10, 11 and 13 are forwarded.
        if (prescription_type == 13 || prescription_type == 11 || prescription_type == 10) {
            params.put("prescription_type", prescription_type);
        }
        return postJson(HttpUrlB.getBaseUrl() + "api/prescription_edit_submit", params)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检测用户在平台是否注册
     *
     * @param mobile 手机号
     */
    public Observable<ContactBean.UserBean> checkUser(String mobile) {

        // Sends the mobile number alone and reads the reply as a ContactBean.UserBean.
        HashMap hashMap = new HashMap();
        hashMap.put("mobile", mobile);
        return postJson(HttpUrlB.getBaseUrl() + "api/check_user", hashMap)
                .getObjectObservable(ContactBean.UserBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 作废
     */
    public Observable<Object> cancelPrescription(int pid) {
        // Logs the pid before the request. The pid is then sent under the key id, not pid.
        LogUtil.logLongError("作废", "作废4=pid=" + pid);
        HashMap hashMap = new HashMap();
        hashMap.put("id", pid);
        return post(HttpUrlB.getBaseUrl() + "api/prescription_cancel",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查折扣
     *
     * @param visit_amount 问诊费用
     * @param coupon_price 优惠券
     */
    public Observable<CheckProcessReduceBean> checkProcessReduce(int seed_type, int warehouse_id,
                                                                 List<RecipeitemHttBean> new_recipe_items,
                                                                 String quantity, JSONArray outlay, String
                                                                         visit_amount, String coupon_price, int coupon_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("seed_type", seed_type);
        params.put("warehouse_id", warehouse_id);
        // The item list travels as recipe_items here, not as new_recipe_items as in the other
        // prescription calls; quantity is a string.
        params.put("recipe_items", new_recipe_items);
        params.put("quantity", quantity);
        params.put("outlay", outlay);
        params.put("visit_amount", visit_amount);// 问诊费用
        params.put("coupon_price", coupon_price);// 优惠券


        // coupon_id is sent only when positive, so both 0 and -1 omit it, unlike the -1-only check
        // in createArchive.
        if (coupon_id > 0) {
            params.put("coupon_id", coupon_id);
        }


        return postJson(HttpUrlB.getBaseUrl() + "api/check_process_reduce",
                params)
                .getObjectObservable(CheckProcessReduceBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送支付信息
     */
    public Observable<Object> sendPatientPaySms(int vid) {
        // Sends vid with post and reads the result as a plain Object.
        HashMap hashMap = new HashMap();
        hashMap.put("vid", vid);
        return post(HttpUrlB.getBaseUrl() + "api/sms_patient_pay",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查视频咨询
     */
    public Observable<CheckVideoConsultcBean> checkVideoConsultc(int consultc_id) {
        // Sends consultc_id with post and reads a CheckVideoConsultcBean.
        HashMap hashMap = new HashMap();
        hashMap.put("consultc_id", consultc_id);
        return post(HttpUrlB.getBaseUrl() + "api/check_video_consultc", hashMap)
                .getObjectObservable(CheckVideoConsultcBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 积分支付
     */
    public Observable<Object> payOrderByIntegral(int pid, String code) {
        // code is always sent, even when empty, unlike unifyOrder, which leaves an empty code out.
        HashMap hashMap = new HashMap();
        hashMap.put("pid", pid);
        hashMap.put("code", code);
        return postJson(HttpUrlB.getBaseUrl() + "api/order_integral_pay",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 生成订单
     *
     * @param decocting 代煎,-1时不传
     */
    public Observable<OrderCreateBean> createOrder(int pid, int address_id, int decocting) {
        HashMap hashMap = new HashMap();
        hashMap.put("pid", pid);
        hashMap.put("address_id", address_id);
        // pid and address_id are always sent; decocting is the only key with the -1 marker.
        if (decocting != -1) {
            hashMap.put("decocting", decocting);
        }
        return postJson(HttpUrlB.getBaseUrl() + "api/order_create", hashMap)
                .getObjectObservable(OrderCreateBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Covers the prescription fields shared with createArchive, adds address_id and is_preserve,
     * and sends no prescription_type.
     */
    public Observable<JSONObject> editPhotograph(String name, int sex, String birthday, String month, int id,
                                                 int user_id, int archive_id, int address_id, String diagnosis, String diagnosis_details,
                                                 String indication_development, String advice
            , String charge, int is_preserve, String revisit_date,
                                                 List<RecipeitemHttBean> new_recipe_items, int quantity, String usage
            , String usage_remark, String prescriptions_name, int coupon_id, int is_show, String addition, int type,
                                                 int seed_type, String process_cost, int price_hide, int autograph_id, int warehouse_id,
                                                 JSONArray outlay, Map<String, Object> extra) {
        Map<String, Object> params = new HashMap<>();
        // coupon_id and warehouse_id drop out when they are -1, while id, user_id and archive_id
        // are always sent.
        if (coupon_id != -1) {
            params.put("coupon_id", coupon_id);
        }
        if (warehouse_id != -1) {
            params.put("warehouse_id", warehouse_id);
        }
        params.put("id", id);
        params.put("user_id", user_id);
        params.put("archive_id", archive_id);
        params.put("name", name);
        params.put("sex", sex);
        if (!TextUtils.isEmpty(birthday))
            try {//年龄可以是“半岁”“3”
                // The age check is the same as in createArchive: non-negative and non-numeric
                // values are sent, and negative numbers are dropped.
                if (Integer.parseInt(birthday) >= 0) {
                    params.put("birthday", birthday);
                }
            } catch (Exception e) {
                params.put("birthday", birthday);

            }

        // month goes out with an empty birthday, or with a birthday that parses to at most 6
        // together with a non-negative month.
        if (!TextUtils.isEmpty(month)) {
            if (!TextUtils.isEmpty(birthday)) {
                try {
                    if (Integer.parseInt(birthday) <= 6 && Integer.parseInt(month) >= 0) {
                        params.put("month", month);
                    }
                } catch (Exception e) {
                }
            } else {
                params.put("month", month);
            }

        }
        // address_id and is_preserve are always sent, with no sentinel check.
        params.put("address_id", address_id);
        params.put("diagnosis", diagnosis);
        params.put("warehouse_remarks", indication_development);
        if (!TextUtils.isEmpty(diagnosis_details))
            params.put("diagnosis_details", diagnosis_details);
        params.put("advice", advice);
        params.put("charge", charge);

        params.put("is_preserve", is_preserve);
        params.put("revisit_date", revisit_date);
        params.put("new_recipe_items", new_recipe_items);
        params.put("quantity", quantity);
        params.put("usage", usage);
        params.put("usage_extra", "");
        params.put("prescriptions_name", prescriptions_name);
        params.put("is_show", is_show);
        params.put("addition", addition);
        params.put("type", type);
        if (seed_type != -1) {
            params.put("seed_type", seed_type);
        }
        params.put("process_cost", process_cost);
        params.put("price_hide", price_hide);
        params.put("autograph_id", autograph_id);
        params.put("outlay", outlay);
        if (extra != null && extra.size() > 0) {
            params.put("extra", extra);

        }
        return postJson(HttpUrlB.getBaseUrl() + "api/photo_preipheral_edit", params)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 前端添加用户
     *
     * @param mobile        手机号,为空时不传
     * @param name          姓名
     * @param sex           性别
     * @param age           年龄
     * @param register_type 注册类型
     * @param month         月份
     */
    public Observable<JSONObject> createUser(String mobile, String name, int sex, String age, int register_type, String month) {
        // register_type is always sent; mobile is added only when non-empty.
        HashMap hashMap = new HashMap();
        hashMap.put("register_type", register_type);
        if (!TextUtils.isEmpty(mobile))
            hashMap.put("mobile", mobile);
        hashMap.put("name", name);
        hashMap.put("sex", sex);
        // age follows the same rule as birthday in createArchive, but under the key age: age 5 is
        // sent, -2 is dropped, and non-numeric text is kept.
        if (!TextUtils.isEmpty(age))
            try {//年龄可以是“半岁”“3”
                if (Integer.parseInt(age) >= 0) {
                    hashMap.put("age", age);
                }
            } catch (Exception e) {
                hashMap.put("age", age);
            }
        // month goes out only when age is empty, or when age parses to at most 6 and month to zero
        // or more. Any parse failure drops month silently.
        if (!TextUtils.isEmpty(month)) {
            if (!TextUtils.isEmpty(age)) {
                try {
                    if (Integer.parseInt(age) <= 6 && Integer.parseInt(month) >= 0) {
                        hashMap.put("month", month);
                    }
                } catch (Exception e) {
                }
            } else {
                hashMap.put("month", month);
            }

        }
        return postJson(HttpUrlB.getBaseUrl() + "api/create_user", hashMap)
                .getObjectObservable(JSONObject.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 检查折扣
     */
    public Observable<PrescriptionDiscountBean> getPrescriptionDiscount(int seed_type, int warehouse_id,
                                                                        List<RecipeitemHttBean> new_recipe_items,
                                                                        String quantity) {
        // A lighter sibling of checkProcessReduce: only seed_type, warehouse_id, new_recipe_items
        // and quantity are sent, with the items under new_recipe_items.
        Map<String, Object> params = new HashMap<>();
        params.put("seed_type", seed_type);
        params.put("warehouse_id", warehouse_id);
        params.put("new_recipe_items", new_recipe_items);
        params.put("quantity", quantity);

        return postJson(HttpUrlB.getBaseUrl() + "api/prescription_discount",
                params)
                .getObjectObservable(PrescriptionDiscountBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除病历
     */
    public Observable<Object> deleteMedicalRecord(int id) {
        // Sends the record id alone with postJson, the same builder that addMedicalRecord uses.
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        return postJson(HttpUrlB.getBaseUrl() + "api/delete_medical_record",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提示更新患者档案
     */
    public Observable<Object> remindUpdateArchive(int user_id) {

        // Sends user_id alone with post and ignores the shape of the reply.
        HashMap hashMap = new HashMap();
        hashMap.put("user_id", user_id);
        return post(HttpUrlB.getBaseUrl() + "api/remind_update_archive",
                hashMap)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
