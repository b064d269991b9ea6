package com.nornenix.baselibrary.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.nornenix.baselibrary.bean.PayWeiXinInfoBean;
import com.nornenix.baselibrary.bean.WXPayRespBean;
import com.nornenix.baselibrary.utils.ChannelUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拉起支付：WeChat pay through the WeChat SDK, whose answer comes back from WXPayEntryActivity as a
 * WXPayRespBean on EventBus; Alipay pay and authorisation need the Alipay SDK, which this build
 * does not carry, so they answer "not paid" / "not authorised" at once.
 */
public class AliPayReqUtil {

    private static WeChatResult pending;

    public interface OnAliPayReq {
        void onSuccess(String result);

        void onFailure(String errorMessage);
    }

    /**
     * 微信支付. Fails at once when WeChat is not installed or the request is not sent; otherwise
     * the callback hears the result WXPayEntryActivity posts (errCode 0 is paid).
     */
    public static void payWithWeChat(Activity activity, PayWeiXinInfoBean info, OnAliPayReq callback) {
        if (info == null) {
            callback.onFailure("支付信息为空");
            return;
        }
        String appId = !TextUtils.isEmpty(info.getAppid()) ? info.getAppid()
                : (String) ChannelUtils.getMetaData(activity.getApplicationContext(), "WEIXIN_APPID");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        if (!api.isWXAppInstalled()) {
            callback.onFailure("未安装微信");
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.packageValue = info.getPackageX();
        req.sign = info.getSign();
        if (pending != null && EventBus.getDefault().isRegistered(pending)) {
            EventBus.getDefault().unregister(pending);
        }
        WeChatResult waiting = new WeChatResult(callback);
        pending = waiting;
        EventBus.getDefault().register(waiting);
        if (!api.sendReq(req)) {
            EventBus.getDefault().unregister(waiting);
            pending = null;
            callback.onFailure("微信支付请求发送失败");
        }
    }

    /**
     * The Flutter bridge's name for payWithWeChat.
     */
    public static void payByWechat(Activity activity, PayWeiXinInfoBean info, OnAliPayReq callback) {
        payWithWeChat(activity, info, callback);
    }

    /**
     * 支付宝支付 (orderInfo: the signed order string from the server).
     */
    public static void payWithAlipay(Activity activity, String orderInfo, OnAliPayReq callback) {
        LogUtil.logLongError("AliPayReqUtil", "支付宝支付不可用, orderInfo=" + orderInfo);
        callback.onFailure("支付宝支付不可用");
    }

    /**
     * The Flutter bridge's name for payWithAlipay.
     */
    public static void payByAli(Activity activity, String orderInfo, OnAliPayReq callback) {
        payWithAlipay(activity, orderInfo, callback);
    }

    /**
     * 支付宝授权 (authInfo: the signed auth string from the server); on success the answer carries
     * the auth code.
     */
    public static void requestAuth(Activity activity, String authInfo, OnAliPayReq callback) {
        LogUtil.logLongError("AliPayReqUtil", "支付宝授权不可用, authInfo=" + authInfo);
        callback.onFailure("支付宝授权不可用");
    }

    /**
     * Waits for one WXPayRespBean, hands it to the callback, then stops listening.
     */
    public static final class WeChatResult {
        private final OnAliPayReq callback;

        WeChatResult(OnAliPayReq callback) {
            this.callback = callback;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(WXPayRespBean resp) {
            EventBus.getDefault().unregister(this);
            if (pending == this) {
                pending = null;
            }
            if (resp.errCode == 0) {
                callback.onSuccess(String.valueOf(resp.errCode));
            } else {
                callback.onFailure(String.valueOf(resp.errCode));
            }
        }
    }
}
