/* Stand-in for TUIKit TUICore 7.x (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
