/*
 * Loads the help article list as a single page for the shared list screen. The response's
 * "articles" array is turned element by element into HelpBean objects and published through the
 * inherited items live data. A failure ends loading with the error code and shows the server
 * message.
 */
package com.cylefen.doctor.main.viewmodel;

import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.main.bean.HelpBean;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.list.BaseListViewModel;
import com.nornenix.baselibrary.utils.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HelpViewModel extends BaseListViewModel<HelpBean> {

    @Override
    public void fetchFirstPage() {
        AppRequest.getAppInstance().getHelpCenterArticles().subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                stopLoading();
                List<HelpBean> items = new ArrayList<>();
                JSONArray array = jsonObject.getJSONArray("articles");
                for (int i = 0; i < array.size(); i++) {
                    // Each element is re-serialised to a JSON string so that Gson, rather than
                    // fastjson, maps the fields into HelpBean. The list keeps the array's order.
                    items.add(GsonUtils.fromJson(array.getJSONObject(i).toString(), HelpBean.class));
                }
                itemsLiveData.setValue(items);
            }

            @Override
            public void onFail(int code, String message) {
                finishWithError(code,message);
                MyToastUtil.showMessage(message);
            }
        });
    }
}
