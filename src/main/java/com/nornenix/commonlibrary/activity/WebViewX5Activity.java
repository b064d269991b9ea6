/*
 * Hosts an X5 web view that shows a page named by the launching intent, and lets that page drive
 * native screens through a JavaScript bridge. initView reads the title, right-link and share
 * extras into the title bar and share button, then calls initWebView. initWebView builds the web
 * view, registers this activity under the name "cylefen", loads the intent's data URL or else the
 * "url" extra, and injects token and build values once loading reaches 100. The bridge methods
 * parse codes or JSON sent by the page and navigate with ARouter or Flutter routes, share through
 * the share SDK, or save images. showCustomView and hideCustomView swap a full-screen holder into
 * and out of the decor view for video, while the saved-state, new-intent and destroy callbacks act
 * on the current mWebView.
 */
package com.nornenix.commonlibrary.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PersistableBundle;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.X5WebView;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.JsMobileBean;
import com.nornenix.commonlibrary.databinding.ActivityWebViewX5Binding;
import com.nornenix.commonlibrary.dialog.SelectSendDialog;
import com.nornenix.commonlibrary.manager.TokenManager;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.Base64BitmapUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 腾讯x5webView
 */
@Route(path = "/common/WebViewX5Activity")
public class WebViewX5Activity extends BaseBindingActivity<ActivityWebViewX5Binding, BaseViewModel> {


    private final int mUrlStartNum = 0;
    /**
     * Created by initWebView, which builds a new instance on each call and adds it to the
     * R.id.webview1 container. Back handling, saved state, onNewIntent and onDestroy all act on
     * whichever instance was assigned last.
     */
    public X5WebView mWebView;
    /**
     * Set by showCustomView while full-screen video is showing. fullscreenContainer is the holder
     * that hideCustomView later removes from the decor view.
     */
    public View customView;
    public FullscreenHolder fullscreenContainer;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Start page taken from the "url" extra. It is used only when mIntentUrl is null, both for
     * loading and as the reference host in isSameHost.
     */
    private String mHomeUrl = "";
    private int mCurrentUrl = 0;
    /**
     * Parsed from the intent data in initView. When it is non-null it takes priority over
     * mHomeUrl.
     */
    private URL mIntentUrl;
    private static final String TAG = "X5WebView";
    /**
     * Target of the title bar's right text, read from the "rurl" extra. When it is empty or null,
     * no right text or listener is set.
     */
    private String rurl;
    public String noCanCack;


    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view_x5;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initView() {
        // The loading dialog stays up until onPageFinished in initWebView hides it.
        showLoadingDialog();
        if (getIntent() != null) {
            try {
                // With no intent data, getData() returns null and toString throws. The generic
                // catch swallows that, so mIntentUrl stays null and loading falls back to the
                // "url" extra.
                mIntentUrl = new URL(getIntent().getData().toString());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (Exception e) {
            }
        }

        try {
            // Build.VERSION.SDK is the API level as a string. Any parse failure is ignored, which
            // leaves the window flags unchanged.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        mHomeUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        mBinding.titleLayout.setTitleText(title);

        rurl = getIntent().getStringExtra("rurl");

        String rightTitle = getIntent().getStringExtra("rtitle");
        LogUtil.logLongError(TAG, "接收rurl=" + rurl);
        LogUtil.logLongError(TAG, "接收rtitle=" + rightTitle);
        mBinding.titleLayout.setOnLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow first walks back through the page history and only finishes the
                // activity when there is none, the same rule the key listener in initWebView
                // applies.
                if (mWebView.canGoBack()) mWebView.goBack();
                else finish();
            }
        });
        // rightTitle is captured by the listener, so the page opened from the right text gets the
        // same title that is shown on the bar.
        if (!TextUtils.isEmpty(rurl)) {
            //设置右侧文字
            mBinding.titleLayout.setRightText(rightTitle);
            //点击了跳转
            mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    LogUtil.logLongError(TAG, "点击了跳转");
                    Intent intent = new Intent(WebViewX5Activity.this, XifenWebViewActivity.class);
                    intent.putExtra("url", rurl);
                    intent.putExtra("title", rightTitle);
                    startActivity(intent);
                }
            });
        } else {
            LogUtil.logLongError(TAG, "rurl==null");
        }

        //===================分享Star
        //需要显示
        boolean mIsShare = getIntent().getBooleanExtra("isShare", false);
        //分享的URl
        String surl = getIntent().getStringExtra("surl");
        //分享的title
        String stitle = getIntent().getStringExtra("stitle");
        //分享的info
        String sinfo = getIntent().getStringExtra("sinfo");
        // The share listener is attached either way, but a GONE view receives no clicks. The surl,
        // stitle and sinfo values are captured as read here and passed straight to shareText.
        if (mIsShare) {
            mBinding.tvShare.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvShare.setVisibility(View.GONE);
        }

        mBinding.tvShare.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                shareText(surl, stitle, sinfo);
            }
        });

        //======================分享End
        LogUtil.logLongError("传过来的mHomeUrl==", mHomeUrl);
        // initWebView is also reached from onCreate when there is no saved state. Each call adds
        // another web view to the container and reassigns mWebView.
        initWebView();


    }

    /**
     * Returns the second space-separated part of the stored token. For example, "Bearer abc" gives
     * "abc". The stored token must contain a space, otherwise indexing [1] throws.
     */
    @JavascriptInterface
    public String getAppToken() {
        //h5里使用的token是去掉前缀后的部分
        String token = TokenManager.getInstance().getToken().split(" ")[1];
        LogUtil.logLongError("js调用==", "getAppToken");
        return token;
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public String getMobile() {
        // Builds a JsMobileBean from the doctor's name and mobile. When there is no manager or
        // doctor the bean is left unfilled, so the page still receives a JSON string.
        DoctorInfoManager manager = DoctorInfoManager.getInstance();
        JsMobileBean bean = new JsMobileBean();
        if (manager != null && manager.getDoctor() != null) {
            bean.name = manager.getDoctor().getName();
            bean.mobile = manager.getDoctor().getMobile();
        }
        String jsStr = GsonUtils.toJson(bean);
        LogUtil.logLongError("js调用jsStr=", "jsStr=" + jsStr);
        return jsStr;
    }


    @JavascriptInterface
    public void showToast(String arg) {
        // Shows the page's text as a native toast, unchanged.
        MyToastUtil.show(arg);
    }

    /**
     * js调用打开扫描页面
     *
     * @param arg js默认要带一个参数
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void scan(Object arg) {
        // The argument exists only so the page can pass one. It is ignored, and the scan screen
        // opens with no extras.
        LogUtil.logLongError("js调用==", "scan");
        startActivity(ScanWebActivity.class);
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void close() {
        finish();
    }

    @JavascriptInterface
    public void customize(String id, int val) {
        // Only logs both values. No navigation or state change follows.
        LogUtil.logLongError(TAG, "js调用id=" + id);
        LogUtil.logLongError(TAG, "js调用type=" + val);

    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toMainPage(int label) {
        // label is passed as the "label" int extra to the main route. toMainPage0 to toMainPage3
        // below are fixed shortcuts for labels 0 to 3.
        ARouter.getInstance().build("/app/MainActivity").withInt("label", label).navigation();
    }


    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toMainPage0() {
        ARouter.getInstance().build("/app/MainActivity").withInt("label", 0).navigation();
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toMainPage1() {
        ARouter.getInstance().build("/app/MainActivity").withInt("label", 1).navigation();
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toMainPage2() {
        ARouter.getInstance().build("/app/MainActivity").withInt("label", 2).navigation();
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toMainPage3() {
        ARouter.getInstance().build("/app/MainActivity").withInt("label", 3).navigation();
    }

    /**
     * 1反馈列表 2优惠劵列表 3成绩管理 4长处方 5用药处方 6出诊记录 7成绩排行 8提现
     *
     * @param type
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toPage(String type) {
        // Each branch compares a literal with equals, so a null or unknown type matches nothing
        // and the call does nothing.
        if ("1".equals(type)) {
            //反馈列表
            ARouterUtils.navigate("/app/FeedbackListActivity");
        } else if ("2".equals(type)) {
            //优惠劵列表
            FlutterRouteUtil.openFlutterRoute("couponListPage", new HashMap<>());
        } else if ("3".equals(type)) {
            //成绩管理
            int role = DoctorInfoManager.getInstance().getDoctor().getRole();
            // Code 3 passes the role and a 1 or 0 flag for permission 8 to the Flutter route. For
            // example, role 2 holding permission 8 gives {role: 2, has8: 1}.
            boolean has8 = IndexBasiceManager.getInstance().hasPermission(8);
            HashMap<String, Object> params = new HashMap<>();
            params.put("role", role);
            if (has8) params.put("has8", 1);
            else params.put("has8", 0);

            FlutterRouteUtil.openFlutterRoute("recipeAccordListPage", params);
        } else if ("4".equals(type)) {
            //长处方
            boolean hasAuth = IndexBasiceManager.getInstance().hasPermission(2);
            // Only role 2 is checked. Role 2 without permission 2 gets a toast and stays on the
            // page, while any other role navigates with no permission check.
            if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasAuth) {
                MyToastUtil.show("暂无权限");
                return;
            }
            ARouterUtils.navigate("/app/PrescribeActivity");
        } else if ("5".equals(type)) {
            //用药处方
            ARouterUtils.navigate("/herbs/RecipeManageUsedActivity");

        } else if ("6".equals(type)) {
            //出诊记录
            ARouterUtils.navigate("/visits/VisitsRecordActivity");
        } else if ("7".equals(type)) {
            //成绩排行
            FlutterRouteUtil.openFlutterRoute("gradePage", new HashMap<>());
        } else if ("8".equals(type)) {
            //提现
            ARouterUtils.navigate("/cash/IncomeActivity");
        }
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toPage(String type, String id) {
        // The two-argument form acts only on code 9 and passes id through unchanged. Every other
        // code is ignored.
        if ("9".equals(type)) {
            //反馈详情
            ARouterUtils.navigateWithId("/app/FeedbackDetailsActivity", id);
        }
    }

    /**
     * @param json {"type":"type值","id":"id值"}
     *             1反馈列表 2优惠劵列表 3成绩管理 4长处方 5用药处方 6出诊记录 7成绩排行 8提现  9某条反馈 10续方
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void toPageJson(String json) {
        try {
            // Malformed JSON is caught at the bottom and does nothing. A missing "type" leaves "",
            // which matches no branch, and a missing "id" falls back to "0".
            JSONObject jsonObject = new JSONObject(json);
            String type = "";
            if (jsonObject.has("type")) type = jsonObject.optString("type");

            String id = "0";
            if (jsonObject.has("id")) id = jsonObject.optString("id");

            // Codes 1 to 8 behave exactly as in toPage(String). Codes 9 to 11 also use the id.
            if ("1".equals(type)) {
                //反馈列表
                ARouterUtils.navigate("/app/FeedbackListActivity");
            } else if ("2".equals(type)) {
                //优惠劵列表
                FlutterRouteUtil.openFlutterRoute("couponListPage", new HashMap<>());
            } else if ("3".equals(type)) {
                //成绩管理
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                boolean has8 = IndexBasiceManager.getInstance().hasPermission(8);
                HashMap<String, Object> params = new HashMap<>();
                params.put("role", role);
                if (has8) params.put("has8", 1);
                else params.put("has8", 0);

                FlutterRouteUtil.openFlutterRoute("recipeAccordListPage", params);
            } else if ("4".equals(type)) {
                //长处方
                boolean hasAuth = IndexBasiceManager.getInstance().hasPermission(2);
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasAuth) {
                    MyToastUtil.show("暂无权限");
                    return;
                }
                ARouterUtils.navigate("/app/PrescribeActivity");
            } else if ("5".equals(type)) {
                //用药处方
                ARouterUtils.navigate("/herbs/RecipeManageUsedActivity");

            } else if ("6".equals(type)) {
                //出诊记录
                ARouterUtils.navigate("/visits/VisitsRecordActivity");
            } else if ("7".equals(type)) {
                //成绩排行
                FlutterRouteUtil.openFlutterRoute("gradePage", new HashMap<>());
            } else if ("8".equals(type)) {
                //提现
                ARouterUtils.navigate("/cash/IncomeActivity");
            } else if ("9".equals(type)) {
                //反馈详情
                ARouterUtils.navigateWithId("/app/FeedbackDetailsActivity", id);
            } else if ("10".equals(type)) {
                //续方
                //长处方
                boolean hasAuth = IndexBasiceManager.getInstance().hasPermission(2);
                // Code 10 gates role 2 on two permissions. For example, role 2 holding permission
                // 2 but not permission 9 gets the toast and no navigation.
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                boolean hasVisitAuth = IndexBasiceManager.getInstance().hasPermission(9);
                if (role == 2 && (!hasAuth || !hasVisitAuth)) {
                    MyToastUtil.show("暂无权限");
                    return;
                }
                // id goes through Integer.parseInt, which throws NumberFormatException for a
                // non-numeric value, and only JSONException is caught here. Code 10 sends isVisit
                // false and code 11 sends true.
                ARouter.getInstance().build("/app/VisitingPersonActivity")
                        .withInt("id", Integer.parseInt(id))
                        .withBoolean("isVisit", false)
                        .navigation();
            } else if ("11".equals(type)) {
                //续方
                //长处方
                boolean hasAuth = IndexBasiceManager.getInstance().hasPermission(2);
                // Code 11 checks only permission 2 for role 2, unlike code 10, which also needs
                // permission 9.
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasAuth) {
                    MyToastUtil.show("暂无权限");
                    return;
                }


                ARouter.getInstance().build("/app/VisitingPersonActivity")
                        .withInt("id", Integer.parseInt(id))
                        .withBoolean("isVisit", true)
                        .navigation();


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @JavascriptInterface
    public void startActivity(String jsonStr) {

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString returns "" rather than null when "router" is absent, so the switch never
            // sees null and falls to the default branch.
            String router = jsonObject.optString("router");
            switch (router) {
                case "/case/IncomeDetailActivityNew":
                    // optInt and optString give 0 and "" for missing keys, so the detail screen
                    // still opens when "id" or "key" is absent.
                    ARouter.getInstance().build(router)
                            .withInt("id", jsonObject.optInt("id"))
                            .withString("key", jsonObject.optString("key"))
                            .navigation();
                    break;
                case "/common/WebViewActivity":
                    // A request for this route is sent to the XifenWebViewActivity route instead,
                    // carrying only the "url" value.
                    ARouter.getInstance().build("/common/XifenWebViewActivity")
                            .withString("url", jsonObject.optString("url"))
                            .navigation();
                    break;

                case "/visits/VisitsDetailActivity":
                    // startActivityType is always 1 when the page opens a visit detail.
                    ARouter.getInstance().build(router)
                            .withInt("id", jsonObject.optInt("id"))
                            .withInt("startActivityType", 1)
                            .navigation();
                    break;
                case "/cash/IncomeActivity":
                    ARouter.getInstance().build(router)
                            .navigation();
                    break;

                default:
                    // Any other route is opened with no extras, whatever else the JSON holds.
                    ARouter.getInstance().build(router).navigation();
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * js在跳转意见反馈时调用
     *
     * @param object js默认要带一个参数，无可不传
     */
    @JavascriptInterface
    public void startFeedback(Object object) {
        LogUtil.logLongError("js调用==", "FeedbackActivity");
        // The argument is ignored. It exists so the page can call the method with or without a
        // value.
        ARouter.getInstance().build("/app/FeedbackActivity").navigation();
    }


    @JavascriptInterface
    public void finishActivity() {
        // Does the same as close(): finishes this activity.
        finish();
    }


    /**
     * 本地分享
     *
     * @param jsonShare 示例 var json = "{ \"url\": \"https://www.baidu.com\", \"title\": \"测试标题\", \"info\": \"测试内容\"}";
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void shareOld(String jsonShare) {
        try {
            JSONObject jsonObject = new JSONObject(jsonShare);
            // Missing keys become "" through optString and go to shareText as they are.
            String url = jsonObject.optString("url");
            String title = jsonObject.optString("title");
            String info = jsonObject.optString("info");
            LogUtil.logLongError(TAG, "JS调用了本地分享：jsonShare=" + jsonShare);
            shareText(url, title, info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 本地分享
     * type为7时弹出选择分享对话框，否则直接分享
     *
     * @param jsonSharePro 包含url、title、info、type、thumbnail_url的json
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void share(String jsonSharePro) {
        try {
            LogUtil.logLongError(TAG, "share=JS调用了本地分享：jsonSharePro=" + jsonSharePro);
            JSONObject jsonObject = new JSONObject(jsonSharePro);
            String url = jsonObject.optString("url");
            String title = jsonObject.optString("title");
            String info = jsonObject.optString("info");
            String type = jsonObject.optString("type");
            String thumbnail_url = jsonObject.optString("thumbnail_url");
            boolean showDialogSend;
            // Only type "7" opens the chooser dialog, which also receives thumbnail_url. Any other
            // type shares directly with the app logo, and the thumbnail is dropped.
            if (!TextUtils.isEmpty(type) && "7".equals(type)) {
                showDialogSend = true;
                LogUtil.logLongError(TAG, "share=JS调用了本地分享：showDialogSend=YES");
            } else {
                showDialogSend = false;
                LogUtil.logLongError(TAG, "share=JS调用了本地分享：showDialogSend=NO");
            }

            if (showDialogSend) {
                showDialogSend(url, title, info, thumbnail_url);
            } else {
                shareText(url, title, info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void shareText(String url, String title, String info) {

        LogUtil.logLongError(TAG, "url=" + url);
        LogUtil.logLongError(TAG, "title=" + title);
        LogUtil.logLongError(TAG, "info=" + info);

        // Shares a web page using the R.mipmap.logo_main_f icon as its image. Only errors reach
        // the user, as a toast of the throwable's message, while start, result and cancel are
        // ignored.
        ShareUtils.shareWebPage(this, url, title, info, R.mipmap.logo_main_f, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                MyToastUtil.show(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        });
    }

    @JavascriptInterface
    public void onScreenCapture() {
        //创建相同大小的bitmap
        mBinding.webview1.setDrawingCacheEnabled(true);
        // The capture is taken from the R.id.webview1 container that holds mWebView, so it covers
        // whatever that container draws.
        mBinding.webview1.buildDrawingCache();
        // The cache bitmap is copied because turning the cache off on the next line destroys it,
        // and the saved image has to outlive it.
        Bitmap bitmap = Bitmap.createBitmap(mBinding.webview1.getDrawingCache());
//关闭draw cache模式，不占用内存空间
        mBinding.webview1.setDrawingCacheEnabled(false);
        // Saving goes through ImageUtil.savePhoto, the same path savePictureBase64 and
        // savePictureUrl use.
        ImageUtil.savePhoto(WebViewX5Activity.this, bitmap);
    }

    /**
     * js本地分享，保存图片base64
     *
     * @param imageStr base64图片
     */
    @JavascriptInterface
    public void savePictureBase64(String imageStr) {

        // Only the PNG data-URL prefix is stripped. For example, "data:image/png;base64,AAAA"
        // becomes "AAAA", and any other prefix is passed to the decoder unchanged.
        if (imageStr.contains("data:image/png;base64,")) {
            imageStr = imageStr.replace("data:image/png;base64,", "");
        }
        Bitmap bitmap = Base64BitmapUtils.base64ToBitmap(imageStr);
        // A null bitmap means decoding failed, so the user sees a failure toast and nothing is
        // saved.
        if (bitmap == null) {
            MyToastUtil.show("保存失败");
        } else {
            ImageUtil.savePhoto(WebViewX5Activity.this, bitmap);
        }
    }

    /**
     * js本地分享，保存图片url
     *
     * @param imageUrl 图片地址
     */
    @JavascriptInterface
    public void savePictureUrl(String imageUrl) {
        LogUtil.logLongError(TAG, "JS调用了本地分享：保存图片url=" + imageUrl);

        // Loading is asynchronous and the photo is saved inside the callback. This method handles
        // no failure path, so it returns before anything is saved.
        ImageUtil.loadBitmap(WebViewX5Activity.this, imageUrl, new ImageUtil.OnGetBitmap() {
            @Override
            public void onBitmapLoaded(Bitmap bm) {
                //保存图片到本地相册
                ImageUtil.savePhoto(WebViewX5Activity.this, bm);
            }
        });
    }

    /**
     * Runs on the main looper, so an MSG_INIT_UI message rebuilds the web view on the UI thread.
     * onDestroy clears its queue so no pending message runs after teardown.
     */
    private Handler mTestHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT_UI:
                    initWebView();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public static final int MSG_INIT_UI = 1;

    private boolean isSameHost(String url) {
        // The reference host comes from the same source as the loaded page: the intent URL if
        // there is one, else the "url" extra.
        String home = mIntentUrl == null ? mHomeUrl : mIntentUrl.toString();
        if (home == null || url == null) return false;
        String host = Uri.parse(home).getHost();
        // Hosts are compared case-insensitively, so hosts that differ only in letter case count as
        // the same. A URL with no host never matches, so it is handed to another app.
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    private void initWebView() {
        mWebView = new X5WebView(this, null);
        // Exposes this activity's @JavascriptInterface methods to page scripts under the name
        // "cylefen".
        mWebView.addJavascriptInterface(this, "cylefen");
        // The cache is cleared with true, which also removes disk files, so the page is fetched
        // fresh.
        mWebView.clearCache(true);

        ((ViewGroup) findViewById(R.id.webview1)).addView(mWebView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // After the default handling, the script copies the view's top padding into the
                // page body as padding in dp. %f always prints six decimals, so 32 becomes
                // "32.000000px", and Locale.CHINA keeps a dot as the decimal separator even on
                // device locales that use a comma.
                super.onPageFinished(webView, s);
                //头部偏移
                String script = String
                        .format(Locale.CHINA, "javascript:document.body.style.paddingTop='%fpx'; void 0", SmartUtil.px2dp(webView.getPaddingTop()));
                LogUtil.logLongError(TAG, "加载3:" + script);
                webView.evaluateJavascript(script, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogUtil.logLongError(TAG, "加载3回调:" + s);
                    }
                });
                // Closes the dialog opened at the start of initView once the first page finishes.
                hideLoadingDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Links on the same host load inside this view. Others go to an ACTION_VIEW
                // intent, and if no app can open them the exception is only printed. Returning
                // true in both cases stops the view's own default loading.
                if (isSameHost(s)) {
                    webView.loadUrl(s);
                } else {
                    try {
                        WebViewX5Activity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            View video;
            View videoProgress;
            IX5WebChromeClient.CustomViewCallback callback;

            @Override
            public View getVideoLoadingProgressView() {
                // Returns an empty full-size FrameLayout, so no spinner is drawn while a video
                // loads.
                View progressView = new FrameLayout(WebViewX5Activity.this);
                progressView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return progressView;
            }

            /**
             * 隐藏视频品窗口
             */
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onHideCustomView() {
                // Restores the title bar and status bar before forcing portrait again.
                hideCustomView();

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            /**
             * 显示视频品窗口
             */
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                //全屏
                showCustomView(view, customViewCallback);


                // Video is shown in the holder first, then the screen is forced to landscape.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            /**
             * 处理js的alert事件
             */
            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsAlert(null, s, s1, jsResult);
            }

            /**
             * 处理js的confirm事件
             */
            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            /**
             * 进度改变回调
             */
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // At 100 percent the page's getTokenFormApp and getBuildFormApp functions are
                // called with the token (split the same way as getAppToken) and the app version
                // code. The page must define both functions, or the evaluation fails and only the
                // callback logs see the result.
                if (i == 100) {
                    //1.用于获得Token的时候传给h5
                    String js = "javascript:getTokenFormApp('" + TokenManager.getInstance().getToken().split(" ")[1] + "')";
                    LogUtil.logLongError(TAG, "加载4");
                    webView.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtil.logLongError(TAG, "加载9回调:" + s);
                        }
                    });
                    //2.用于获得buid版本号的时候传给h5
                    String js2 = "javascript:getBuildFormApp('" + AppUtils.getAppVersionCode() + "')";
                    LogUtil.logLongError(TAG, "加载5:" + js2);
                    webView.evaluateJavascript(js2, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtil.logLongError(TAG, "加载10回调:" + s);
                        }
                    });


                }
            }
        });

        // The measured time covers only the loadUrl dispatch, because loadUrl returns before the
        // page has loaded.
        long recordTime = System.currentTimeMillis();
        mWebView.clearCache(true);

        // The intent data URL takes priority over the "url" extra, the same order isSameHost uses.
        if (mIntentUrl == null) {
            mWebView.loadUrl(mHomeUrl);
        } else {
            mWebView.loadUrl(mIntentUrl.toString());
        }
        LogUtil.logLongError("time-cost", "cost time: " + (System.currentTimeMillis() - recordTime));
        // createInstance must run before getInstance so that the sync manager exists when sync is
        // called.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        mWebView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A back key-down with history goes back one page and consumes the event.
                // Otherwise false is returned and the activity handles back normally.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mWebView.canGoBack()) {
                            mWebView.goBack();
                            return true;
                        }
                    }

                }
                return false;
            }
        });

    }

    //==========================================分享功能start============================


    private void showDialogSend(String url, String title, String info, String thumbnail_url) {
        // The dialog reports an int choice: 0 opens the send-to-contact screen, 1 shares with the
        // thumbnail picture, 2 shares to the timeline, and any other value only dismisses the
        // dialog.
        SelectSendDialog dialog = SelectSendDialog.newInstance(1, "选择分享");
        dialog.setOnSureClickListener(new SelectSendDialog.OnSureClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onSureClick(int result) {
                dialog.dismiss();
                if (result == 0) {
                    LogUtil.logLongError(TAG, "老患者");
                    // The web link, title, content and thumbnail are passed as extras so the
                    // selection screen can send the page on.
                    ARouter.getInstance()
                            .build("/user/SelectToSendActivity")
                            .withString("urlWeb", url)
                            .withString("titleWeb", title)
                            .withString("contentWeb", info)
                            .withString("thumbnail_url", thumbnail_url)
                            .navigation();
                } else if (result == 1) {
                    LogUtil.logLongError(TAG, "微信");
                    // This branch passes thumbnail_url as the picture and an empty string in the
                    // fourth argument.
                    ShareUtils.shareWithPicture(1, WebViewX5Activity.this, url, "", title, info, thumbnail_url,
                            new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    MyToastUtil.show(throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            });
                } else if (result == 2) {
                    // The timeline share uses the app logo resource instead of thumbnail_url.
                    ShareUtils.shareToTimeline(WebViewX5Activity.this, url, title, info, R.mipmap.logo_main_f,
                            new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    MyToastUtil.show(throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            });
                }

            }
        });
        dialog.show(getSupportFragmentManager(), "SelectSendDialog");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**第三方分享回调结果*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //==========================================分享功能end

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The translucent pixel format is set before super.onCreate so the window has it before
        // any content is attached.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);

        // History is restored only when a saved bundle exists and a web view is already present.
        // In every other case a fresh web view is built.
        if (savedInstanceState != null && mWebView != null) {
            mWebView.restoreState(savedInstanceState);
        } else {
            initWebView();
        }


    }

    /**
     * Reverses showCustomView: the status bar and title come back and the holder leaves the decor
     * view.
     */
    private void hideCustomView() {
        showStatusBar(true);

        mBinding.titleLayout.setVisibility(View.VISIBLE);

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
    }

    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view);
        // The holder is added to the decor view, so it covers the whole window, title bar
        // included.
        decor.addView(fullscreenContainer);

        customView = view;
        showStatusBar(false);
        mBinding.titleLayout.setVisibility(View.GONE);

        // The callback is kept alongside customView for as long as the video stays full screen.
        customViewCallback = callback;
    }

    /**
     * Transparent container for full-screen video that sits above all other content in the decor
     * view.
     */
    public static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        }


        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Returning true consumes every touch that reaches the holder, so none pass through to
            // the page underneath.
            return true;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both overloads write the web view's history into outState, which onCreate reads back
        // through restoreState.
        if (mWebView != null) mWebView.saveState(outState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (mWebView != null) mWebView.saveState(outState);
    }

    @Override
    public void onDestroy() {
        if (mTestHandler != null) {
            // Pending MSG_INIT_UI messages are dropped before the web view is destroyed, so none
            // can rebuild it afterwards.
            mTestHandler.removeCallbacksAndMessages(null);
        }
        if (mWebView != null) mWebView.destroy();
        super.onDestroy();

        //解绑定
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Ignores intents that have no data and calls that arrive before a web view exists.
        // Otherwise it loads the new URL in the current view without rebuilding it.
        if (intent == null || mWebView == null || intent.getData() == null) return;
        mWebView.loadUrl(intent.getData().toString());
    }

}
