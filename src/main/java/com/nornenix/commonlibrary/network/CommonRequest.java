/*
 * Exposes the app's server endpoints as RxJava Observables. Each method builds a parameter map
 * from its arguments, often leaving out a key when its argument is zero, negative, -1 or empty. It
 * appends an endpoint path to HttpUrlB.getBaseUrl() and passes URL and map to a transport
 * inherited from BaseRequest: post or postJson for most calls, get for one config call and upload
 * for a file. The response is mapped to a bean, a list, a String or a fastjson JSONObject. Every
 * returned stream subscribes on the io scheduler and delivers on the Android main thread, so
 * callers can touch views in their handlers.
 */
package com.nornenix.commonlibrary.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.bean.SimpleBean;
import com.nornenix.baselibrary.network.BaseRequest;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.commonlibrary.bean.AlibabaTokenBean;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.bean.BannerBean;
import com.nornenix.commonlibrary.bean.CartParamBean;
import com.nornenix.commonlibrary.bean.CaseItemNewBean;
import com.nornenix.commonlibrary.bean.CheckHerbsBean;
import com.nornenix.commonlibrary.bean.CheckMedicineCartsBean;
import com.nornenix.commonlibrary.bean.CheckShareRecipeBean;
import com.nornenix.commonlibrary.bean.CheckUpgradeBean;
import com.nornenix.commonlibrary.bean.ConfigSeedTypeBean;
import com.nornenix.commonlibrary.bean.ConsultcExtraMenuBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.DoctorBasicsBean;
import com.nornenix.commonlibrary.bean.DoctorRecipeSaveBean;
import com.nornenix.commonlibrary.bean.DrugstoreBean;
import com.nornenix.commonlibrary.bean.HistoryPrescriptionListBean;
import com.nornenix.commonlibrary.bean.HomeCustomizeBean;
import com.nornenix.commonlibrary.bean.HospitalsListBean;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.bean.NewBannerBean;
import com.nornenix.commonlibrary.bean.PdetailWechatBean;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;
import com.nornenix.commonlibrary.bean.PrescriptionsConfigBean;
import com.nornenix.commonlibrary.bean.PushMessageSettingBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartSBean;
import com.nornenix.commonlibrary.bean.RecipeitemHttBean;
import com.nornenix.commonlibrary.bean.ReplaceChineseMedicinesBean;
import com.nornenix.commonlibrary.bean.ReplyBean;
import com.nornenix.commonlibrary.bean.RongGroupInfo;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.bean.SeedTypeListBean;
import com.nornenix.commonlibrary.bean.ShareURlBean;
import com.nornenix.commonlibrary.bean.TextConfigBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.bean.WebsocketUrlBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonRequest extends BaseRequest {

    /**
     * Holds the shared instance. It stays null until the first getCommonInstance call fills it.
     */
    public static CommonRequest instance;

    /**
     * Returns the cached instance, creating it on the first call. Later calls get back that same
     * object, so any state held in BaseRequest is shared by every caller that goes through here.
     */
    public static CommonRequest getCommonInstance() {
        if (instance == null) {
            instance = new CommonRequest();
        }
        return instance;
    }


    /**
     * 新版获取验证码接口
     */
    public Observable<Object> sendSmsCode(String mobile, int type) {
        // Two keys at most: mobile is always sent, and type is sent only when the caller passes a
        // real value.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // -1 is the sentinel for no type. sendSmsCode(m, -1) posts only mobile, while
        // sendSmsCode(m, 0) still sends type 0, because only -1 is tested.
        if (type != -1) {
            map.put("type", type);
        }
        // The reply is mapped to plain Object because no typed bean is used for this call. Callers
        // get whatever getObjectObservable produces for Object.
        return post(HttpUrlB.getBaseUrl() + "common/newsend_sms_code", map).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取授权信息
     */
    public Observable<String> getAuthInfo() {
        // Passes null instead of a map, so this method adds no parameters. The reply comes back as
        // a raw String through getStringObservable rather than as a bean.
        return postJson(HttpUrlB.getBaseUrl() + "api/get_auth_info", null).getStringObservable()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取全部药品
     */
    public Observable<CartParamBean> getSeedWarehouseCarts(final String cartId, int seedType, int doctorId) {
        // The argument names do not match the keys: cartId goes out as app_id and seedType as
        // type, not seed_type.
        Map<String, Object> map = new HashMap<>();
        map.put("app_id", cartId);
        map.put("type", seedType);
        // user_id is added only for a positive doctorId. A doctorId of 0 or below is left out of
        // the request entirely.
        if (doctorId > 0) map.put("user_id", doctorId);
        return post(HttpUrlB.getBaseUrl() + "api/get_seed_warehouse_carts", map).getObjectObservable(CartParamBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取复诊列表
     */
    public Observable<CaseItemNewBean> getVisitList(int page, int user_id, int archive_id) {
        // Page size is fixed at 10. Both user_id and archive_id are always sent, even when they
        // are 0.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 10);
        map.put("user_id", user_id);
        map.put("archive_id", archive_id);
        return post(HttpUrlB.getBaseUrl() + "api/v3/get_visit_list_new", map).getObjectObservable(CaseItemNewBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 图文咨询列表
     */
    public Observable<CaseItemNewBean> getChatVisitList(int page, String keyword, int user_id) {
        // Same fixed page size of 10 as getVisitList. user_id is always sent.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 10);
        map.put("user_id", user_id);
        // TextUtils.isEmpty is true for both null and "", so keyword is added only when it holds
        // at least one character.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return post(HttpUrlB.getBaseUrl() + "api/get_chat_visitList", map).getObjectObservable(CaseItemNewBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查 中药是否都在 当前库存
     */
    public Observable<ReplaceChineseMedicinesBean> getChineseMedicineReplace(List<RecipeitemCartSBean> newRecipeItems, int seedType, int warehouse_id) {
        // The list is put into the map as it is and sent through postJson together with the scalar
        // keys, so it travels as one nested value of the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("items", newRecipeItems);
        map.put("seed_type", seedType);
        // warehouse_id is optional: a value of 0 or below is not sent.
        if (warehouse_id > 0) map.put("warehouse_id", warehouse_id);

        return postJson(HttpUrlB.getBaseUrl() + "api/chinese_medicine_replace", map).getObjectObservable(ReplaceChineseMedicinesBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取问诊过程 右拉菜单
     */
    public Observable<ConsultcExtraMenuBean> getConsultcExtraMenu(int userId) {
        Map<String, Object> map = new HashMap<>();
        // The userId argument is sent under the key scene, not user_id.
        map.put("scene", userId);
        return post(HttpUrlB.getBaseUrl() + "api/consultc_extra_menu", map).getObjectObservable(ConsultcExtraMenuBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 处方预览
     */
    public Observable<DoctorRecipeSaveBean> previewDoctorRecipe(int seedType, String name,
                                                                String effect, String saleType, String recipeId) {
        // The keys are not matched to the argument names: saleType is sent as sale_price and
        // recipeId as quantity. All five keys are always present, and null strings go into the map
        // as null values, which HashMap allows.
        Map<String, Object> map = new HashMap<>();
        map.put("effect", effect);
        map.put("sale_price", saleType);
        map.put("seed_type", seedType);
        map.put("name", name);
        map.put("quantity", recipeId);
        return post(HttpUrlB.getBaseUrl() + "api/doctor_recipe_preview", map).getObjectObservable(DoctorRecipeSaveBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 视频咨询绑定 医生端
     */

    public Observable<Object> getDoctorSocket(String clientId) {
        Map<String, Object> map = new HashMap<>();
        map.put("client_id", clientId);
        // scene is fixed to the string video_consultc. Only client_id varies between calls.
        map.put("scene", "video_consultc");
        return post(HttpUrlB.getBaseUrl() + "api/doctor_socket", map).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取门店
     */
    public Observable<BaseListBean<DrugstoreBean>> getNewWarehouseList(int seedType, List<RecipeitemHttBean> newRecipeItems) {
        // Unlike most methods here, which test for a value above 0, this one drops seed_type only
        // for -1. A seedType of 0 is still sent.
        Map<String, Object> map = new HashMap<>();
        if (seedType != -1) map.put("seed_type", seedType);
        map.put("new_recipe_items", newRecipeItems);
        // BaseListBean is generic, so an anonymous TypeToken subclass captures the full
        // BaseListBean<DrugstoreBean> type for getParseObservable. A plain Class object could not
        // carry the DrugstoreBean element type past erasure.
        return postJson(HttpUrlB.getBaseUrl() + "api/warehouse_list", map).getParseObservable(new TypeToken<BaseListBean<DrugstoreBean>>() {
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取组信息
     */
    public Observable<RongGroupInfo> getGroupInfo(String groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        return post(HttpUrlB.getBaseUrl() + "common/get_group_info", map).getObjectObservable(RongGroupInfo.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 历史处方（plus）
     */
    public Observable<HistoryPrescriptionListBean> getHistoryPrescriptionListWithPosition(int seedType,
                                                                                          int page,
                                                                                          String keywords,
                                                                                          int user_id) {
        // Posts to the same endpoint as getHistoryPrescriptionListByKeyword but also sends
        // position as the string "1" and seed_type. Example:
        // getHistoryPrescriptionListWithPosition(2, 3, "", 0) sends position "1", seed_type 2,
        // size 10 and page 3. keywords and user_id are omitted because they are empty and not
        // positive.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(keywords)) map.put("keywords", keywords);
        map.put("position", "1");
        map.put("seed_type", seedType);
        if (user_id > 0) map.put("user_id", user_id);
        map.put("size", 10);
        map.put("page", page);
        return post(HttpUrlB.getBaseUrl() + "api/history_prescription_list", map).getObjectObservable(HistoryPrescriptionListBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 历史处方(通用版)
     */
    public Observable<HistoryPrescriptionListBean> getHistoryPrescriptionListByKeyword(int page,
                                                                                       String keywords,
                                                                                       int user_id) {
        // Same endpoint and paging as the position variant, without position and seed_type. Only
        // the keyword, user and paging keys reach the server, and keyword and user are optional.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(keywords)) map.put("keywords", keywords);
        if (user_id > 0) map.put("user_id", user_id);
        map.put("size", 10);
        map.put("page", page);
        return post(HttpUrlB.getBaseUrl() + "api/history_prescription_list", map).getObjectObservable(HistoryPrescriptionListBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 首页基础信息
     */
    public Observable<IndexBasicsBean> getIndexBasics() {
        // No parameters are passed. The null map goes to postJson and the reply is mapped to
        // IndexBasicsBean.
        return postJson(HttpUrlB.getBaseUrl() + "api/index_basics", null).getObjectObservable(IndexBasicsBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取常用药
     */
    public Observable<SearchMedicinesBeanV2> getCommonMedicines(int seedType, int warehouseId) {
        // There is no paging argument. Each call asks for page 1 with size 100, so only that first
        // page of results is requested.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 100);
        // is_real is the string "0", not an int. This is the same form setMedicineCarts sends when
        // its is_real argument is not positive.
        map.put("is_real", "0");
        map.put("seed_type", seedType);
        // Only a positive warehouseId is sent. seedType is always included.
        if (warehouseId > 0) map.put("warehouse_id", warehouseId);
        return post(HttpUrlB.getBaseUrl() + "api/get_common_chinese_medicine", map).getObjectObservable(SearchMedicinesBeanV2.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the cart for appId through postJson. setMedicineCarts sends the same app_id,
     * group_key, type and warehouse_id keys to api/set_medicine_carts, so the two build their maps
     * alike.
     */
    public Observable<MedicineCartsBean> getMedicineCarts(String appId, int seedType, int user_id, int groupKey, int type, int warehouse_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("app_id", appId);
        // group_key is always sent, even when groupKey is 0. The ids below are added only when
        // positive, so 0 never reaches the server for those keys.
        map.put("group_key", groupKey);
        if (seedType > 0) map.put("seed_type", seedType);
        if (type > 0) map.put("type", type);
        if (user_id > 0) map.put("user_id", user_id);
        if (warehouse_id > 0) map.put("warehouse_id", warehouse_id); // 用户所选的门店ID
        return postJson(HttpUrlB.getBaseUrl() + "api/get_medicine_carts", map).getObjectObservable(MedicineCartsBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The patient's id goes out under the key id, and the reply is mapped to the nested
     * ContactBean.UserBean type, not to ContactBean.
     */
    public Observable<ContactBean.UserBean> getPatient(int user_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", user_id);
        return post(HttpUrlB.getBaseUrl() + "api/show_patient", map).getObjectObservable(ContactBean.UserBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取处方详情配置
     */
    public Observable<PrescriptionConfigBean> getPrescriptionConfig(int seedType, int warehouse_id, int user_id) {
        // Every argument is optional and sent only when positive. getPrescriptionConfig(0, 0, 0)
        // therefore posts an empty map.
        Map<String, Object> map = new HashMap<>();
        if (seedType > 0) map.put("seed_type", seedType);
        if (warehouse_id > 0) map.put("warehouse_id", warehouse_id);
        if (user_id > 0) map.put("user_id", user_id);
        return post(HttpUrlB.getBaseUrl() + "api/prescription_config", map).getObjectObservable(PrescriptionConfigBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 问诊详情
     */
    public Observable<VisitsDetailBean> getTextVisitDetail(int vid) {
        // vid is always sent, even when it is 0.
        Map<String, Object> map = new HashMap<>();
        map.put("vid", vid);
        return post(HttpUrlB.getBaseUrl() + "api/v2/text_visit_detail", map).getObjectObservable(VisitsDetailBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用药途径列表
     */
    public Observable<SeedTypeListBean> getSeedTypeList() {
        // Passes an empty map rather than null. The token call further down does the same, while
        // the other parameterless methods here pass null.
        Map<String, Object> map = new HashMap<>();
        return post(HttpUrlB.getBaseUrl() + "api/v2/get_seed_type_list", map).getObjectObservable(SeedTypeListBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取处方分享
     *
     * @param type 处方类型
     */
    public Observable<ShareURlBean> getRecipeShare(int id, String type) {
        // Both keys are always sent. type is a String here, not an int.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        return post(HttpUrlB.getBaseUrl() + "api/recipe_share", map).getObjectObservable(ShareURlBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取首页常用轮播图
     */
    public Observable<HomeCustomizeBean> getHomeCustomize() {
        // No parameters. A null map is passed to post.
        return post(HttpUrlB.getBaseUrl() + "api/home_customize", null).getObjectObservable(HomeCustomizeBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * 获取电子签名
     */
    public Observable<UploadBean> getSignImg() {
        // The reply is mapped to UploadBean, the same type uploadImage returns. setSignImg, in
        // turn, takes a file id as an int.
        return post(HttpUrlB.getBaseUrl() + "api/get_sign_img", null).getObjectObservable(UploadBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 轮播图广告
     */
    public Observable<BannerBean> getSlideAdByAction(String action) {
        // Shares the api/slide_ad endpoint with getSlideAdByPosition. This variant sends only
        // action.
        String url = HttpUrlB.getBaseUrl() + "api/slide_ad";
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        return post(url, map).getObjectObservable(BannerBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 轮播图广告
     */
    public Observable<BannerBean> getSlideAdByPosition(String position) {
        // Same endpoint as getSlideAdByAction but sends only position. Neither method sends both
        // keys.
        String url = HttpUrlB.getBaseUrl() + "api/slide_ad";
        HashMap<String, Object> map = new HashMap<>();
        map.put("position", position);
        return post(url, map).getObjectObservable(BannerBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取轮播广告
     */
    public Observable<NewBannerBean> getSlideList(int position, String positionChildrenType,
                                                  int positionChildrenId) {
        // position is always sent as an int. The child type is added only when non-empty and the
        // child id only when positive, so getSlideList(3, null, 0) sends position alone.
        String url = HttpUrlB.getBaseUrl() + "api/slide_list";
        Map<String, Object> map = new HashMap<>();
        map.put("position", position);
        if (!TextUtils.isEmpty(positionChildrenType))
            map.put("position_children_type", positionChildrenType);
        // 应用位置 子场景
        if (positionChildrenId > 0) map.put("position_children_id", positionChildrenId);

        return post(url, map).getObjectObservable(NewBannerBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 系统配置
     */
    public Observable<JSONObject> getSystemConfigList() {
        // The only call here that uses get. The null map means this method adds no query
        // parameters. The reply stays a JSONObject, so callers read the config keys themselves.
        return get(HttpUrlB.getBaseUrl() + "common/system_config_list", null).getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取 后台配置文案
     */

    public Observable<TextConfigBean> getTextConfig(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // type is always sent, even when it is null or empty.
        return postJson(HttpUrlB.getBaseUrl() + "api/get_text_config", map).getObjectObservable(TextConfigBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PrescriptionsConfigBean> getPrescriptionsConfigForm() {
        // No parameters. The reply is mapped to PrescriptionsConfigBean.
        return post(HttpUrlB.getBaseUrl() + "api/prescriptions_config_form", null).getObjectObservable(PrescriptionsConfigBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取 开具处方 门店列表
     */
    public Observable<WarehouseListBean> getWarehouseListV4(String app_id, int seedType, int transID, int doctorId, int type,
                                                            String doctor_province_id, String doctor_city_id, int checkWarehouse) {
        // app_id, seed_type, check_warehouse, user_id and type are always sent. doctorId goes out
        // as user_id even when it is 0.
        Map<String, Object> map = new HashMap<>();
        map.put("app_id", app_id);
        map.put("seed_type", seedType);
        // transID is sent as group_key, and only when positive.
        if (transID > 0) {
            map.put("group_key", transID);
        }
        // Only seedType 4 also sends checkWarehouse as check_decocting. Example: seedType 4 with
        // checkWarehouse 1 yields check_decocting 1 and check_warehouse 1, while seedType 2 yields
        // only check_warehouse 1.
        if (seedType == 4) {
            map.put("check_decocting", checkWarehouse);
        }
        map.put("check_warehouse", checkWarehouse);
        map.put("user_id", doctorId);
        map.put("type", type);
        // The province and city ids are strings and each is added only when non-null and
        // non-empty, so they can be sent independently.
        if (!TextUtils.isEmpty(doctor_province_id)) map.put("doctor_province_id", doctor_province_id);
        if (!TextUtils.isEmpty(doctor_city_id)) map.put("doctor_city_id", doctor_city_id);
        return post(HttpUrlB.getBaseUrl() + "api/v4/get_warehouse_list", map).getObjectObservable(WarehouseListBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * websocket 连接地址
     */
    public Observable<WebsocketUrlBean> getWebsocketUrl() {
        // No parameters. A null map is passed to post.
        return post(HttpUrlB.getBaseUrl() + "common/get_websocket_url", null).getObjectObservable(WebsocketUrlBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 扫码
     */
    public Observable<Object> handleScan(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The scanned code string is sent unchanged through postJson, and the reply is mapped to
        // plain Object.
        return postJson(HttpUrlB.getBaseUrl() + "api/handle_scan", map).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Despite its plural name, ids is a single int, sent under the key pid.
     */
    public Observable<PdetailWechatBean> getPdetailWechatUrl(int ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", ids);
        return post(HttpUrlB.getBaseUrl() + "api/pdetail_wechat_url", map).getObjectObservable(PdetailWechatBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取消息推送设置
     */
    public Observable<PushMessageSettingBean> getPushMessageSettings() {

        // No parameters. A null map is passed to postJson.
        return postJson(HttpUrlB.getBaseUrl() + "api/push_message_settings", null).getObjectObservable(PushMessageSettingBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 解绑支付宝
     */
    public Observable<SimpleBean> unbindAlipay(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("bind_info_id", id);
        // The id argument is sent as bind_info_id through postJson.
        return postJson(HttpUrlB.getBaseUrl() + "api/alipay_unbind", map).getObjectObservable(SimpleBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取省市地区
     */
    public Observable<JSONObject> getAreas(int rank, int parent_id, int type) {
        // rank and parent_id are always sent. Only the endpoint path depends on type.
        Map<String, Object> map = new HashMap<>();
        map.put("rank", rank);
        map.put("parent_id", parent_id);
        String url = "api/get_areas";
        // Only type 1 keeps api/get_areas. Any other value, including 0 and -1, switches to
        // api/v2/get_areas, the same endpoint getV2Areas calls. Example: getAreas(2, 10, 1) posts
        // rank 2 and parent_id 10 to api/get_areas, and getAreas(2, 10, 0) posts the same map to
        // the v2 path.
        if (type != 1) {
            url = "api/v2/get_areas";
        }
        return post(HttpUrlB.getBaseUrl() + url, map).getObjectObservable(JSONObject.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 判断该用药途径在门店是否有库存
     *
     * @param doctorId 作为 warehouse_id 传递
     * @param type     作为 vid 传递
     */
    public Observable<ConfigSeedTypeBean> checkWarehouseBySeedType(int seedType, int doctorId, int type) {
        // All three keys are always sent, even when they are 0. No positive check is applied here.
        Map<String, Object> map = new HashMap<>();
        map.put("seed_type", seedType);
        map.put("warehouse_id", doctorId);
        map.put("vid", type);
        return post(HttpUrlB.getBaseUrl() + "api/check_warehouse_by_seed_type", map).getObjectObservable(ConfigSeedTypeBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取省市地区
     */
    public Observable<JSONObject> getV2Areas(int rank, int parent_id) {
        // Same request as getAreas with any type other than 1. The reply also stays a raw
        // JSONObject.
        Map<String, Object> map = new HashMap<>();
        map.put("rank", rank);
        map.put("parent_id", parent_id);
        return post(HttpUrlB.getBaseUrl() + "api/v2/get_areas", map).getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取检查中药
     *
     * @param recipeList 处方id 列表
     */
    public Observable<CheckHerbsBean> checkChineseMedicine(ArrayList<Integer> recipeList, int source) {
        // The Integer list is put in the map as recipe_ids and sent through postJson along with
        // source.
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipe_ids", recipeList);
        map.put("source", source);
        return postJson(HttpUrlB.getBaseUrl() + "api/check_chinesemedicine", map).getObjectObservable(CheckHerbsBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取医院列表
     */
    public Observable<JSONObject> getHospitals(int cityID) {
        // Same endpoint and same single city key as getHospitalsList. Only the result type
        // differs: here the reply stays a raw JSONObject.
        Map<String, Object> map = new HashMap<>();
        map.put("city", cityID);
        return post(HttpUrlB.getBaseUrl() + "api/get_hospitals", map).getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查中药购物车
     *
     * @param appId              当前应用ID
     * @param groupKey           当前中草药所处的组ID
     * @param warehouse_id       大于 0 时才传递
     * @param warehouseListItems 附加费用
     */
    public Observable<CheckMedicineCartsBean> checkMedicineCarts(String appId, int seedType, int user_id, int groupKey,
                                                                 int type, int warehouse_id, int checkWeightSum, List<WarehouseListBean.PowderUsageConfigBean> warehouseListItems) {
        // Unlike getMedicineCarts, seed_type, type, group_key and user_id are sent even when 0.
        // Only warehouse_id is conditional.
        HashMap<String, Object> map = new HashMap<>();
        map.put("seed_type", seedType);
        map.put("app_id", appId);
        map.put("type", type);
        map.put("group_key", groupKey);
        map.put("user_id", user_id);
        map.put("check_weight_sum", checkWeightSum);
        if (warehouse_id > 0) map.put("warehouse_id", warehouse_id);
        // extra_item is put in the map even when the list is null or empty, since the value is not
        // checked before the put.
        map.put("extra_item", warehouseListItems); // 附加费用
        return postJson(HttpUrlB.getBaseUrl() + "api/check_medicine_carts", map).getObjectObservable(CheckMedicineCartsBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取医院列表
     */
    public Observable<HospitalsListBean> getHospitalsList(int cityID) {
        // Same request as getHospitals, but the reply is mapped to HospitalsListBean instead of a
        // JSONObject.
        Map<String, Object> map = new HashMap<>();
        map.put("city", cityID);
        return post(HttpUrlB.getBaseUrl() + "api/get_hospitals", map).getObjectObservable(HospitalsListBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查是否支持 处方分享
     */
    public Observable<CheckShareRecipeBean> checkShareRecipe(int id) {
        HashMap<String, Object> map = new HashMap<>();
        // The id argument is sent as recipe_id.
        map.put("recipe_id", id);
        return post(HttpUrlB.getBaseUrl() + "api/check_share_recipe", map).getObjectObservable(CheckShareRecipeBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存回复内容
     *
     * @param id 为 -1 时不传递
     */
    public Observable<ReplyBean.ContentBean> saveReplyContent(int id, int replyType, String content, int action) {
        // Same endpoint and same map as saveReply. The two differ only in the result type: here
        // the reply is mapped to ReplyBean.ContentBean. An id of 0 is still sent, because only -1
        // is skipped.
        HashMap<String, Object> map = new HashMap<>();
        if (id != -1) map.put("id", id);
        map.put("reply_type", replyType);
        map.put("content", content);
        map.put("action", action);
        return post(HttpUrlB.getBaseUrl() + "api/save_reply", map).getObjectObservable(ReplyBean.ContentBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查新版本 Doctor
     */
    public Observable<CheckUpgradeBean> getAppDoctorVersion() {
        // No parameters. The reply is mapped to CheckUpgradeBean.
        return post(HttpUrlB.getBaseUrl() + "common/app_android_doctor_version", null).getObjectObservable(CheckUpgradeBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存回复内容
     *
     * @param id 为 -1 时不传递
     */
    public Observable<Object> saveReply(int id, int replyType, String content,int action) {
        // Same request as saveReplyContent, but the reply is mapped to plain Object, so callers
        // receive no ReplyBean.ContentBean.
        HashMap<String, Object> map = new HashMap<>();
        if (id != -1) map.put("id", id);
        map.put("reply_type", replyType);
        map.put("content", content);
        map.put("action", action);
        return post(HttpUrlB.getBaseUrl() + "api/save_reply", map).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查复诊权限
     */
    public Observable<Object> checkVisitDetail(int vid) {
        // vid is always sent, and the reply is mapped to plain Object.
        HashMap<String, Object> map = new HashMap<>();
        map.put("vid", vid);
        return post(HttpUrlB.getBaseUrl() + "api/v2/check_visit_detail", map).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 草药控剂
     */
    public Observable<MedicineCartsBean> setMedicineCarts(int seedType, String action, final String cartId,
                                                          final List<RecipeitemCartBean> recipeItems,
                                                          final String multiple, int user_id, int tid, int warehouse_id, int type, int is_real) {
        // cartId goes out as app_id and tid as group_key. action, app_id, type and group_key are
        // present on every call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("app_id", cartId);
        map.put("type", type);
        map.put("group_key", tid);
        // multiple is a String and is sent only when non-null and non-empty.
        if (!TextUtils.isEmpty(multiple)) {
            map.put("multiple", multiple);
        }
        if (warehouse_id > 0) {
            map.put("warehouse_id", warehouse_id);
        }
        if (seedType > 0) {
            map.put("seed_type", seedType);
        }
        if (user_id > 0) map.put("user_id", user_id);
        // items is omitted only for a null list. An empty list is still sent.
        if (recipeItems != null) map.put("items", recipeItems);
        // is_real is sent as an Integer when positive but as the String "0" otherwise, so its JSON
        // value type changes with the argument. Example: is_real 1 sends 1, while is_real 0 or -1
        // sends "0".
        if (is_real > 0) {
            map.put("is_real", is_real);
        } else {
            map.put("is_real", "0");
        }
        return postJson(HttpUrlB.getBaseUrl() + "api/set_medicine_carts", map).getObjectObservable(MedicineCartsBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 添加服务组点击数量
     */
    public Observable<Object> clickServiceGroup() {
        // No parameters. The reply is mapped to plain Object.
        return post(HttpUrlB.getBaseUrl() + "api/click_service_group", null).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /*
     * 保存电子签名
     */

    public Observable<Object> setSignImg(int id) {
        Map<String, Object> params = new HashMap<>();
        // The int id is sent under the key file_id.
        params.put("file_id", id);
        return post(HttpUrlB.getBaseUrl() + "api/set_sign_img", params).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());


    }


    /**
     * 获取配置列表
     */

    public Observable<JSONObject> getConfigList() {
        // No parameters. The null map goes to postJson and the reply stays a raw JSONObject.
        return postJson(HttpUrlB.getBaseUrl() + "api/config_list", null).getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 处方笺配置
     */
    public Observable<JSONObject> savePrescriptionsConfig(String text_visit,
                                                          int text_visit_show,
                                                          int prescription_show,
                                                          int advice_show,
                                                          String advice) {
        String url = HttpUrlB.getBaseUrl() + "api/prescriptions_config_save";
        // All five keys are always sent. The two String arguments may reach the map as null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("text_visit", text_visit); // 图文问诊
        map.put("text_visit_show", text_visit_show);
        map.put("prescription_show", prescription_show); // 处方笺
        map.put("advice_show", advice_show); //给予建议
        map.put("advice", advice); // 建议内容
        return post(url, map).getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 保存配置
     */

    public Observable<Object> saveConfig(String field, int value) {
        // One generic setter for any config field: the field name and an int value are sent
        // together through postJson.
        Map<String, Object> map = new HashMap<>();
        map.put("field", field);
        map.put("value", value);
        return postJson(HttpUrlB.getBaseUrl() + "api/config_save", map).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 医生端 通知关注
     */
    public Observable<Object> saveDoctorNoticeConfig(String target_type, String target_str) {
        // Both keys are always sent as the strings given.
        HashMap<String, Object> map = new HashMap<>();
        map.put("target_type", target_type);
        map.put("target_str", target_str);
        return post(HttpUrlB.getBaseUrl() + "api/doctor_notice_config", map).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除代煎方式
     */

    public Observable<Object> deleteDecoctingMethod(
            int decocting_method_id) {
        HashMap<String, Object> map = new HashMap<>();
        // The id is sent under the key decocting_method_id, and the reply is mapped to plain
        // Object.
        map.put("decocting_method_id", decocting_method_id);
        return post(HttpUrlB.getBaseUrl() + "api/delete_decocting_method", map).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 文件上传
     */
    public Observable<UploadBean> uploadImage(File file) {
        // The file is passed to upload separately, next to this map. The map itself carries only
        // the type key, fixed to the string images.
        Map<String, Object> map = new HashMap<>();
        // images 图片
        map.put("type", "images");
        return upload(HttpUrlB.getBaseUrl() + "common/file/upload", file, map).getObjectObservable(UploadBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 医生基本信息
     */
    public Observable<DoctorBasicsBean> getDoctorBasics() {
        // No parameters. The reply is mapped to DoctorBasicsBean.
        return post(HttpUrlB.getBaseUrl() + "api/doctor_basics", null).getObjectObservable(DoctorBasicsBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 加载初始化
     */
    public Observable<Object> getDoctorConsultationListInit() {
        // No parameters. The reply is mapped to plain Object.
        return post(HttpUrlB.getBaseUrl() + "api/doctor_consultation_list_init", null).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 验证更换手机号码
     */
    public Observable<Object> checkDoctorMobile(String mobile, String code) {
        // Both the new mobile number and the code are always sent. The reply is mapped to plain
        // Object.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        return post(HttpUrlB.getBaseUrl() + "api/doctor_mobile_check", map).getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * 获取 alibaba token
     */
    public Observable<AlibabaTokenBean> getAlibabaToken() {
        // Empty map, not null, sent through postJson.
        HashMap<String, Object> map = new HashMap<>();
        return postJson(HttpUrlB.getBaseUrl() + "api/get_alibaba_token", map).getObjectObservable(AlibabaTokenBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取支付宝用户个人信息
     */
    public Observable<SimpleBean> getAlipayUserInfo(String auth_code) {
        Map<String, Object> params = new HashMap<>();
        // The auth_code string is sent unchanged through postJson, and the reply is mapped to
        // SimpleBean.
        params.put("auth_code", auth_code);
        return postJson(HttpUrlB.getBaseUrl() + "api/get_alipay_user_info", params).getObjectObservable(SimpleBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询地区集合
     */
    public Observable<List<AreasBean>> getAreasList() {
        // getObjectListObservable maps the reply to a List<AreasBean> rather than a single bean.
        // The call goes to common/get_areas, not to the api/ area endpoints used by getAreas and
        // getV2Areas.
        return post(HttpUrlB.getBaseUrl() + "common/get_areas", null).getObjectListObservable(AreasBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
