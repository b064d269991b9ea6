/*
 * Sends the app's custom chat payloads over the IM SDK and registers the bean and holder classes
 * for each businessID. The two send methods fill a TimPrescriptionMessage and serialise it with
 * Gson into the bytes of a custom message. They then take the sender ID from the doctor profile,
 * attach push info from createOfflinePushInfo, and pass the SDK result to an optional
 * OnSendCallback. sendMessage instead hands an already built TUIMessageBean to a ChatView.
 */
package com.nornenix.commonlibrary.tim;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

/**
 * 腾讯IM发送消息工具类
 */
public class TimMessageUtil {
    /**
     * 注册自定义消息：businessID 对应的消息 Bean 与气泡 Holder（可重复调用）
     */
    public static void registerCustomMessages() {
        // Each ID pairs a bean class with a holder class. The string must equal the businessID
        // written into the payload JSON, such as xlz_pre in TimPrescriptionMessage and xlz_goods
        // in TimGoodsMessage.
        TUIChatService service = TUIChatService.getInstance();
        service.registerCustomMessage("xlz_pre", TimPrescriptionMsgBean.class, TimPrescriptionMsgHolder.class);
        service.registerCustomMessage("xlz_sys", TimSystemMsgBean.class, TimSystemMsgHolder.class);
        service.registerCustomMessage("xlz_goods", TimGoodsMsgBean.class, TimGoodsMsgHolder.class);
        service.registerCustomMessage("xlz_tips", TimTipsMsgBean.class, TimTipsMsgHolder.class);
        service.registerCustomMessage("xlz_push", TimPushMsgBean.class, TimPushMsgHolder.class);
        service.registerCustomMessage("xlz_null", TimNullMsgBean.class, TimNullMsgHolder.class);
    }

    /**
     * 构建离线推送信息
     */
    private static V2TIMOfflinePushInfo createOfflinePushInfo(String nickname, String content, String sender) {

        // The nickname becomes the push title and non-empty content becomes the description. The
        // extension carries a JSON container holding the sender, nickname, content and the current
        // user's avatar URL.
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        OfflineMessageBean entity = new OfflineMessageBean();
        entity.content = content;
        entity.sender = sender;
        entity.nickname = nickname;
        entity.faceUrl = TUIConfig.getSelfFaceUrl();

        OfflineMessageContainerBean containerBean = new OfflineMessageContainerBean();
        containerBean.entity = entity;
        //离线推送标题
        v2TIMOfflinePushInfo.setTitle(nickname);
        //离线推送内容
        if (!TextUtils.isEmpty(content)) {
            v2TIMOfflinePushInfo.setDesc(content);
        }
        //离线推送扩展信息
        v2TIMOfflinePushInfo.setExt(new Gson().toJson(containerBean).getBytes());

        //OPPO 推送 ChannelID
        final String OPPO_CHANNEL_ID = "oppo_tim";
        // Vendor-specific push fields get fixed channel and category strings.
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID(OPPO_CHANNEL_ID);

        final String FCM_CHANNEL_ID = "fcm_push_channel";

        TUIChatConfigs.getConfigs();
        // The custom ring sound and its channel ID are set only when the general chat config
        // enables the private ring; otherwise both stay unset.
        if (TUIChatConfigs.getConfigs().getGeneralConfig().isEnableAndroidPrivateRing()) {
            v2TIMOfflinePushInfo.setAndroidSound("private_ring");
            v2TIMOfflinePushInfo.setAndroidFCMChannelID(FCM_CHANNEL_ID);
        }

        final String HUAWEI_CATEGORY = "IM";
        v2TIMOfflinePushInfo.setAndroidHuaWeiCategory(HUAWEI_CATEGORY);

        final String VIVO_CATEGORY = "IM";
        v2TIMOfflinePushInfo.setAndroidVIVOCategory(VIVO_CATEGORY);

        return v2TIMOfflinePushInfo;
    }

    /**
     * 发送咨询单消息
     */
    public static void sendMessagePre(final int type,
                                      String user_id,
                                      final int pm_id,
                                      String title,
                                      final String content,
                                      final String patientName,
                                      final String diagnosis,
                                      final String url,
                                      final String pm_extra,
                                      final String type_str,
                                      final OnSendCallback onSendCallback) {
        // Every argument is copied into the payload, whose businessID stays xlz_pre, so it maps to
        // TimPrescriptionMsgBean registered above.
        final TimPrescriptionMessage timPrescriptionMessage = new TimPrescriptionMessage();
        timPrescriptionMessage.user_id = user_id;
        timPrescriptionMessage.type = type;
        timPrescriptionMessage.title = title;
        timPrescriptionMessage.content = content;
        timPrescriptionMessage.patientName = patientName;
        timPrescriptionMessage.diagnosis = diagnosis;
        timPrescriptionMessage.url = url;
        timPrescriptionMessage.pm_id = pm_id;
        timPrescriptionMessage.pm_extra = pm_extra;
        timPrescriptionMessage.type_str = type_str;

        String data = GsonUtils.toJson(timPrescriptionMessage);
        // The JSON becomes the custom element's data bytes in the default charset, and
        // TimPrescriptionMsgBean decodes them the same way.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes());
        String nickname = DoctorInfoManager.getInstance().getCredentialName();
        // The sender is doctor_ plus the doctor ID and the receiver is user_ plus user_id; for
        // example, user_id 42 gives user_42. getDoctorId() must not return null, because toString
        // is called on it.
        String sender = "doctor_" + DoctorInfoManager.getInstance().getDoctorId().toString();
        String receiver = "user_" + user_id;
        // With groupID null the message is addressed to the receiver alone.
        String groupID = null;
        int priority = 2;
        boolean onlineUserOnly = false;
        // The push description is the same content string that the payload carries.
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = createOfflinePushInfo(nickname, content, sender);


        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiver, groupID, priority, onlineUserOnly, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // This method toasts on success as well as on failure, then notifies the optional
                // callback.
                MyToastUtil.showToast("发送成功");
                if (onSendCallback != null) {
                    onSendCallback.onSuccess();
                }

            }

            @Override
            public void onError(int code, String desc) {
                // The SDK code and description are dropped; the callback receives the same fixed
                // text as the toast.
                MyToastUtil.showToast("发送失败！请回到首页刷新尝试");
                if (onSendCallback != null) {
                    onSendCallback.onError("发送失败！请回到首页刷新尝试");
                }

            }
        });


    }


    /**
     * @param type           消息类型
     * @param mode           为 1 时 id 作为群组 ID，否则作为接收者 ID
     * @param id             接收者或群组 ID
     * @param title
     * @param content
     * @param url
     * @param thumbnail_url
     * @param onSendCallback
     */
    public static void sendMessagePreH5(final int type, int mode, String id, String title, final String content, final String url, final String thumbnail_url, final OnSendCallback onSendCallback) {
        // Fields this send does not use are filled with empty strings or 0, and url is written to
        // both url and pm_extra.
        final TimPrescriptionMessage timPrescriptionMessage = new TimPrescriptionMessage();
        timPrescriptionMessage.user_id = id+"";
        timPrescriptionMessage.type = type;
        timPrescriptionMessage.title = title;
        timPrescriptionMessage.content = content;
        timPrescriptionMessage.url = url;
        timPrescriptionMessage.pm_extra = url;
        timPrescriptionMessage.patientName = "";
        timPrescriptionMessage.diagnosis = "";
        timPrescriptionMessage.pm_id=0;
        timPrescriptionMessage.type_str="";
        timPrescriptionMessage.thumbnail_url=thumbnail_url;

        String data = GsonUtils.toJson(timPrescriptionMessage);
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes());
        String nickname = DoctorInfoManager.getInstance().getCredentialName();
        String sender = "doctor_" + DoctorInfoManager.getInstance().getDoctorId().toString();
        // Unlike sendMessagePre, id is used as given, with no user_ prefix. Mode 1 sends to the
        // group id with an empty receiver; any other mode sends to id with an empty group ID.
        String receiver = id;
        String groupID = "";
        if(mode==1){
            receiver = "";
            groupID = id;
        }
        int priority = 2;
        boolean onlineUserOnly = false;
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = createOfflinePushInfo(nickname, content, sender);


        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiver, groupID, priority, onlineUserOnly, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // Here success is silent, and only failure shows a toast.
                if (onSendCallback != null) {
                    onSendCallback.onSuccess();
                }

            }

            @Override
            public void onError(int code, String desc) {
                MyToastUtil.showToast("发送失败！请回到首页刷新尝试");
                if (onSendCallback != null) {
                    onSendCallback.onError("发送失败！请回到首页刷新尝试");
                }

            }
        });


    }

        /**
         * Sends an already built message bean through the given ChatView, with false as its second
         * argument, and reports the result to the optional callback.
         */
        public static void sendMessage(ChatView iChatLayout, TUIMessageBean message, OnSendCallback
            onSendCallback) {
        iChatLayout.sendMessage(message, false, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                MyToastUtil.showToast("发送成功");
                if (onSendCallback != null) {
                    onSendCallback.onSuccess();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Only error code 6014 shows a long toast, while every error passes errMsg to the
                // callback.
                if (errCode == 6014) {
                    ToastUtil.toastLongMessage("发送失败！请回到首页刷新尝试");
                }
                if (onSendCallback != null) {
                    onSendCallback.onError(errMsg);
                }
            }
        });


    }


    /**
     * Optional listener for the send helpers, which null-check it. onSuccess or onError is called
     * once the SDK reports the result.
     */
    public interface OnSendCallback {
        void onSuccess();

        void onError(String errMsg);
    }
}
