/*
 * Wraps the doctor app's server endpoints as RxJava calls. Each method fills a parameter map, or
 * passes null when an endpoint takes no fields. It sends the request through the inherited post,
 * postJson or upload helper and converts the response into the requested type. It subscribes on
 * the io scheduler and delivers results on the Android main thread, so callers can update views
 * directly in their observers. Callers reach the methods through the one shared instance that
 * getAppInstance creates lazily.
 */
package com.cylefen.doctor.main;

import android.text.TextUtils;

import com.cylefen.doctor.bean.DoctorDataStatisticsBean;
import com.cylefen.doctor.bean.GroupConfigBean;
import com.cylefen.doctor.bean.HomeSearchAllBean;
import com.cylefen.doctor.main.bean.BackLogRBean;
import com.cylefen.doctor.main.bean.CameraOrderBean;
import com.cylefen.doctor.main.bean.CancelAccountBean;
import com.cylefen.doctor.main.bean.CancelAccountMsgBean;
import com.cylefen.doctor.main.bean.DoctorNoticeCountBean;
import com.cylefen.doctor.main.bean.DoctorNoticeListBean;
import com.cylefen.doctor.main.bean.FeebacDetailsBean;
import com.cylefen.doctor.main.bean.FeebackListBean;
import com.cylefen.doctor.main.bean.HistoryMessagesBean;
import com.cylefen.doctor.main.bean.IconsBean;
import com.cylefen.doctor.main.bean.MassBeanList;
import com.cylefen.doctor.main.bean.RecipeShareBena;
import com.cylefen.doctor.main.bean.RongMessagesBean;
import com.cylefen.doctor.ui.message.bean.MessageTypeBean;
import com.cylefen.doctor.ui.message.bean.NewSystemMessagesBean;
import com.cylefen.doctor.ui.message.bean.SystemMessagesBean;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.BannerBean;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.bean.NewBannerBean;
import com.nornenix.commonlibrary.bean.ReplyBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses CommonRequest and overrides getIndexBasics and uploadImage, so code holding this
 * object as a CommonRequest reaches this app's index and upload endpoints through those two
 * methods.
 */
public class AppRequest extends CommonRequest {
    /**
     * Stays null until the first getAppInstance call assigns it; after that every call returns
     * this same object.
     */
    public static AppRequest appInstance;

    /**
     * Creates the instance on the first call only and hands back the stored one afterwards, so all
     * callers share the inherited request state.
     */
    public static AppRequest getAppInstance() {
        if (appInstance == null)
            appInstance = new AppRequest();
        return appInstance;
    }

    public Observable<CancelAccountMsgBean> getCancelAccountMsg() {
        Map<String, Object> params = new HashMap<>();
        // The type key picks which text block the config endpoint returns, so the response is
        // parsed as the cancel-account message bean.
        params.put("type", "cancel_account");
        return postJson(HttpUrlB.getBaseUrl() + "api/get_text_config", params)
                .getObjectObservable(CancelAccountMsgBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the group id as given, with no empty check, and parses the reply as the group's
     * configuration.
     */
    public Observable<GroupConfigBean> getGroupConfig(String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        return post(HttpUrlB.getBaseUrl() + "api/college_group_config", params)
                .getObjectObservable(GroupConfigBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The recipe id travels in the URL path, e.g. id 42 posts to api/recipe_delete/42, so the map
     * stays empty but non-null; the reply body is ignored by parsing it as a plain Object.
     */
    public Observable<Object> deleteRecipe(int recipeId) {
        Map<String, Object> params = new HashMap<>();
        return post(HttpUrlB.getBaseUrl() + "api/recipe_delete/" + recipeId, params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteDoctorNotice(int doctorNoticeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("doctor_notice_id", doctorNoticeId);
        return post(HttpUrlB.getBaseUrl() + "api/delete_doctor_notice", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteCircle(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Sent with postJson, unlike the deleteRecipe and deleteDoctorNotice calls above, which
        // use post.
        return postJson(HttpUrlB.getBaseUrl() + "api/circle_del", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages through chat history 50 entries at a time, while the other paged calls in this class
     * ask for 10.
     */
    public Observable<HistoryMessagesBean> getHistoryMessages(String objectId, String objectType, int page) {
        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either falls back to the user object
        // type; e.g. getHistoryMessages("7", null, 1) sends object_type=user, object_id=7, page=1,
        // size=50.
        if (TextUtils.isEmpty(objectType)) {
            params.put("object_type", "user");
        } else {
            params.put("object_type", objectType);
        }
        params.put("object_id", objectId);
        params.put("page", page);
        params.put("size", 50);
        return post(HttpUrlB.getBaseUrl() + "api/im_log_list", params)
                .getObjectObservable(HistoryMessagesBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no parameters and returns the raw response string, leaving its parsing to the caller.
     */
    public Observable<String> getProclamation() {
        return post(HttpUrlB.getBaseUrl() + "api/proclamation", null)
                .getStringObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks for one page of backlog items of the given type, 10 per page, from the same endpoint
     * that getBackLogOverview calls.
     */
    public Observable<BackLogRBean> getBackLog(int type, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        params.put("size", 10);
        return postJson(HttpUrlB.getBaseUrl() + "api/v2/back_log", params)
                .getObjectObservable(BackLogRBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same endpoint as getBackLog but with a null body, so no type, page or size is sent and the
     * server's default reply is parsed into the same bean.
     */
    public Observable<BackLogRBean> getBackLogOverview() {
        return postJson(HttpUrlB.getBaseUrl() + "api/v2/back_log", null)
                .getObjectObservable(BackLogRBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hits the same slide_list endpoint as getBanner(true) but parses the reply as NewBannerBean
     * instead of BannerBean.
     */
    public Observable<NewBannerBean> getNewBanner() {
        return post(HttpUrlB.getBaseUrl() + "api/slide_list", null)
                .getObjectObservable(NewBannerBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BannerBean> getBanner(boolean isSlide) {
        String url;
        // true selects the slide list and false the ad slot; both replies are parsed as
        // BannerBean.
        if (isSlide)
            url = HttpUrlB.getBaseUrl() + "api/slide_list";
        else
            url = HttpUrlB.getBaseUrl() + "api/slide_ad";
        return post(url, null)
                .getObjectObservable(BannerBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The endpoint's data is parsed straight into an Integer count, as in getCircleNumber and
     * getPhotoNumber.
     */
    public Observable<Integer> getImageVisitCount() {
        return post(HttpUrlB.getBaseUrl() + "api/image_visit_count", null)
                .getObjectObservable(Integer.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Status filters the list and is always sent; pages hold 10 entries.
     */
    public Observable<CameraOrderBean> getImageVisitList(int status, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/images_visit_list", params)
                .getObjectObservable(CameraOrderBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<IndexBasicsBean> getIndexBasics() {
        // Overrides the base version so callers holding a CommonRequest get this app's index data,
        // sent with postJson and a null body.
        return postJson(HttpUrlB.getBaseUrl() + "api/index_basics", null).getObjectObservable(IndexBasicsBean.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Type and the statistics range are always sent; each contrast bound is added only when
     * non-empty, so getDoctorDataStatistics("day", "a", "b", "", null) posts only type,
     * start_statistics_date and end_statistics_date.
     */
    public Observable<DoctorDataStatisticsBean> getDoctorDataStatistics(String type, String startStatisticsDate,
                                                                       String endStatisticsDate, String startContrastDate,
                                                                       String endContrastDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("start_statistics_date", startStatisticsDate);
        params.put("end_statistics_date", endStatisticsDate);
        if (!TextUtils.isEmpty(startContrastDate)) {
            params.put("start_contrast_date", startContrastDate);
        }
        if (!TextUtils.isEmpty(endContrastDate)) {
            params.put("end_contrast_date", endContrastDate);
        }
        return post(HttpUrlB.getBaseUrl() + "api/doctor_data_statistics", params)
                .getObjectObservable(DoctorDataStatisticsBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts with no body and parses the reply as the notice count bean.
     */
    public Observable<DoctorNoticeCountBean> getDoctorNoticeCount() {
        return post(HttpUrlB.getBaseUrl() + "api/doctor_notice_count", null)
                .getObjectObservable(DoctorNoticeCountBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages the doctor's notices 10 at a time; page is passed through unchanged.
     */
    public Observable<DoctorNoticeListBean> getDoctorNoticeList(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/doctor_notice_list", params)
                .getObjectObservable(DoctorNoticeListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The feedback id is sent as a string key with no empty check.
     */
    public Observable<FeebacDetailsBean> getFeedbackDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return post(HttpUrlB.getBaseUrl() + "api/my_feedback_detail", params)
                .getObjectObservable(FeebacDetailsBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Example: getFeedbackList(-1, 2) posts only page=2 and size=10, while getFeedbackList(0, 1)
     * also sends msg_status=0, so zero is a real filter value, not "all".
     */
    public Observable<FeebackListBean> getFeedbackList(int msgStatus, int page) {
        Map<String, Object> params = new HashMap<>();
        // a negative status requests feedback of every status
        if (msgStatus >= 0) {
            params.put("msg_status", msgStatus);
        }
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/feedack_list", params)
                .getObjectObservable(FeebackListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages circle posts 10 at a time through post, while deleting and saving circles go through
     * postJson.
     */
    public Observable<MassBeanList> getCircleList(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/circle_list", params)
                .getObjectObservable(MassBeanList.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<JSONObject> getHelpCenterArticles() {
        Map<String, Object> params = new HashMap<>();
        // The fixed category slug limits the article list to the help-center category; this
        // JSONObject is fastjson's, unlike the org.json type returned by getHaltConsultMessage.
        params.put("category_slug", "doctor-help-center");
        return post(HttpUrlB.getBaseUrl() + "common/article_list", params)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The keyword is sent as given; null or empty is not filtered here.
     */
    public Observable<HomeSearchAllBean> homeSearch(String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        return post(HttpUrlB.getBaseUrl() + "api/home_search", params)
                .getObjectObservable(HomeSearchAllBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<IconsBean> getIcons() {
        return postJson(HttpUrlB.getBaseUrl() + "api/get_icons", null)
                .getObjectObservable(IconsBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes page and size into the caller's own map instead of a copy, so it must be non-null and
     * mutable, and any page or size the caller put there is overwritten.
     */
    public Observable<BaseListBean<SystemMessagesBean>> getSystemMessageList(int page, Map<String, Object> params) {
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/system_message_list", params)
                .getParseObservable(new TypeToken<BaseListBean<SystemMessagesBean>>() {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Parses the reply as a list of message types instead of a single object.
     */
    public Observable<List<MessageTypeBean>> getSystemMessageTypes() {
        return post(HttpUrlB.getBaseUrl() + "api/system_message_type", null)
                .getObjectListObservable(MessageTypeBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> getCircleNumber() {
        return post(HttpUrlB.getBaseUrl() + "api/circle_number", null)
                .getObjectObservable(Integer.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts with no body and parses the reply as the new-system-messages bean.
     */
    public Observable<NewSystemMessagesBean> getNewSystemMessages() {
        return post(HttpUrlB.getBaseUrl() + "api/new_system_messages", null)
                .getObjectObservable(NewSystemMessagesBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> getPhotoNumber() {
        return post(HttpUrlB.getBaseUrl() + "api/photo_number", null)
                .getObjectObservable(Integer.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the recipe id as a form field, unlike deleteRecipe, which puts it in the path.
     */
    public Observable<RecipeShareBena> getRecipeShare(int recipeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("recipe_id", recipeId);
        return post(HttpUrlB.getBaseUrl() + "api/accord_recipe_share", params)
                .getObjectObservable(RecipeShareBena.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same TypeToken technique as getSystemMessageList, here to build an ArrayList of replies.
     */
    public Observable<ArrayList<ReplyBean>> getReplyList() {
        return post(HttpUrlB.getBaseUrl() + "api/reply_list", null)
                .getParseObservable(new TypeToken<ArrayList<ReplyBean>>() {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RongMessagesBean> getRongMessages(String userId, int type, int page) {
        Map<String, Object> params = new HashMap<>();
        // A type of zero or below leaves the key out entirely; e.g. type 0, page 3 sends only
        // user_id, page=3 and size=10.
        if (type > 0) {
            params.put("type", type);
        }
        params.put("user_id", userId);
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/chat_rong_messages", params)
                .getObjectObservable(RongMessagesBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the response as an org.json.JSONObject, not the fastjson type used by
     * getHelpCenterArticles.
     */
    public Observable<org.json.JSONObject> getHaltConsultMessage() {
        return post(HttpUrlB.getBaseUrl() + "api/halt_consultc_msg", null)
                .getJSONObjectObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts only the backlog id; the reply is read as a plain Object.
     */
    public Observable<Object> ignoreBackLog(int backLogId) {
        Map<String, Object> params = new HashMap<>();
        params.put("back_log_id", backLogId);
        return post(HttpUrlB.getBaseUrl() + "api/ignore_back_log", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks a single message by id; readAllSystemMessages covers a whole type at once.
     */
    public Observable<Object> readSystemMessage(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return post(HttpUrlB.getBaseUrl() + "api/system_message_read", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * When the attachment is non-null and non-empty, it must hold an Integer under "type". The
     * cast and unboxing run before any request is built, so a missing key throws
     * NullPointerException and a non-Integer value throws ClassCastException in the caller's
     * thread.
     */
    public Observable<Object> saveCircle(String content, Map<String, Object> attachment, List<Integer> groups) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        // an attachment of type 0 means there is nothing attached
        if (attachment != null && attachment.size() != 0 && ((Integer) attachment.get("type")).intValue() != 0) {
            params.put("attachment", attachment);
        }
        // Groups is put in as passed, including null; saveCircle sends no type key, while
        // saveCircleTypeTwo sends type 2.
        params.put("groups", groups);
        return postJson(HttpUrlB.getBaseUrl() + "api/circle_save", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * isPush is forwarded as an int flag next to the text; neither value is checked here.
     */
    public Observable<Object> saveProclamation(String proclamation, int isPush) {
        Map<String, Object> params = new HashMap<>();
        params.put("proclamation", proclamation);
        params.put("is_push", isPush);
        return post(HttpUrlB.getBaseUrl() + "api/proclamation_save", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the same body as saveCircle, with the same attachment precondition, and adds type=2
     * before posting to the same circle_save endpoint.
     */
    public Observable<Object> saveCircleTypeTwo(String content, Map<String, Object> attachment, List<Integer> groups) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        if (attachment != null && attachment.size() != 0 && ((Integer) attachment.get("type")).intValue() != 0) {
            params.put("attachment", attachment);
        }
        params.put("type", 2);
        params.put("groups", groups);
        return postJson(HttpUrlB.getBaseUrl() + "api/circle_save", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts with no body to record agreement, and the reply is read as a plain Object.
     */
    public Observable<Object> savePrivacyAgree() {
        return post(HttpUrlB.getBaseUrl() + "api/save_privacy_agree", null)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> sendWechatMessage(int userId) {
        // Writes a fixed log entry at error level on every call, before the request is built.
        LogUtil.logLongError("\u901a\u77e5\u63a8\u9001\u7ed9\u60a3\u8005-end", "1");
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        // The type value is always the string "private"; only the user id varies between calls.
        params.put("type", "private");
        return post(HttpUrlB.getBaseUrl() + "api/send_wechat_mssage", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both the user id and the type are sent as given, with no range check.
     */
    public Observable<Object> haltConsult(int userId, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("type", type);
        return post(HttpUrlB.getBaseUrl() + "api/halt_consultc", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments: every request field is a constant in the method, so each call asks the
     * v3 endpoint for the same first page of 10 and returns the reply as a plain Object.
     */
    public Observable<Object> getNewIncomesDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("year", 2021);
        params.put("month", 8);
        params.put("status", 1);
        params.put("page", 1);
        params.put("size", 10);
        return postJson(HttpUrlB.getBaseUrl() + "api/v3/new_incomes_detail", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Overrides the base upload so shared image-picking code sends files here; the type field tags
     * the multipart upload as images, and the reply is parsed into an UploadBean.
     */
    @Override
    public Observable<UploadBean> uploadImage(File file) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "images");
        return upload(HttpUrlB.getBaseUrl() + "common/file/upload", file, params)
                .getObjectObservable(UploadBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts only the recipe id and reads the reply as a plain Object.
     */
    public Observable<Object> addAccordToIndex(int recipeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("recipe_id", recipeId);
        return post(HttpUrlB.getBaseUrl() + "api/add_accord_to_index", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> addDoctorNotice(int doctorNoticeId, String content, String groupId, String imgs) {
        Map<String, Object> params = new HashMap<>();
        // a positive id edits an existing notice
        if (doctorNoticeId > 0) {
            params.put("doctor_notice_id", doctorNoticeId);
        }
        params.put("content", content);
        // A non-empty groupId sends both object_id and object_type=group; with no group neither
        // key is sent, and imgs is likewise left out when empty.
        if (!TextUtils.isEmpty(groupId)) {
            params.put("object_id", groupId);
            params.put("object_type", "group");
        }
        if (!TextUtils.isEmpty(imgs)) {
            params.put("imgs", imgs);
        }
        return post(HttpUrlB.getBaseUrl() + "api/add_doctor_notice", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike addDoctorNotice, no field is filtered, so null or empty strings are put in the map as
     * they are, and msgImg is sent even when there is no image.
     */
    public Observable<Object> addFeedback(String msgContent, String msgImg, String system, String application, int msgType) {
        Map<String, Object> params = new HashMap<>();
        params.put("msg_content", msgContent);
        params.put("system", system);
        params.put("application", application);
        params.put("msg_img", msgImg);
        params.put("msg_type", msgType);
        return post(HttpUrlB.getBaseUrl() + "api/add_feedback", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The id and the isConfirm flag are both sent as given, with no range check.
     */
    public Observable<Object> confirmVisit(int id, int isConfirm) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("is_confirm", isConfirm);
        return post(HttpUrlB.getBaseUrl() + "api/visit_confirm", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks every message of the given type read in one request, the batch form of
     * readSystemMessage.
     */
    public Observable<Object> readAllSystemMessages(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return post(HttpUrlB.getBaseUrl() + "api/system_message_all_read", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sent with postJson and no body, so the server identifies the account from the session; the
     * reply is parsed into a CancelAccountBean.
     */
    public Observable<CancelAccountBean> cancelAccount() {
        return postJson(HttpUrlB.getBaseUrl() + "api/cancel_account", null)
                .getObjectObservable(CancelAccountBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
