/*
 * WeChat callback activity that handles two things. A type 4 request carrying a ShowMessageFromWX
 * message opens the main screen when no task is rooted at it, then closes this activity. A
 * mini-program launch response carries a payment result in extMsg, which posts a WXPayRespBean on
 * EventBus only on success. That response path always hands the response on to the parent class.
 */
package com.cylefen.doctor.wxapi;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.MainActivityNew;
import com.nornenix.baselibrary.bean.WXPayRespBean;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity {


    /**
     * 判断App是否在运行
     *
     * @param context       上下文
     * @param targetActivityCls (cls:被检测的App的任意一个Activity)
     * @return true: 在运行
     * false: 未运行
     */
    public static boolean isAppRunning(Context context, Class<?> targetActivityCls) {
        boolean isRunning = false;
        try {
            Intent intent = new Intent(context, targetActivityCls);
            // Resolving the intent first checks that the class resolves to an activity; if it does
            // not, the method logs and returns false.
            ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
            if (cmpName != null) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Up to 100 tasks are scanned and matched on each task's base activity, so the app
                // counts as running only when a task was rooted at the target. Any exception is
                // swallowed and leaves the result false.
                List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(100);
                //能查询到目标activity的栈，则是App在运行,否则不是
                for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                    if (taskInfo.baseActivity.equals(cmpName)) {
                        isRunning = true;
                        break;
                    }
                }
            } else {
                LogUtil.logLongError("WXEntryActivity", "cmpName=null ");
            }
        } catch (Exception e) {
        }
        return isRunning;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.logLongError("WXEntryActivity", "2微信onReq===>>>get baseReq.getType : " + baseReq.getType());
        if (baseReq.getType() == 4) {
            if (baseReq instanceof ShowMessageFromWX.Req) {
                ShowMessageFromWX.Req showMessageByWXReq = (ShowMessageFromWX.Req) baseReq;
                WXMediaMessage wxMsg = showMessageByWXReq.message;
                LogUtil.logLongError("WXEntryActivity", "extInfo: " + wxMsg.messageExt);

                // The main activity is launched only when no task is rooted at it; this callback
                // activity then finishes either way.
                boolean isOpenApp = isAppRunning(this, MainActivityNew.class);
                LogUtil.logLongError("WXEntryActivity", "isOpenApp= " + isOpenApp);
                if (!isOpenApp) {
                    Intent intent = new Intent(this, MainActivityNew.class);
                    @SuppressLint("ResourceType") ActivityOptions options =
                            ActivityOptions.makeCustomAnimation(this, R.anim.uim_slide_right_in, R.anim.uim_slide_left_out);
                    Bundle bundle = options.toBundle();
                    // NEW_TASK together with the MAIN action and LAUNCHER category make the intent
                    // look like a launcher start, and the options bundle adds the slide animation.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivity(intent, bundle);
                }

                finish();
            }
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == 19 /* ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM*/) {
            // The cast relies on type 19. extMsg "0" shows the success toast and posts
            // WXPayRespBean(0), while "-1" only shows the failure toast. Any other value,
            // including null, does nothing here.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            LogUtil.logLongError("小程序返回信息", "extMsg=" + extraData);
            if ("0".equals(extraData)) {
                MyToastUtil.showText("支付成功");
                WXPayRespBean wxPayRespBean = new WXPayRespBean(0);
                EventBus.getDefault().post(wxPayRespBean);
            } else if ("-1".equals(extraData)) {
                MyToastUtil.showText("支付失败");
            }
        }
        super.onResp(baseResp);
    }

}
