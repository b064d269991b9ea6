/*
 * Fetches a recipe's detail through HerbsRequest, turns the raw JSON into an EditRecordBean and
 * opens the prescription editor route through ARouter. The bean is passed as a Gson JSON string
 * extra. Navigation happens only when parsing yields a bean; request failures are only toasted.
 */
package com.cylefen.doctor.utils;

import android.text.TextUtils;

import com.cylefen.doctor.herbs.request.HerbsRequest;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.utils.JsonManualParsingUtil;

/**
 * 外部工具类
 */
public class AppOtUtils {

    public static void openPrescriptionEditor(int formType, int mId) {
        HerbsRequest.getHerbsInstance().getRecipeDetail(mId, -1).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject t) {
                LogUtil.logLongError("详情编辑原始", "" + t.toJSONString());
                // A null parse result ends the flow silently, with no navigation and no message.
                EditRecordBean recordDetailBean = JsonManualParsingUtil.parseRecordDetail(t, null);
                if (recordDetailBean != null) {

                    // An empty or "0" quantity is replaced by "7" before the bean goes to the
                    // editor; any other value, such as "3", is kept.
                    if (TextUtils.isEmpty(recordDetailBean.getQuantity()) || "0".equals(recordDetailBean.getQuantity())) {
                        recordDetailBean.setQuantity("7");
                    }
                    LogUtil.logLongError("ViewModel:", "getRecipe=" + recordDetailBean.getRecipe().size());
                    // The editor receives the caller's formType as "from" and the whole bean as
                    // JSON, so it must parse that string back into an EditRecordBean.
                    ARouter.getInstance()
                            .build("/visits/PrescriptionEditorActivityNew")
                            .withInt("from", formType)
                            .withString("editRecordBean", GsonUtils.toJson(recordDetailBean))
                            .navigation();
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                MyToastUtil.showMessage(msg);
            }
        });
    }
}
