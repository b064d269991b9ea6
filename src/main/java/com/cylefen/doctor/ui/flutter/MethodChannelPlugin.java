/*
 * Routes named calls from a Flutter MethodChannel to native Android work and answers each through
 * the Result handed in with the call. register binds one plugin instance to a channel named after
 * TAG and stores the user token in a static field. onMethodCall then switches on the method name
 * and reads map arguments. It either replies at once from cached managers or preferences, or it
 * starts a screen, an EventBus post, a network request, a share, a payment or an audio recording
 * that replies later from its callback. startRecording, replyAudioVolume and stopRecording share
 * the recorder, outputPath and recordStartTime fields, so volume polls and the stop call expect a
 * recording started earlier.
 */
package com.cylefen.doctor.ui.flutter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylefen.doctor.R;
import com.cylefen.doctor.cash.activity.TaskRecordActivity;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.main.activity.FeedbackActivity;
import com.cylefen.doctor.main.activity.FeedbackListActivity;
import com.cylefen.doctor.usermodule.bean.DoctorCardBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.cylefen.doctor.utils.AppOtUtils;
import com.cylefen.doctor.visits.activity.PhoneVisitActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.bean.PayWeiXinInfoBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.network.HttpUrl;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.baselibrary.pay.AliPayReqUtil;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.ChannelUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MediaManage;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.PermissionsUtil;
import com.nornenix.baselibrary.utils.SharePrefrencesUtil;
import com.nornenix.commonlibrary.activity.WebViewX5Activity;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.DoctorRecipeSaveBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.FlutterMedicalBean;
import com.nornenix.commonlibrary.bean.FlutterRemarksBean;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.event.EventProfessional;
import com.nornenix.commonlibrary.event.PluginEvent;
import com.nornenix.commonlibrary.manager.TokenManager;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.network.DownloadPhotoUtil;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.tim.TimMessageUtil;
import com.nornenix.commonlibrary.utils.Base64BitmapUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.JsonManualParsingUtil;
import com.nornenix.commonlibrary.utils.SelectorPhotoUtil;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 与flutter交互插件类
 */
public class MethodChannelPlugin implements MethodChannel.MethodCallHandler {
    /**
     * Doubles as the channel name in register, so the Dart side must open its MethodChannel under
     * this exact string; it is also the log tag.
     */
    public static final String TAG = "MethodChannelPlugin";
    /**
     * Holds the active MediaRecorder. It is null before the first recording and again after
     * stopRecording releases it, so each recording session builds a fresh instance.
     */
    public MediaRecorder recorder;
    /**
     * Path of the file being recorded, set by startRecording and handed back by stopRecording
     * inside its reply string.
     */
    public String outputPath;
    /**
     * Last Result passed to an audio method; replyAudioVolume, startRecording and stopRecording
     * each overwrite it before answering.
     */
    public MethodChannel.Result result;
    /**
     * Wall-clock millis taken only after recorder.start() succeeds; stopRecording subtracts it to
     * get the clip length.
     */
    public long recordStartTime = 0;
    /**
     * Screen that most branches start activities from and show loading or toasts on; setActivity
     * and the sharePrescriptionWx fallback can replace it after construction.
     */
    public FlutterAppActivity activity;
    /**
     * Static, so it is shared by every plugin instance and overwritten on each register call;
     * getToken replies with whatever was stored last.
     */
    public static String token;//用户token

    /**
     * Only keeps the activity; binding to a channel is done by register, which calls this
     * constructor.
     */
    public MethodChannelPlugin(FlutterAppActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Stores the token first, then creates the channel and installs the new plugin as its handler,
     * so a getToken call arriving through this channel finds the token already set. The plugin is
     * returned so the caller can keep it, for example to call setActivity later.
     */
    public static MethodChannelPlugin register(BinaryMessenger messenger, FlutterAppActivity activity, String token) {
        MethodChannelPlugin.token = token;
        MethodChannel channel = new MethodChannel(messenger, TAG);
        MethodChannelPlugin plugin = new MethodChannelPlugin(activity);
        channel.setMethodCallHandler(plugin);
        return plugin;
    }

    //下载处方海报
    public final void saveRecipePoster(int recipe_id) {
        // The loading overlay is dismissed on a null bean, on an empty url, on a failed request,
        // or once the gallery save reports back, whether or not that save succeeded. No reply goes
        // to Flutter; the outcome shows only as a toast or the saved image.
        activity.showLoading();
        UserRequest.getUserInstance().saveDoctorRecipe(recipe_id).subscribe(new BaseObserver<DoctorRecipeSaveBean>() {
            @Override
            public void onSuccess(DoctorRecipeSaveBean bean) {
                if (bean == null) {
                    activity.dismissLoading();
                    return;
                }
                String imgUrl = bean.url;
                if (TextUtils.isEmpty(imgUrl)) {
                    MyToastUtil.showToast("暂无海报");
                    activity.dismissLoading();
                    return;
                }
                // Two steps run in sequence: the poster is downloaded to a file first, and only
                // that file is handed to the gallery save.
                DownloadPhotoUtil.downloadImage(activity, imgUrl, new DownloadPhotoUtil.OnDownloadimgListener() {
                    @Override
                    public void onDownloaded(File file) {
                        DownloadPhotoUtil.saveFileToGallery(activity, file, new DownloadPhotoUtil.OnSaveListener() {
                            @Override
                            public void onSaved(boolean isSuccess) {
                                activity.dismissLoading();
                            }
                        });
                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {
                MyToastUtil.showFailToast(msg);
                activity.dismissLoading();
            }
        });
    }

    /**
     * Needs a recording started by startRecording, because it reads the live recorder.
     * MediaRecorder.getMaxAmplitude returns the peak since the previous call, so each poll
     * measures only the interval since the last poll.
     */
    public void replyAudioVolume(MethodChannel.Result result) {
        this.result = result;
        //声音振幅
        int x = recorder.getMaxAmplitude() / 600;
        // For x of 0 or 1 the log would be negative infinity or 0, so amplitudes under 1200 are
        // answered as level 0.
        if (x > 1) {
            // The cast truncates the decibel value before the integer divide by 4. For example,
            // 6000 gives x = 10, 20 dB and level 5. The top amplitude of 32767 gives x = 54, about
            // 34.6 dB, and level 8. So replies here fall in the range 1 to 8.
            int deng = (int) (20 * Math.log10(x)) / 4;
            LogUtil.logInfoByTag("录音声音大小", "deng=" + deng);
            this.result.success(deng);
        } else {
            this.result.success(0);
        }
    }

    /**
     * Builds the folder under the app's external cache dir; mkdir creates this one level only and
     * its return value is ignored.
     */
    public final File getAudioDir() {
        File dir = new File(activity.getExternalCacheDir(), "audio");
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * One switch over call.method handles every channel call, and any name not listed falls to
     * notImplemented. Some branches reply right away, some reply from a later callback, and some
     * only start work and never reply.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Keys are read only from map arguments (webView's id and send's text are not maps); missing
        // "vid" or "user_id" become 0, so the routes below always get an int.
        boolean keyed = call.arguments instanceof Map;
        Integer id = keyed ? call.argument("vid") : null;
        int vid = (id == null ? 0 : id);
        Integer user_id = keyed ? call.argument("user_id") : null;
        int userId = (user_id == null ? 0 : user_id);
        String paymentId;
        IWXAPI iwxapi;
        String url;
        String path;
        String usage;
        String advice;
        String moreInfo;
        SHARE_MEDIA share_media;
        String remarks;
        EditRecordBean historyData;
        WXLaunchMiniProgram.Req req;
        String elderVersion2;
        // Read once here because the taskRecord branch passes it on; it stays null when the
        // arguments are not a map.
        String point = keyed ? call.argument("point") : null;//积分
        // Used by taskJump type "3" as the education screen title.
        String title = keyed ? call.argument("title") : null;
        switch (call.method) {
            case "getRole":
                // Answered from the doctor data already cached in DoctorInfoManager, without a
                // network call.
                result.success(DoctorInfoManager.getInstance().getDoctor().getRole());
                break;
            case "getPharmacyType":
                result.success(DoctorInfoManager.getInstance().getDoctor().getPharmacy_type());
                break;
            case "getAudioVolume":
                replyAudioVolume(result);
                break;
            case "startRecordAudio":
                // startRecording runs, and replies, only after the permission is granted. A denial
                // runs the empty callback, so that call never gets a reply.
                String[] permissions1 = {"android.permission.RECORD_AUDIO"};
                PermissionsUtil.request(activity, new PermissionsUtil.OnMyPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionsList, boolean isAll) {
                        startRecording(result);
                    }

                    @Override
                    public void onDenied(List<String> permissionsList, boolean isNever) {

                    }

                }, permissions1);

                break;
            case "stopRecordAudio":
                stopRecording(result);
                break;
            case "onlineCustomer":

                // No reply is sent; the chat screen opens only if the service-group request
                // succeeds.
                openOnlineCustomer();
                break;
            case "setNotificationQuietHours":
                //免打扰设置
                String start = call.argument("startTime");
                String end = call.argument("endTime");
                Integer times = call.argument("toggleOn");
                LogUtil.logInfoByTag(TAG, "toggleOn=" + times);
                LogUtil.logInfoByTag(TAG, "startTime=" + start);
                LogUtil.logInfoByTag(TAG, "endTime=" + end);
                // A toggleOn of 1 sets or clears quiet hours depending on startTime, and any other
                // value clears them. The outcome appears only as a toast, since no Result is
                // passed in.
                setQuietHours(times, start, end);

                break;
            case "send":
                // Here the arguments are a bare string rather than a map, which is why the keyed
                // flag above guards the map reads; the reply echoes that string back after a fixed
                // prefix.
                String msg = (String) call.arguments();
                showMessage(msg);
                result.success("MethodChannelPlugin收到：" + call.arguments);
                break;
            case "getToken":
                //用户token
                result.success(token);
                break;
            case "getRongUser":
                // Only logs the given id.
                String targetIds = call.argument("targetId");
                LogUtil.logInfoByTag("MethodChannelPlugin", "targetId=" + targetIds);
                break;
            case "getTokenRong":
                //获取融云token
                result.success(TokenManager.getInstance().getRongToken());
                break;
            case "getAppId":
                //获取AppId
                result.success(SharePrefrencesUtil.getString("myAppId", "1"));
                break;
            case "callCustomer":
                // With no stored number the empty default is passed to the dialer.
                String servicePhone = SPUtils.getInstance().getString("servicePhone", "");
                PhoneUtils.dial(servicePhone);
                break;
            case "getServicePhone":
                result.success(SPUtils.getInstance().getString("servicePhone", ""));
                break;
            case "webView":
                Intent intentD = new Intent(activity, XifenWebViewActivity.class);
                // The raw argument, which is not a map, is appended to the prefix; an id of 15
                // gives the prefix followed by "15".
                String url11 = HttpUrl.articleDetailByIdPrefix + call.arguments;
                intentD.putExtra("url", url11);
                activity.startActivity(intentD);
                break;
            case "refreshDoctorInfo":
                //刷新医生信息
                EventBus.getDefault().post("refreshDoctorInfo");
                break;
            case "getVersion":
                // The numeric version code is sent as a string, so Dart receives text rather than
                // an int.
                result.success(String.valueOf(AppUtils.getAppVersionCode()));
                break;
            case "androidMainBack":
                EventBus.getDefault().post("androidMainBack");
                break;
            case "sendComplaint":
                // vid comes from the defaulted read above, so a call without it opens the screen
                // with 0.
                ARouter.getInstance().build("/app/MyContactsActivity").withBoolean("send", true).withInt("vid", vid).navigation();
                break;
            case "lookComplaint":
                ARouter.getInstance().build("/visits/DiagnosisGoActivity").withInt("id", vid).withInt("user_id", userId).navigation();
                break;
            case "taskJump":
                //任务中心——跳转
                String taskType = call.argument("taskType");
                // taskType is compared as a string, so "1", "2", "3", "4" and "6" act and any
                // other value does nothing.
                if ("1".equals(taskType)) {
                    //邀请患者
                    ARouterUtils.navigate("/user/InvitePatientActivity");
                } else if ("2".equals(taskType)) {
                    // A doctor whose role equals 2 needs permission 2 from IndexBasiceManager to
                    // prescribe; without it only a toast is shown. Any other role goes straight to
                    // the prescribe screen.
                    boolean isPrescItem = IndexBasiceManager.getInstance().hasPermission(2);
                    if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 &&
                            !isPrescItem) {
                        //无权限提示
                        MyToastUtil.showToast("暂无权限");
                    } else {
                        ARouterUtils.navigate("/app/PrescribeActivity");
                    }


                } else if ("3".equals(taskType)) {
                    ARouter.getInstance().build("/edu/EducationActivity")
                            .withString("title", title)
                            .navigation();
                } else if ("4".equals(taskType)) {

                    // The invite page url comes from cached index data; when that data is not
                    // loaded yet, nothing opens.
                    IndexBasicsBean indexBasicsBean = IndexBasiceManager.getInstance().getIndexBasicsBean();
                    if (indexBasicsBean != null) {
                        Intent intent1 = new Intent(activity, XifenWebViewActivity.class);
                        intent1.putExtra("url", indexBasicsBean.invite_doctor_activity_url);
                        activity.startActivity(intent1);
                    }


                } else if ("6".equals(taskType)) {
                    ARouter.getInstance().build("/user/UserInfoActivity").navigation();
                }
                break;
            case "shareCards":
                //分享我的名片
                sendDoctorCard(1);
                break;
            case "saveToAlbum":
                //保存到相册
                sendDoctorCard(2);
                break;
            case "sharePatients":
                //分享给患者
                String url9 = call.argument("url");
                // Both ids come from the defaulted reads at the top of the method, so a missing
                // user_id or vid is sent as 0; the reply comes from the message send callback.
                sendPatientMessage(url9, userId, vid, result);
                break;

            //设置专业
            case "setProfessional":
                String resultStr = call.argument("professional");

                // The chosen professional text goes out only as an event; nothing is replied.
                EventBus.getDefault().post(new EventProfessional(resultStr));
                break;
            case "setMedical":
                //拿到当前选择的处方数据
                usage = call.argument("usage");//用法
                advice = call.argument("advice");//建议
                moreInfo = call.argument("moreInfo");//更多信息
                // The three prescription fields travel together in one event object; any of them
                // may be null if Dart left its key out.
                EventBus.getDefault().post(new FlutterMedicalBean(usage, advice, moreInfo));
                break;
            case "doctorRecipeSave":
                //保存处方海报
                int recipe_id = call.argument("recipe_id");
                // No reply is sent; progress is shown through the activity's loading overlay.
                saveRecipePoster(recipe_id);
                break;
            case "playSound":
                path = call.argument("path");
                // Replies "1" when playback finishes and "2" when it fails, stopping the player in
                // both cases so the next playSound starts clean.
                MediaManage.downloadAndPlay(activity, path, new MediaManage.OnMyMediaPlayerListener() {
                    @Override
                    public void onFailed() {
                        MediaManage.stop();
                        result.success("2");
                    }

                    @Override
                    public void onFinished() {
                        MediaManage.stop();
                        result.success("1");
                    }
                });
                break;
            case "stopSound":
                MediaManage.stop();
                // Answers "2", the same value a failed playSound returns.
                result.success("2");
                break;
            case "selectPhoto":
                //选择图片
                selectPhoto(result);
                break;
            case "toFeedbackDetails":
                //跳转意见反馈详情页
                String feedbackId = call.argument("id");
                // The id is read as a string and forwarded unchanged to the details route.
                ARouterUtils.navigateWithId("/app/FeedbackDetailsActivity", feedbackId);
                break;
            case "makeSuggestions":
                //意见反馈
                Intent intent2 = new Intent(activity, FeedbackActivity.class);
                activity.startActivity(intent2);
                break;
            case "toFeedbackList":
                //意见反馈列表
                Intent intent3 = new Intent(activity, FeedbackListActivity.class);
                activity.startActivity(intent3);
                break;
            case "setPharmacyRemarks":
                remarks = call.argument("remarks");//药房备注
                EventBus.getDefault().post(new FlutterRemarksBean(remarks));
                break;
            case "startPrescriptionDetails":
                Integer extraIds = call.argument("extraId");
                // A missing extraId becomes 0, and startActivityType is always 1 from this branch.
                int extraId = (extraIds == null ? 0 : extraIds);
                //处方详情界面
                LogUtil.logInfoByTag("处方详情id=", "extraId=" + extraId);
                ARouter.getInstance().build("/visits/VisitsDetailActivity")
                        .withInt("id", extraId).withInt("startActivityType", 1)
                        .navigation();
                break;
            case "shareGoogs":

                //微信、朋友圈分享商品
                url = call.argument("url");
                String title1 = call.argument("title");
                String desc = call.argument("desc");
                String goodsUrl = call.argument("goodsUrl");//操作链接
                String type = call.argument("type");//1分享至微信朋友圈，其他分享给微信好友
                // Only the exact string "1" picks the timeline target; anything else, null
                // included, shares to a single chat.
                if ("1".equals(type)) {
                    share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                } else {
                    share_media = SHARE_MEDIA.WEIXIN;
                }
                // The activity performs the share and answers the Result.
                activity.shareWeb(title1, desc, url, goodsUrl, result, share_media);
                break;
            case "shareDiagnosis":
                //微信分享问诊单
                String diagnosisUrl = call.argument("url");//分享微信小程序链接
                String diagnosisPath = call.argument("path");
                LogUtil.logInfoByTag("分享问诊单url", diagnosisUrl);
                // The share scene comes from the server config, and 2 is used when config lacks
                // share_patient_scene. The share runs from MainActivityNew.currentInstance rather
                // than this plugin's activity. This branch never replies, and a missing config key
                // or a failed request does nothing.
                CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {

                        if (jsonObject.containsKey("config")) {
                            JSONObject configBean = jsonObject.getJSONObject("config");
                            //分享微信小程序场景
                            int share_scene = configBean.containsKey("share_patient_scene") ? configBean.getInteger("share_patient_scene") : 2;
                            ShareUtils.shareByScene(share_scene, MainActivityNew.currentInstance
                                    , diagnosisUrl, diagnosisPath, DoctorInfoManager.getInstance().getCredentialName() + "医生给您发送了问诊单", "为了让医生准确把握病情，请如实、详细的填写问诊单", R.mipmap.logo_main_f, new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            MyToastUtil.showToast(throwable.getMessage());
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {

                                        }
                                    });
                        }


                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });

                break;
            case "sharePrescription":
                //分享带处方的问诊单链接微信群聊
                String prescriptionUrl = call.argument("url");//分享微信小程序链接
                String prescriptionPath = call.argument("path");
                // Same config lookup as shareDiagnosis, but this branch always answers: 0 when the
                // request fails or config is absent, otherwise the share listener's code.
                CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {

                        if (jsonObject.containsKey("config")) {
                            JSONObject configBean = jsonObject.getJSONObject("config");
                            //分享微信小程序场景
                            int share_scene = configBean.containsKey("share_patient_scene") ? configBean.getInteger("share_patient_scene") : 2;

                            // The result is answered once, when the share ends: 2 on result, 0 on
                            // error and -1 on cancel.
                            ShareUtils.shareByScene(share_scene, activity
                                    , prescriptionUrl, prescriptionPath, Utils.getApp().getString(R.string.str_share_weixin_show_tips1, DoctorInfoManager.getInstance().getCredentialName())
                                    , Utils.getApp().getString(R.string.str_share_weixin_show_tips2), R.mipmap.logo_main_f, new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            result.success(2);
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            MyToastUtil.showToast(throwable.getMessage());
                                            result.success(0);
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                            result.success(-1);
                                        }
                                    });
                        } else {
                            // No config object in the response is reported as 0, the same as a
                            // share error.
                            result.success(0);
                        }


                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // A failed config request is answered as 0, so Dart cannot tell it from a
                        // share error.
                        result.success(0);
                    }
                });

                break;
            case "goPayProgram":
                paymentId = call.argument("payment_id");
                String no = call.argument("no");
                //拉起微信小程序支付
                iwxapi = WXAPIFactory.createWXAPI(activity, (String) ChannelUtils.getMetaData(Utils.getApp(), "WEIXIN_APPID"));

                req = new WXLaunchMiniProgram.Req();
                req.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
                // Query values are joined without encoding; payment_id "12", no "A1" and doctor id
                // 5 give pages/index/apppay?payment_id=12&no=A1&did=5.
                req.path = "pages/index/apppay" + "?payment_id=" + paymentId + "&no=" + no + "&did=" + DoctorInfoManager.getInstance().getDoctorId().toString();                  //拉起小程序页面的可带参路径
                LogUtil.logInfoByTag(TAG, "小程序userName==" + req.userName);
                LogUtil.logInfoByTag(TAG, "小程序path==" + req.path);
                // Targets the released mini program build; no reply is sent, since the request is
                // only handed to the WeChat SDK.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
                iwxapi.sendReq(req);
                break;
            case "goPayWechat":

                String appId = call.argument("appid");
                String partnerid = call.argument("partnerid");
                String prepayid = call.argument("prepayid");
                String noncestr = call.argument("noncestr");
                String timestamp = call.argument("timestamp");
                String packageX = call.argument("packageX");
                String sign = call.argument("sign");

                //拉起微信支付
                PayWeiXinInfoBean payWeiXinInfoBean = new PayWeiXinInfoBean();
                payWeiXinInfoBean.setAppid(appId);
                payWeiXinInfoBean.setPartnerid(partnerid);
                payWeiXinInfoBean.setPrepayid(prepayid);
                payWeiXinInfoBean.setNoncestr(noncestr);
                payWeiXinInfoBean.setTimestamp(timestamp);
                payWeiXinInfoBean.setPackageX(packageX);
                payWeiXinInfoBean.setSign(sign);

                // Replies 1 on success and 0 on failure; a failure also shows the pay-fail toast.
                AliPayReqUtil.payByWechat(activity, payWeiXinInfoBean, new AliPayReqUtil.OnAliPayReq() {
                    @Override
                    public void onFailure(String resultStr) {
                        result.success(0);
                        MyToastUtil.showToastRes(R.string.str_pay_fail);
                    }

                    @Override
                    public void onSuccess(String resultStr) {
                        result.success(1);
                    }
                });
                break;
            case "goPayAliPay":
                //支付宝支付
                String payInfo = call.argument("alipayConfig");
                // alipayConfig is passed through as the order string; replies mirror goPayWechat,
                // 1 on success and 0 on failure.
                AliPayReqUtil.payByAli(activity, payInfo, new AliPayReqUtil.OnAliPayReq() {
                    @Override
                    public void onFailure(String resultStr) {
                        MyToastUtil.showToastRes(R.string.str_pay_fail);
                        result.success(0);
                    }

                    @Override
                    public void onSuccess(String resultStr) {
                        result.success(1);
                    }
                });
                break;

            case "goPayShare":
                //分享支付链接给患者
                url = call.argument("url");

                // The doctor's credential name is put into the share title. Share errors surface
                // only as a toast, and this branch never replies.
                ShareUtils.shareWebPage(activity, url
                        , DoctorInfoManager.getInstance().getCredentialName() + "医生已为您开具处方", "点击立即支付哦~~"
                        , R.mipmap.logo_main_f, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                MyToastUtil.showToast(throwable.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                break;
            case "taskDescription":
                // 跳转任务说明页面
                String url1 = HttpUrl.articleDetail77Url;
                Intent intent = new Intent(activity, XifenWebViewActivity.class);
                intent.putExtra("url", url1);
                intent.putExtra("title", "");
                activity.startActivity(intent);
                break;
            case "taskRecord":
                // 跳转任务记录页面
                Intent taskRecordIntent = new Intent(activity, TaskRecordActivity.class);
                // Both values are sent as strings; point was read before the switch.
                String balance = call.argument("balance");
                Bundle bundle = new Bundle();
                bundle.putString("point", point);
                bundle.putString("balance", balance);

                taskRecordIntent.putExtras(bundle);
                activity.startActivity(taskRecordIntent);
                break;
            case "taskMall":
                //跳转积分商城 判断是否认证中医，没有认证，跳转认证入口，否则直接进入积分商城
                DoctorInfoBean.DoctorBean.CredentialBean credentialBean = DoctorInfoManager.getInstance().getDoctor().getCredential();
                if (credentialBean != null) {
                    if (credentialBean.getPhysician_status() == 1) {
                        //到进入积分商城
                        String mall = call.argument("mall");
                        String mallOrders = call.argument("mall_orders");
                        String titleX = activity.getString(R.string.str_exchange_points);
                        Intent intent1 = new Intent(activity, WebViewX5Activity.class);
                        intent1.putExtra("url", mall);
                        intent1.putExtra("title", titleX);
                        intent1.putExtra("rurl", mallOrders);
                        intent1.putExtra("rtitle", activity.getString(R.string.str_exchange_list));
                        activity.startActivity(intent1);
                    } else if (credentialBean.getPhysician_status() == 3) {
                        //跳转中医认证入口页
                        MyToastUtil.showToast(activity.getString(R.string.str_task_t_msg1));
                        ARouterUtils.navigate("/user/CertifiedCertificateActivity");
                    } else if (credentialBean.getPhysician_status() == 0 || credentialBean.getPhysician_status() == 2) {
                        //跳转认证信息页
                        ARouterUtils.navigate("/user/CertifiedCertificateInfoActivity");
                    }
                } else {
                    //跳转中医认证入口页
                    MyToastUtil.showToast(activity.getString(R.string.str_task_t_msg1));
                    ARouterUtils.navigate("/user/CertifiedCertificateActivity");
                }
                break;

            case "setElderVersion":
                //设置老年优享版
                Integer elderVersion = call.argument("elderVersion");
                if (elderVersion != null) {
                    // The value is stored before the event is posted, so the new setting is
                    // already saved when the event goes out; a missing value is stored as 0.
                    SPUtils.getInstance().put("elderVersion", elderVersion);
                } else {
                    SPUtils.getInstance().put("elderVersion", 0);
                }
                EventBus.getDefault().post("updateElderVersionNow");
                break;
            case "isElderVersion":
                //老年优享版
                elderVersion2 = SPUtils.getInstance().getInt("elderVersion", 0) + "";
                result.success(Integer.valueOf(elderVersion2));
                break;
            case "messageSendGoods":
                String titleMsg = call.argument("title");
                String content = call.argument("content");//内容
                String gooodsStr = call.argument("gooodsStr");//商品信息
                String targetId = call.argument("targetId");
                LogUtil.logInfoByTag(TAG, "gooodsStr=" + gooodsStr);
                //商品分享

                sendGoodsMessage(titleMsg, content, targetId, gooodsStr, result);
                break;
            case "prescribing":
                //处方，拼数据进行处方录入

                String jsonData = call.argument("jsonDataHerbs");//处方药材数据
                LogUtil.logInfoByTag("Flutter=", "jsonDataHerbs=" + jsonData);
                // parseRecordData turns the herb JSON into the bean the visit screen needs; if it
                // returns null, no screen opens and nothing is replied.
                JSONObject jsonObjectHerbs = JSON.parseObject(jsonData);
                //解析创建处方所需处方对象
                historyData = JsonManualParsingUtil.parseRecordData(jsonObjectHerbs);
                if (historyData != null) {
                    LogUtil.logInfoByTag("Flutter=", "editRecordBeans跳转前=" + GsonUtils.toJson(historyData));
                    Intent intent11 = new Intent(activity, PhoneVisitActivity.class);
                    intent11.putExtra("wxAndPhone", true);
                    // The visit screen is opened as an assisted visit, with the parsed record
                    // attached as editRecordBean.
                    intent11.putExtra("from", 15);
                    intent11.putExtra("visit_type", "help");
                    intent11.putExtra("editRecordBean", historyData);
                    activity.startActivity(intent11);
                }

                break;
            case "startPageAccord":

                Integer xid = call.argument("xid");
                Integer from = call.argument("from");
                // from 18 goes through AppOtUtils together with xid; every other value opens the
                // editor with only from attached.
                if (from == 18) {
                    AppOtUtils.openPrescriptionEditor(from, xid);
                } else {
                    ARouter.getInstance().build("/visits/PrescriptionEditorActivityNew")
                            .withInt("from", from)
                            .navigation();
                }
                break;
            case "showLog":
                String msg2 = call.argument("msg");//消息
                LogUtil.logInfoByTag("Flutter=", "msg=" + msg2);
                break;
            case "BaseUrl":
                //获取服务地址接口
                result.success(HttpUrlB.getBaseUrl());
                break;
            case "webViewUrl":
                //加载Http地址链接
                String url22 = call.argument("url");
                String title2 = call.argument("title");
                // Opens the X5 web view with the url and title unchanged from Dart; nothing is
                // replied.
                Intent intent22 = new Intent(activity, WebViewX5Activity.class);
                intent22.putExtra("url", url22);
                intent22.putExtra("title", title2);
                activity.startActivity(intent22);

                break;
            case "sharePrescriptionWx":
                //分享带处方的问诊单链接微信群聊
                if (activity == null) {
                    LogUtil.logInfoByTag(TAG, "1activity==null");
                    activity = FlutterAppActivity.instance;
                    if (activity == null) {
                        LogUtil.logInfoByTag(TAG, "2次activity==null");
                    } else {
                        LogUtil.logInfoByTag(TAG, "2次activity!=null");
                    }
                } else {
                    LogUtil.logInfoByTag(TAG, "1activity!=null");
                }
                url = call.argument("url");//分享微信小程序链接
                path = call.argument("path");
                // The activity fetches its share config and answers the Result itself.
                activity.shareWebWithConfig(url, path, result, SHARE_MEDIA.WEIXIN);
                break;
            default:
                // Tells Flutter no handler exists for this name, so the Dart side gets its
                // missing-implementation error.
                result.notImplemented();
        }
    }

    //显示Flutter传过来的Toast
    public final void showMessage(String msg) {
        // The activity is notified only when one is attached, but the toast is shown in every
        // case.
        if (this.activity != null) {
            this.activity.onDartMessage(msg);
        }
        MyToastUtil.showToast(msg);
    }


    /**
     * Stores the Result, then configures the recorder in the order MediaRecorder requires: the
     * source before the output format, and the encoder and output file after the format. prepare()
     * must come after all setters and start() after prepare().
     */
    public void startRecording(MethodChannel.Result result) {

        this.result = result;
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        String audioDir = getAudioDir().getAbsolutePath();

        // getAudioDir already tried to make the folder; this call makes missing parents as well
        // and reports whether the folder exists, which is only logged.
        boolean ise = FileUtils.createOrExistsDir(audioDir);
        LogUtil.logInfoByTag("文件夹是否存在", "ise=" + ise);
        // Naming by current millis gives each session its own file in the form <audio
        // dir>/<millis>.aac, so earlier clips are not overwritten.
        outputPath = audioDir + File.separator + System.currentTimeMillis() + ".aac";
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(outputPath);
        // 设置录制的音频通道数
        recorder.setAudioChannels(1);
        // 设置音频编码的比特率
        recorder.setAudioEncodingBitRate(196000);

        // 设置录制的音频采样率
        recorder.setAudioSamplingRate(44100);
        try {
            recorder.prepare();
            recorder.start();
            // "1" is sent only after start() returns, and the start time is taken right after, so
            // the measured length excludes prepare time.
            result.success("1");
            recordStartTime = System.currentTimeMillis();   // 记录此时时间

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopRecording(MethodChannel.Result result) {
        // A partial second is rounded up: 2300 ms gives 2 whole seconds plus a remainder of 300,
        // so second becomes 3, while exactly 2000 ms stays 2.
        long durationTime = System.currentTimeMillis() - recordStartTime;
        // 整秒数
        int second = (int) (durationTime / 1000);
        // 是否有0.几秒
        long tag_ = durationTime % 1000;
        if (tag_ != 0){
            second ++;
        }

        this.result = result;
        // stop, reset and release free the recorder, and nulling the field makes the next
        // startRecording create a new one.
        if (this.recorder != null) {
            this.recorder.stop();
            this.recorder.reset();
            this.recorder.release();
            this.recorder = null;
        }
        // Path and length are packed into one string, for example <path>.aac=duration=3, which
        // Dart splits on "=duration=".
        this.result.success(outputPath + "=duration=" + second);
    }

    //==========================商品分享=================================================

    public final void sendGoodsMessage(String goodsId, String goodsName, String price, String image, MethodChannel.Result result) {

        //商品分享
        PluginEvent.SendGoodsBean sendGoodsBean = new PluginEvent.SendGoodsBean();
        // Wraps the four values and the Result in one bean so a single event carries them.
        sendGoodsBean.goodsId = goodsId;
        sendGoodsBean.goodsName = goodsName;
        sendGoodsBean.price = price;
        sendGoodsBean.image = image;
        sendGoodsBean.result = result;

        // This method does not reply; the Result rides inside the event, so answering it is left
        // to the event's handler.
        EventBus.getDefault().post(new PluginEvent(8, sendGoodsBean));
    }


    //==========================患者消息分享=================================================

    //发送自定义消息（医生）
    public final void sendPatientMessage(String string, int uid, int vid, MethodChannel.Result result) {


        // Title and content come from string resources, and the extra fields are sent empty; only
        // the string argument carries the shared link.
        String title1 = activity.getResources().getString(R.string.str_user_x);
        String content1 = activity.getResources().getString(R.string.str_send_x);
        String extra1 = "";
        String paylist1 = "";
        //自定义消息
        TimMessageUtil.sendMessagePre(3, "" + uid, vid, title1, content1, extra1, paylist1, string, "", "", new TimMessageUtil.OnSendCallback() {
            @Override
            public void onSuccess() {
                result.success(1);
            }

            @Override
            public void onError(String msg) {
                result.success(0);
            }
        });

    }

    //==========================名片分享start=================================================

    public final void sendDoctorCard(int type) {

        //名片
        UserRequest.getUserInstance().getDoctorCard().subscribe(new BaseObserver<DoctorCardBean>() {
            @Override
            public void onSuccess(DoctorCardBean doctorCardBean) {
                if (doctorCardBean != null) {

                    LogUtil.logInfoByTag(TAG, "doctorCardBean" + doctorCardBean.encoded);
                    String contents = doctorCardBean.encoded;

                    //去除前缀 data:image/png;base64
                    if (contents.contains("data:image/png;base64,")) {
                        contents = contents.replace("data:image/png;base64,", "");
                    }

                    Bitmap bitmap = Base64BitmapUtils.base64ToBitmap(contents);
                    // A failed decode is only logged, so the user sees no message in that case.
                    if (bitmap != null) {
                        LogUtil.logInfoByTag(TAG, "bitmap转换成功");
                        if (type == 1) {
                            //分享
                            shareBitmap(MethodChannelPlugin.this, bitmap);
                        } else if (type == 2) {
                            //保存到相册
                            saveBitmap(MethodChannelPlugin.this, bitmap);
                        }

                    } else {
                        LogUtil.logInfoByTag(TAG, "bitmap转换失败");
                    }
                }

            }

            @Override
            public void onFail(int errorCode, String msg) {
                MyToastUtil.showFailToast(msg);

            }
        });

    }


    /**
     * Static accessor to the plugin's current activity.
     */
    public static FlutterAppActivity getActivity(MethodChannelPlugin methodChannelPlugin) {
        return methodChannelPlugin.activity;
    }

    /**
     * Static forwarder used from the card callback; it calls shareBitmapToMedia on the given
     * plugin.
     */
    public static void shareBitmap(MethodChannelPlugin methodChannelPlugin, Bitmap bitmap) {
        methodChannelPlugin.shareBitmapToMedia(bitmap);
    }

    /**
     * Static forwarder used from the card callback; it calls saveBitmapToAlbum on the given
     * plugin.
     */
    public static void saveBitmap(MethodChannelPlugin methodChannelPlugin, Bitmap bitmap) {
        methodChannelPlugin.saveBitmapToAlbum(bitmap);
    }

    //保存名片图片
    public final void saveBitmapToAlbum(Bitmap bitmap) {
        //保存到本地相册
        DownloadPhotoUtil.saveBitmapToGallery(activity, bitmap);

    }

    /**
     * Replaces the screen used by every later branch and callback, including callbacks already
     * waiting on this plugin.
     */
    public void setActivity(FlutterAppActivity activity) {
        this.activity = activity;
    }


    //===========================分享名片图片======================================start=================

    public final void shareBitmapToMedia(Bitmap bitmap) {
        //分享图片
        ShareUtils.shareImages(activity, bitmap, bitmap, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // One specific error code maps to a fixed resource message; any other error shows
                // its raw message. A null message would throw here before a toast appears.
                if (throwable.getMessage().contains("SS10012")) {
                    MyToastUtil.showToastRes(R.string.str_share_weibo_fail);
                } else {
                    MyToastUtil.showToast(throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });

    }


    /**
     * No reply is sent; a failed service-group request does nothing.
     */
    public final void openOnlineCustomer() {
        //在线客服
        LogUtil.logInfoByTag(TAG, "在线客服");
        CommonRequest.getCommonInstance().clickServiceGroup().subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object s) {

                // The group id is the doctor id after a fixed prefix, so doctor 42 chats in
                // "group_42".
                String mTargetId = "group_" + DoctorInfoManager.getInstance().getDoctor().getId();
                ARouter.getInstance().build("/app/ChatActivity")
                        .withString("rong_id", mTargetId)
                        .withInt("conversationTypeValue", 3)
                        .withString("title", "示例诊所客服")
                        .navigation();
            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
    }


    public final void setQuietHours(int toggleOn, String timeBegin, String timeEnd) {
        // Turning quiet hours off and enabling them with an empty or "0" begin time make the same
        // call with zeros. Every path reports only through a toast, and on success a
        // refreshDoctorInfoHttp event is posted.
        if (toggleOn == 1) {
            //设置免打扰时间
            if (TextUtils.isEmpty(timeBegin) || "0".equals(timeBegin)) {
                V2TIMManager.getMessageManager().setAllReceiveMessageOpt(0, 0L, 0L, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        MyToastUtil.showToast(activity.getString(R.string.str_save_succeed));
                        EventBus.getDefault().post("refreshDoctorInfoHttp");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.logInfoByTag(TAG, "0腾讯IM=免打扰设置失败-" + desc + code);
                        MyToastUtil.showToast("设置失败:" + desc);
                    }


                });
            } else {
                // Both times must be "H:mm" style text; a value without a colon or with
                // non-numeric parts throws here.
                String[] strs = timeBegin.split(":");
                String[] strs2 = timeEnd.split(":");

                int startHour = Integer.parseInt(strs[0]);
                int startMin = Integer.parseInt(strs[1]);

                int endHour = Integer.parseInt(strs2[0]);
                int endMin = Integer.parseInt(strs2[1]);

                // Computes the span forward from start to end, wrapping past midnight. For 22:30
                // to 07:15, hours 7 - 22 = -15, then -16 because 15 < 30, then -16 + 24 = 8;
                // minutes 15 - 30 = -15 becomes 45.
                int totalHour = endHour - startHour;
                //结束分钟小于开始分钟时 少算一个小时
                if (endMin < startMin) {
                    totalHour = totalHour - 1;
                }

                // Adding 24 handles an end time on the next day; equal start and end give a span
                // of 0.
                totalHour = totalHour < 0 ? totalHour + 24 : totalHour;
                int totalMinute = endMin - startMin;
                totalMinute = totalMinute < 0 ? totalMinute + 60 : totalMinute;
                //求秒数
                long totals = totalHour * 60 + totalMinute;
                totals = totals * 60;

                LogUtil.logInfoByTag(TAG, "开始时间=startHour=" + startHour);
                LogUtil.logInfoByTag(TAG, "开始时间=startMin=" + startMin);
                LogUtil.logInfoByTag(TAG, "结束时间=" + totals);
                // The start is passed as hour and minute with 0 seconds, and the length in
                // seconds.
                V2TIMManager.getMessageManager().setAllReceiveMessageOpt(2, startHour, startMin, 0, totals, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        MyToastUtil.showToast(activity.getString(R.string.str_save_succeed));
                        EventBus.getDefault().post("refreshDoctorInfoHttp");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.logInfoByTag(TAG, "1腾讯IM=免打扰设置失败-" + desc + code);
                        MyToastUtil.showToast("设置失败:" + desc);
                    }
                });

            }
        } else {
            //取消免打扰
            V2TIMManager.getMessageManager().setAllReceiveMessageOpt(0, 0L, 0L, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    MyToastUtil.showToast(activity.getString(R.string.str_save_succeed));
                    EventBus.getDefault().post("refreshDoctorInfoHttp");
                }

                @Override
                public void onError(int code, String desc) {
                    LogUtil.logInfoByTag(TAG, "腾讯IM=免打扰设置失败-" + desc + code);
                    MyToastUtil.showToast("设置失败:" + desc);
                }
            });
        }
    }

    /**
     * The picker allows one picture, and the reply is that file's absolute path.
     */
    public final void selectPhoto(MethodChannel.Result result) {

        SelectorPhotoUtil.selectPictureWithLimit(activity, 1, new SelectorPhotoUtil.SelectorPhotoListener() {
            @Override
            public void onSelected(List<File> files) {
                // A null or empty selection sends no reply.
                if (files != null && files.size() > 0) {
                    result.success(files.get(0).getAbsolutePath());
                }
            }
        });
    }

}
