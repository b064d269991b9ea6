/* Stand-in for TUIKit TUICore 7.x (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMManager;

public class TUIConfig {
    public static String getSelfFaceUrl() {
        return V2TIMManager.getInstance().getSelfInfo().getFaceUrl();
    }

    public static String getSelfNickName() {
        return V2TIMManager.getInstance().getSelfInfo().getNickName();
    }
}
