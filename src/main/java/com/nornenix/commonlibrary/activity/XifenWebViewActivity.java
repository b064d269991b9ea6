/*
 * A web page screen built on BaseAgentWebActivity that passes data from the app to the page and
 * handles calls from the page back into the app. When the stored token splits into exactly two
 * space-separated parts, the second part and the app version code are sent to page functions once
 * loading finishes. A JsInterface lets the page ask for a screenshot, for a base64 or URL image to
 * be saved, or for a share. Shares go through shareFromJson, shareOld, shareText and
 * showDialogSend. The right title text and an optional share button, driven by intent extras, add
 * navigation and sharing. onActivityResult forwards every result to UMShareAPI so the share SDK
 * can complete its flows.
 */
package com.nornenix.commonlibrary.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.dialog.SelectSendDialog;
import com.nornenix.commonlibrary.manager.TokenManager;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.Base64BitmapUtils;
import com.nornenix.commonlibrary.utils.JsInterface;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.nornenix.commonlibrary.web.BaseAgentWebActivity;
import com.nornenix.commonlibrary.web.BaseAgentWebFragment;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/common/XifenWebViewActivity")
public class XifenWebViewActivity extends BaseAgentWebActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the Umeng share API as well, whatever the request code, so
        // share flows started from this screen can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A token like "Bearer abc" splits into two parts, and "abc" is what the page receives
        // later. An empty token, or one with no space or with several spaces, registers no
        // listener, so the page gets neither the token nor the version.
        if (!TextUtils.isEmpty(TokenManager.getInstance().getToken())
                && TokenManager.getInstance().getToken().split(" ").length == 2) {
            contentFragment.setOnLoadFinishListener(new BaseAgentWebFragment.OnLoadFinishListener() {
                @Override
                public void onLoadFinished() {
                    // The token is read again when loading finishes, not captured here. Only its
                    // second part is passed to the page function getTokenFormApp.
                    contentFragment.getAgentWeb().getJsAccessEntrace().quickCallJs(
                            "getTokenFormApp", TokenManager.getInstance().getToken().split(" ")[1]);
                    // app版本
                    contentFragment.getAgentWeb().getJsAccessEntrace().quickCallJs(
                            "getBuildFormApp", String.valueOf(AppUtils.getAppVersionCode())
                    );
                }
            });
            LogUtil.logLongError(TAG, "调用getTokenFormApp");
        } else {
            LogUtil.logLongError(TAG, "没调用getTokenFormApp");
        }
        //本地分享
        contentFragment.setJsInterfaceName("cylefen");
        // The callbacks below run when page script calls the interface. They take effect only
        // because the interface is attached to the fragment with setJsInterface after they are
        // set.
        JsInterface jsInterface = new JsInterface(this);
        jsInterface.setJsShareListener(new JsInterface.OnJsShareListener() {
            @Override
            public void screenCapture() {
                View dView = contentFragment.getAgentWeb().getWebCreator().getWebView();
                // Caching is switched on and the cache built first, and the cached image is copied
                // with createBitmap before caching is turned off again. This keeps the saved
                // bitmap independent of the cache, and the image covers the WebView's current
                // size.
                dView.setDrawingCacheEnabled(true);
                dView.buildDrawingCache();
                Bitmap bmp = Bitmap.createBitmap(dView.getDrawingCache());
                dView.setDrawingCacheEnabled(false);
                ImageUtil.savePhoto(XifenWebViewActivity.this, bmp);
            }

            @Override
            public void onSavePictureBase64(String image) {
                String origin;
                // Only a PNG data-URI prefix is removed, so "data:image/png;base64,AAAA" becomes
                // "AAAA". Any other prefix is passed on to the decoder unchanged.
                if (image.contains("data:image/png;base64,")) {
                    origin = image.replace("data:image/png;base64,", "");
                } else {
                    origin = image;
                }
                Bitmap bitmap = Base64BitmapUtils.base64ToBitmap(origin);
                // A null bitmap means the string could not be decoded, and the user sees an error
                // toast instead of a save.
                if (bitmap == null) {
                    MyToastUtil.showError("保存失败");
                } else {
                    ImageUtil.savePhoto(XifenWebViewActivity.this, bitmap);
                }
            }

            @Override
            public void onSavePictureUrl(String picUrl) {
                LogUtil.logLongError(TAG, "JS调用了本地分享：保存图片url=" + picUrl);
                // The image is fetched asynchronously and saved only in the loaded callback, and
                // this callback type has no failure path.
                ImageUtil.loadBitmap(XifenWebViewActivity.this, picUrl, new ImageUtil.OnGetBitmap() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        ImageUtil.savePhoto(XifenWebViewActivity.this, bitmap);
                    }
                });
            }

            @Override
            public void onShare(String jsonSharePro) {
                shareFromJson(jsonSharePro);
            }

            @Override
            public void onShareOld(String oldJson) {
                shareOld(oldJson);
            }
        });
        contentFragment.setJsInterface(jsInterface);
        //右上角
        contentFragment.setOnRightTextClickListener(new BaseAgentWebFragment.OnRightTextClickListener() {
            @Override
            public void onRightTextClick(View view, String rightTextStr) {
                // The right text is matched against string resources. "Exchange points" opens
                // another instance of this activity on the mall orders page, "feedback history"
                // routes to the feedback list, and any other text does nothing.
                if (getString(R.string.str_exchange_points).equals(rightTextStr)) {
                    XifenWebViewActivity.this.startActivity(XifenWebViewActivity.class, "url", "http://mall-test.example/#/mallOrders"
                            , "title", getString(R.string.str_exchange_list));
                } else if (getString(R.string.str_feedback_history).equals(rightTextStr)) {
                    ARouter.getInstance().build("/app/FeedbackListActivity").navigation();
                }
            }
        });

        //分享
        boolean isShare = getIntent().getBooleanExtra("isShare", false);
        final String surl = getIntent().getStringExtra("surl");
        final String stitle = getIntent().getStringExtra("stitle");
        final String sinfo = getIntent().getStringExtra("sinfo");
        // isShare only decides whether the button shows. A missing surl, stitle or sinfo extra
        // arrives as null and is passed to shareText as is.
        if (isShare) {
            mBinding.tvShare.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvShare.setVisibility(View.GONE);
        }
        // The click listener is attached even when the button is hidden, and it shares the values
        // read from the intent at creation time.
        mBinding.tvShare.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                shareText(surl, stitle, sinfo);
            }
        });
    }

    /**
     * optString turns missing keys into empty strings. A type of exactly "7" opens the send-target
     * dialog with the thumbnail, and any other type, including a missing one, goes straight to
     * shareText without the thumbnail. Malformed JSON only prints a stack trace and shares
     * nothing.
     */
    private void shareFromJson(String jsonSharePro) {
        try {
            JSONObject object = new JSONObject(jsonSharePro);
            LogUtil.logLongError(TAG, "sharePro=JS调用了本地分享：jsonSharePro=" + jsonSharePro);
            final String url = object.optString("url");
            final String title = object.optString("title");
            final String info = object.optString("info");
            String type = object.optString("type");
            final String thumbnail_url = object.optString("thumbnail_url");
            if (!TextUtils.isEmpty(type) && "7".equals(type)) {
                LogUtil.logLongError(TAG, "sharePro=JS调用了本地分享：showDialogSend=Yes");
                showDialogSend(url, title, info, thumbnail_url);
            } else {
                LogUtil.logLongError(TAG, "sharePro=JS调用了本地分享：showDialogSend=NO");
                shareText(url, title, info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void shareText(String surl, String stitle, String sinfo) {
        LogUtil.logLongError(TAG, "url=" + surl);
        LogUtil.logLongError(TAG, "title=" + stitle);
        LogUtil.logLongError(TAG, "info=" + sinfo);
        ShareUtils.shareWebPage(this, surl, stitle, sinfo, R.mipmap.logo_main_f, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                MyToastUtil.showError(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * Reads url, title and info like shareFromJson but has no type check, so every valid payload
     * is shared directly. Invalid JSON shares nothing.
     */
    private void shareOld(String oldJson) {
        try {
            JSONObject object = new JSONObject(oldJson);
            String url = object.optString("url");
            String title = object.optString("title");
            String info = object.optString("info");
            LogUtil.logLongError(TAG, "JS调用了本地分享：onShareOld=" + oldJson);
            shareText(url, title, info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public BaseAgentWebFragment createFragmentWithRightTitle(String url, String bgColor, String rightTextStr) {
        // Both factories pass the same two trailing flags, so pages with and without a right title
        // differ only in rightTextStr.
        return BaseAgentWebFragment.newInstanceWithRightTitle(url, bgColor, rightTextStr, true, false);
    }

    @Override
    public BaseAgentWebFragment createFragment(String url, String bgColor) {
        return BaseAgentWebFragment.newInstance(url, bgColor, true, false);
    }

    /**
     * The dialog is dismissed before acting on the choice. Choice 0 routes to SelectToSendActivity
     * with url, title, info and thumbnail. Choice 1 shares with the thumbnail picture and an empty
     * second text. Choice 2 posts to the timeline with the app logo, leaving the thumbnail unused.
     * Any other value does nothing.
     */
    private void showDialogSend(String url, String title, String info, String thumbnail_url) {
        final SelectSendDialog dialog = SelectSendDialog.newInstance(1, "选择分享");
        dialog.setOnSureClickListener(new SelectSendDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int selectResult) {
                dialog.dismiss();
                switch (selectResult) {
                    case 0://去发给老患者
                        LogUtil.logLongError(TAG, "老患者");
                        ARouter.getInstance().build("/user/SelectToSendActivity")
                                .withString("urlWeb", url)
                                .withString("titleWeb", title)
                                .withString("contentWeb", info)
                                .withString("thumbnail_url", thumbnail_url)
                                .navigation();
                        break;
                    case 1://微信转发选择
                        LogUtil.logLongError(TAG, "微信");
                        ShareUtils.shareWithPicture(1, XifenWebViewActivity.this, url
                                , "", title, info, thumbnail_url, new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {}

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {}

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        MyToastUtil.showError(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {}
                                });
                        break;
                    case 2://微信朋友圈
                        ShareUtils.shareToTimeline(XifenWebViewActivity.this, url, title, info, R.mipmap.logo_main_f
                                , new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {}

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {}

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        MyToastUtil.showError(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {}
                                });
                        break;
                }
            }
        });
        //显示dialog
        dialog.show(getSupportFragmentManager(), "SelectSendDialog");
    }
}
