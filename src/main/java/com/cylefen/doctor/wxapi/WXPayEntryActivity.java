/*
 * Activity that receives WeChat Pay results. It builds an IWXAPI with the app id read from the
 * build config and passes each incoming intent to handleIntent, which calls back onReq or onResp.
 * For pay responses it posts a WXPayRespBean with the error code on EventBus and shows a success
 * or failure toast. It finishes after every response.
 */
package com.cylefen.doctor.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cylefen.doctor.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.bean.WXPayRespBean;
import com.nornenix.baselibrary.utils.ChannelUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/WXPayEntryActivity")
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public static final String TAG = "WXPayEntryActivity";

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, (String) ChannelUtils.getBuildConfig(Utils.getApp(), "WEIXIN_APPID"));
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent when the activity is reused,
        // and wxApi already exists here because onCreate created it.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.logLongError("WXPayEntryActivity", "1微信onReq===>>>get baseReq.getType : " + baseReq.getType());
    }

    public int errCode;

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.logLongError(WXPayEntryActivity.TAG, "外onPayFinish, errCode = " + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Code 0 counts as success and any other code shows the failure text. The event is
            // posted before the toast in both cases.
            errCode = resp.errCode;
            WXPayRespBean wxPayRespBean = new WXPayRespBean(errCode);
            EventBus.getDefault().post(wxPayRespBean);
            if (errCode == 0) {
                MyToastUtil.showTextRes(R.string.str_pay_succeed);
            } else {
                MyToastUtil.showTextRes(R.string.str_pay_fail);
            }
        }

        finish();
    }
}
