/* Stand-in for TUICallKit / TUICallEngine (not served): calls are a service not rebuilt here; a call is refused and says so. */
package com.tencent.qcloud.tuikit.tuicallengine.impl.base;

public interface Observer<T> {
    void onChanged(T t);
}
