/*
 * Builds Umeng share payloads and sends them to WeChat: a mini-program card (UMMin), a bare image
 * (UMImage) or a web link card (UMWeb), each with a thumbnail. Methods that call share() go
 * straight to one platform. shareImages and shareWebPage call open() instead, which shows a panel
 * limited to WeChat friends and Moments. shareByScene and shareWithPicture take the mini-program
 * path when shareType is 2 and send a web card to WeChat friends otherwise. Every outcome goes to
 * the caller's UMShareListener.
 */
package com.nornenix.commonlibrary.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * Holds no state; every method is static and needs a live Activity to build images and the share
 * action.
 */
public class ShareUtils {

    /**
     * 发小程序分享
     */
    public static void shareMiniProgram(Activity mActivity, String miniPathFix, String path, String miniTitle, String miniDes,
                                        UMImage miniImage, UMShareListener uMShareListener) {
        LogUtil.logLongError("发小程序shareUmMix=", "path=" + path);
        LogUtil.logLongError("发小程序shareUmMix=", "shareUrl=" + miniPathFix);
        // miniPathFix becomes the UMMin constructor argument and path goes to setPath, so the two
        // strings play different roles.
        UMMin umMin = new UMMin(miniPathFix);
        umMin.setThumb(miniImage);
        umMin.setTitle(miniTitle);
        umMin.setDescription(miniDes);
        umMin.setPath(path);
        umMin.setUserName("YOUR_MINI_PROGRAM_USERNAME");
        // share() sends directly to WeChat friends with no panel, and the outcome arrives on
        // uMShareListener.
        new ShareAction(mActivity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(uMShareListener).share();
    }

    /**
     * 纯图片类型
     */
    public static void shareImages(Activity activity, Bitmap bitmapData, Bitmap dataThumb, UMShareListener uMShareListener) {
        UMImage imagedata = new UMImage(activity, bitmapData);
        UMImage dataMiniThumb = new UMImage(activity, dataThumb);
        // The full image and its thumbnail get the same SCALE compression style.
        imagedata.compressStyle = UMImage.CompressStyle.SCALE;
        dataMiniThumb.compressStyle = UMImage.CompressStyle.SCALE;
        imagedata.setDescription("h");
        imagedata.setTitle("b");
        imagedata.setThumb(dataMiniThumb);
        // The panel lists only WeChat friends and Moments. The title and description are fixed
        // strings, not taken from the caller.
        ShareAction shareAction = new ShareAction(activity).withMedia(imagedata).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)//将微信好友与微信朋友圈添加至分享列表内
                .setCallback(uMShareListener);
        // open() shows the panel, and the share happens only when the user picks a target, unlike
        // the share() calls elsewhere here.
        shareAction.open();
    }

    /**
     * 根据场景分享（小程序或网页）
     *
     * @param shareType           分享类型（2-小程序，其他-网页）
     * @param activity            当前Activity对象
     * @param shareUrl            分享链接
     * @param miniPathFix         小程序路径
     * @param title               分享标题
     * @param summary             分享摘要
     * @param defaultImageResource 默认图片资源
     * @param uMShareListener     分享回调监听器
     */
    public static void shareByScene(int shareType, Activity activity, String shareUrl, String miniPathFix, String title, String summary,
                                    int defaultImageResource, UMShareListener uMShareListener) {

        LogUtil.logLongError("分享类型=2发小程序=", "share_patient_scene=" + shareType);
        // Only 2 selects the mini-program card; any other value, including 0 or a negative, shares
        // a web card. shareUrl fills shareMiniProgram's miniPathFix slot and so becomes the UMMin
        // constructor argument, while miniPathFix becomes the page path given to setPath.
        if (shareType == 2) {
            LogUtil.logLongError("分享类型=", "发小程序");
            // 加载图片资源为 UMImage 对象
            UMImage umImage = new UMImage(activity, defaultImageResource);

            // 调用分享小程序的方法
            ShareUtils.shareMiniProgram(activity, shareUrl, miniPathFix, title, summary, umImage, uMShareListener);
        } else {
            LogUtil.logLongError("分享类型=", "发公众号");
            // 使用默认资源作为缩略图
            UMImage umImageThumb = new UMImage(activity, defaultImageResource);
            // The web branch uses only shareUrl, and miniPathFix is ignored here.
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(title);//标题
            web.setThumb(umImageThumb);  //缩略图
            web.setDescription(summary);//描述

            // 配置并分享到微信
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(uMShareListener)
                    .share();
        }
    }

    /**
     * 根据场景 + 图片地址   分享（小程序或网页）
     *
     * @param shareType 分享类型（2-小程序，其他-网页）
     */
    public static void shareWithPicture(int shareType, Activity activity, String shareUrl, String miniPathFix, String title, String summary,
                                        String pic, UMShareListener uMShareListener) {

        LogUtil.logLongError("分享=", "pic=" + pic);
        // 无图片地址时使用默认资源作为缩略图
        UMImage umImage;
        // TextUtils.isEmpty is true for both null and an empty string, so either one falls back to
        // the bundled logo. Any other value is passed to UMImage as an image address.
        if (TextUtils.isEmpty(pic)) {
            umImage = new UMImage(activity, R.mipmap.logo_main_f);
        } else {
            umImage = new UMImage(activity, pic);
        }

        // Same shareType rule and argument mapping as shareByScene, but the chosen image is the
        // thumbnail in both branches.
        if (shareType == 2) {
            LogUtil.logLongError("分享类型=", "发小程序");
            ShareUtils.shareMiniProgram(activity, shareUrl, miniPathFix, title, summary, umImage, uMShareListener);
        } else {
            LogUtil.logLongError("分享类型=", "发公众号");
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(title);//标题
            web.setThumb(umImage);  //缩略图
            web.setDescription(summary);//描述
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .withMedia(web)
                    .setCallback(uMShareListener)//回调监听器
                    .share();
        }
    }

    /**
     * 分享到微信
     *
     * @param activity        当前Activity对象
     * @param shareUrl        分享链接
     * @param title           分享标题
     * @param summary         分享摘要
     * @param defaultImageResource 默认图片资源
     * @param uMShareListener 分享回调监听器
     */
    public static void shareToWeChat(Activity activity, String shareUrl, String title, String summary,
                                     int defaultImageResource, UMShareListener uMShareListener) {
        // 使用默认资源作为缩略图
        UMImage umImage = new UMImage(activity, defaultImageResource);
        // Same web card as the non-mini branch of shareByScene, without the branching.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(summary);//描述
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(web)
                .setCallback(uMShareListener)//回调监听器
                .share();
    }

    /**
     * 分享到微信朋友圈
     *
     * @param activity        当前Activity对象
     * @param shareUrl        分享链接
     * @param title           分享标题
     * @param summary         分享摘要
     * @param defaultImageResource 默认图片资源
     * @param uMShareListener 分享回调监听器
     */
    public static void shareToTimeline(Activity activity, String shareUrl, String title, String summary,
                                       int defaultImageResource, UMShareListener uMShareListener) {
        // 使用默认资源作为缩略图
        UMImage umImage = new UMImage(activity, defaultImageResource);
        // Identical to shareToWeChat except that the target is WeChat Moments.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(summary);//描述
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE) // 设置平台为微信朋友圈
                .withMedia(web)
                .setCallback(uMShareListener)//回调监听器
                .share();
    }

    /**
     * 分享网页
     *
     * @param activity            当前Activity对象
     * @param shareUrl            分享链接
     * @param title               分享标题
     * @param summary             分享摘要
     * @param defaultImageResource 默认图片资源
     * @param uMShareListener     分享回调监听器
     */
    public static void shareWebPage(Activity activity, String shareUrl, String title, String summary,
                                    int defaultImageResource, UMShareListener uMShareListener) {
        // 使用默认资源作为缩略图
        UMImage umImage = new UMImage(activity, defaultImageResource);
        // Same card as shareToWeChat, but it is offered through a panel listing WeChat friends and
        // Moments instead of being sent at once.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);  // 标题
        web.setThumb(umImage);  // 缩略图
        web.setDescription(summary);  // 描述

        // 配置并分享到微信和微信朋友圈
        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE) // 设置显示的分享平台列表
                .setCallback(uMShareListener)  // 设置分享回调监听器
                .open();  // 打开分享面板
    }


}
