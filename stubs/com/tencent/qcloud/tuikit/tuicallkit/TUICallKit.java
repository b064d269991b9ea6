/* Stand-in for TUICallKit / TUICallEngine (not served): calls are a service not rebuilt here; a call is refused and says so. */
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.viewmodel.root.SingleCallViewModel;

/** Audio and video calls: there is no call service here, so each call is refused and says so. */
public class TUICallKit {
    public static final String REFUSED = "音视频通话不可用：通话服务未接入";
    private static TUICallKit instance;
    private final Context context;

    private TUICallKit(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TUICallKit createInstance(Context context) {
        if (instance == null) {
            instance = new TUICallKit(context);
        }
        return instance;
    }

    public void call(String userId, TUICallDefine.MediaType mediaType) {
        SingleCallViewModel.callStatus().set(TUICallDefine.Status.None);
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, REFUSED, Toast.LENGTH_LONG).show());
    }
}
