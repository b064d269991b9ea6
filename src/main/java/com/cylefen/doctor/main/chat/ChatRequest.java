/*
 * Builds the two chat-related POST calls, each sending a one-entry parameter map to a path under
 * the base URL and reading the reply as a single bean. Both returned observables do their work on
 * the io scheduler and deliver results on the Android main thread. getChatInstance creates one
 * shared instance on first use and returns it afterwards.
 */
package com.cylefen.doctor.main.chat;

import com.cylefen.doctor.main.chat.bean.ArchivesInfoBean;
import com.nornenix.baselibrary.network.BaseRequest;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.commonlibrary.bean.SUserInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ChatRequest extends BaseRequest {

    public static ChatRequest instance;

    public static ChatRequest getChatInstance() {
        if (instance == null) {
            instance = new ChatRequest();
        }
        return instance;
    }
    public Observable<SUserInfoBean> getServiceInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        return post(HttpUrlB.getBaseUrl() + "api/get_service_info", map)
                .getObjectObservable(SUserInfoBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArchivesInfoBean> getArchivesInfo(int user_id) {
        Map<String, Object> map = new HashMap<>();
        // The key here is user_id with an int value, unlike the String id sent by getServiceInfo.
        map.put("user_id", user_id);
        return post(HttpUrlB.getBaseUrl() + "api/archines_info", map)
                .getObjectObservable(ArchivesInfoBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
