/*
 * Hosts the Flutter screens and wires native code to Dart. onCreate registers the event, method
 * and basic-message channel plugins on the engine's Dart executor and keeps the event plugin and
 * this activity in static fields, so other code can push values to Dart through postEvent. Dart
 * asks for the token by message and gets it back on the event channel. The share methods publish
 * web pages through the share SDK and answer a pending MethodChannel result with a status code
 * once the share ends.
 */
package com.cylefen.doctor.ui.flutter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.MainActivityNew;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LoadingDialog;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.StatusBarHelper;
import com.nornenix.commonlibrary.manager.TokenManager;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.flutter.plugin.common.MethodChannel;

/**
 * FlutterBoost 进入Flutter界面的入口
 */
public class FlutterAppActivity extends FlutterBoostActivity implements IShowMessage {
    public static final String TAG = "FlutterAppActivity";
    public static final int REQUEST_CODE = 0x11;
    /**
     * Set at the end of onCreate to the most recently created activity; it is static so callers
     * without a reference can reach it.
     */
    public static FlutterAppActivity instance;

    /**
     * Read once in onCreate from TokenManager and handed to MethodChannelPlugin there; a later
     * change of the stored token is not seen through this field.
     */
    public String token;
    public MethodChannelPlugin methodChannelPlugin;
    public BasicMessageChannelPlugin basicMessageChannelPlugin;
    public LoadingDialog loadingDialog;
    /**
     * 向Flutter端发送消息的时候需要
     */
    public static EventChannelPlugin eventChannelPlugin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setActivityStatusBarTransparent(this);
        StatusBarHelper.setDarkMode(this);
        //用户token存储在TokenManager单例中
        token = TokenManager.getInstance().getToken();
        // The plugins are registered only when an engine exists; otherwise they stay null, which
        // is why onPostResume and onActivityResult check methodChannelPlugin before using it.
        if (getFlutterEngine() != null) {
            //注册发送event事件插件
            eventChannelPlugin = EventChannelPlugin.register(getFlutterEngine().getDartExecutor());
            //注册向dart端搭建的MethodChannel插件
            methodChannelPlugin = MethodChannelPlugin.register(getFlutterEngine().getDartExecutor(), this, token);
            //注册一个原生和Flutter端通信的插件
            basicMessageChannelPlugin = BasicMessageChannelPlugin.register(getFlutterEngine().getDartExecutor(), this);
        } else {
            LogUtil.logLongError(TAG, "getFlutterEngine() is null register plugin fail");
        }
        instance = this;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        StatusBarHelper.setDarkMode(this);
        // Each resume passes this activity to the method channel plugin again, keeping its
        // activity reference current.
        if (methodChannelPlugin != null) {
            methodChannelPlugin.setActivity(FlutterAppActivity.this);
        }
        LogUtil.logLongError(TAG, "onPostResume");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logLongError(TAG, "onResume");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the share SDK below so that a share started by the share
        // methods can reach its UMShareListener.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logLongError(TAG, "onActivityResult");
        //记得回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // After a result from another activity, the plugin is given this activity again, as on
        // resume.
        if (methodChannelPlugin != null) {
            methodChannelPlugin.setActivity(FlutterAppActivity.this);
        }
    }

    /**
     * 获取eventChannelPlugin
     *
     * @return eventChannelPlugin
     */
    public static EventChannelPlugin getEventChannelPlugin() {
        return eventChannelPlugin;
    }

    /**
     * 向Flutter发送消息
     */
    public static void postEvent(Object event) {
        // A main-looper Handler delivers events to the EventSink on the main thread, whatever
        // thread postEvent is called from. The plugin is looked up when the Runnable runs, not
        // when it is posted, and a null plugin drops the event.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getEventChannelPlugin() != null) {
                    getEventChannelPlugin().sendEvent(event);
                }
            }
        });
    }

    /**
     * 收到dart端的消息
     *
     * @param message 消息内容字符串
     */
    @Override
    public void onDartMessage(String message) {
        // Only the exact string "getToken" is handled, and the reply is not a direct answer: the
        // stored token is sent as an event, so Dart receives it on its event stream. Any other
        // message is only logged.
        LogUtil.logLongError("FlutterAppActivity=", "收到Dart消息" + message);
        if (message.equals("getToken")) {
            eventChannelPlugin.sendEvent(token);
        }
    }

    @Override
    public void onUpdateSystemUiOverlays() {
        LogUtil.logLongError(TAG, "onUpdateSystemUiOverlays");
    }

    public void showLoading() {
        // The dialog is created on first use and reused after that; dismissLoading may be called
        // before any showLoading.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        LogUtil.logLongError(TAG + "Loding", "接收stop");
    }

    /**
     * The Flutter result is answered once, when the share ends: 2 succeeded, 0 failed (a toast shows
     * the error), -1 cancelled. The other share methods use the same codes.
     */
    public void shareWeb(String title, String description, String path, String imageUrl, MethodChannel.Result result, SHARE_MEDIA shareMedia) {
        // The check only picks which line is logged; the image and ShareAction below take
        // MainActivityNew.currentInstance as their context, not this activity.
        if (MainActivityNew.currentInstance != null) {
            LogUtil.logLongError(TAG, "mainActivityNew!=null");
        } else {
            LogUtil.logLongError(TAG, "mainActivityNew==null");
        }
        // The thumbnail is loaded from the network URL in imageUrl.
        UMImage image = new UMImage(MainActivityNew.currentInstance, imageUrl);//网络图片
        UMWeb web = new UMWeb(path);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        new ShareAction(MainActivityNew.currentInstance)
                .setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtil.logLongError("分享回调", "onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        result.success(2);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtil.logLongError("分享回调", "onError");
                        MyToastUtil.showToast(throwable.getMessage());
                        result.success(0);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        result.success(-1);
                    }
                }).share();

    }

    /**
     * Shares url with a fixed title, description and app-logo thumbnail instead of caller text.
     * The title is formatted with the doctor's credential name from DoctorInfoManager. The result
     * is answered with the same 2, 0 or -1 codes as shareWeb.
     */
    public void sharePrescription(String url, MethodChannel.Result result, SHARE_MEDIA shareMedia) {
        if (MainActivityNew.currentInstance != null) {
            LogUtil.logLongError(TAG, "mainActivityNew!=null");
        } else {
            LogUtil.logLongError(TAG, "mainActivityNew==null");
        }
        String title = MainActivityNew.currentInstance.getResources().getString(R.string.str_prescription_share_weixin_show_tips1, DoctorInfoManager.getInstance().getCredentialName());
        String description = MainActivityNew.currentInstance.getResources().getString(R.string.str_rescription_share_weixin_show_tips2);
        UMImage umImage = new UMImage(MainActivityNew.currentInstance, R.mipmap.logo_main_f);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(description);//描述
        new ShareAction(MainActivityNew.currentInstance)
                .setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtil.logLongError("分享回调", "onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        result.success(2);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtil.logLongError("分享回调", "onError");
                        MyToastUtil.showToast(throwable.getMessage());
                        result.success(0);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        result.success(-1);
                    }
                }).share();
    }

    /**
     * A null or empty imageUrl skips the config request and falls back to sharePrescription.
     * Otherwise the server config picks the share scene before ShareUtils.shareByScene shares url
     * with imageUrl. On each path the result is answered once.
     */
    public void shareWebWithConfig(String url, String imageUrl, MethodChannel.Result result, SHARE_MEDIA share_media_type) {
        if (TextUtils.isEmpty(imageUrl)) {
            sharePrescription(url, result, share_media_type);
        } else {
            CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    // If the response has no "config", or the request fails, nothing is shared and
                    // result is answered with 0.
                    if (jsonObject.containsKey("config")) {
                        JSONObject config = jsonObject.getJSONObject("config");
                        // The scene defaults to 2 when the config has no share_patient_scene; a
                        // config of {"share_patient_scene": 1} passes 1 to shareByScene instead.
                        int type = 2;
                        if (config.containsKey("share_patient_scene")) {
                            type = config.getInteger("share_patient_scene");
                        }
                        // The texts come from the application context, not from MainActivityNew,
                        // and use the share_weixin strings rather than the prescription ones.
                        ShareUtils.shareByScene(type, MainActivityNew.currentInstance, url, imageUrl, Utils.getApp().getString(R.string.str_share_weixin_show_tips1, DoctorInfoManager.getInstance().getCredentialName()), Utils.getApp().getString(R.string.str_share_weixin_show_tips2), R.mipmap.logo_main_f, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                LogUtil.logLongError("分享回调", "onStart");
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                result.success(2);
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                // Unlike shareWeb, an error here is not logged, only shown as a
                                // toast before answering 0.
                                MyToastUtil.showToast(throwable.getMessage());

                                result.success(0);
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                result.success(-1);
                            }
                        });
                    } else {
                        result.success(0);
                    }

                }

                @Override
                public void onFail(int code, String msg) {
                    // A failed config request shows the server message and answers 0 without
                    // attempting a share.
                    MyToastUtil.showToast(msg);
                    result.success(0);
                }
            });

        }
    }
}
