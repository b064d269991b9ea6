/*
 * Updates the logged-in IM user's nickname and avatar through the IM SDK's asynchronous
 * setSelfInfo call. Failure is shown as a short toast with the converted error text, and success
 * is only written to the log.
 */
package com.nornenix.commonlibrary.tim;

import android.text.TextUtils;

import com.nornenix.baselibrary.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class TIMUserInfoUtil {
    /**
     * 设置当前用户的头像昵称
     */
    public static void setSelfInfo(String zizhiName, String imgUrl) {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        // With a null or empty URL the face URL is never set on the info object, so only the
        // nickname is filled in.
        if (!TextUtils.isEmpty(imgUrl)) {
            v2TIMUserFullInfo.setFaceUrl(imgUrl);
        }
        // The nickname is set unconditionally, even when it is null or empty.
        v2TIMUserFullInfo.setNickname(zizhiName);
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
            }

            @Override
            public void onSuccess() {
                LogUtil.logLongError("腾讯IM", "自己头像昵称设置成功");
            }
        });
    }
}
