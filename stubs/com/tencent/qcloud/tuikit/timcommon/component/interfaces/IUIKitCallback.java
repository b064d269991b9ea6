/* Stand-in for TUIKit TIMCommon 7.x (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) { }

    public void onError(String module, int errCode, String errMsg) { }

    public void onProgress(Object data) { }
}
