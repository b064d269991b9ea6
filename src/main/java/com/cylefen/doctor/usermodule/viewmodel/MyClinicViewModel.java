/*
 * Loads and saves a weekly clinic schedule as seven ClinicBean rows, each with two flags.
 * loadSchedules turns the server's "scheduling" object, keyed by day "1" to "7" and then by slot
 * "1" and "2", into a list that always has seven entries, filling gaps with "0". saveSchedules
 * rebuilds the same nested map from getMorning and getAfternoon. It keeps only flags equal to "1".
 */
package com.cylefen.doctor.usermodule.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.ClinicBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyClinicViewModel extends BaseViewModel {

    public MutableLiveData<List<ClinicBean>> schedules;
    public MutableLiveData<Boolean> saveSuccess;

    public MyClinicViewModel() {
        loadingState = new MutableLiveData<>();
        schedules = new MutableLiveData<>();
        saveSuccess = new MutableLiveData<>();
    }

    public void loadSchedules() {
        startLoading();
        UserRequest.getUserInstance().getSchedulingDetail().subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                LogUtil.logLongError("我的门诊json=", data.toString());
                stopLoading();
                // Expects the response to contain a "scheduling" object. Day keys are 1-based
                // strings, so list index i reads key i+1.
                JSONObject array = data.getJSONObject("scheduling");
                List<ClinicBean> clinics = new ArrayList<>();
                // The loop always makes seven entries, whatever the server sends. If day "3" is
                // missing, index 2 becomes ("0","0"); if day "1" is {"1":"1"}, index 0 becomes
                // ("1","0"), because an empty or absent slot counts as "0".
                for(int i=0;i<7;i++){
                    JSONObject object = array.getJSONObject(String.valueOf(i+1));
                    if(object != null){
                        clinics.add(new ClinicBean(TextUtils.isEmpty(object.getString("1"))?"0":object.getString("1"),
                                TextUtils.isEmpty(object.getString("2"))?"0":object.getString("2")));
                    }else{
                        clinics.add(new ClinicBean("0", "0"));
                    }
                }
                schedules.setValue(clinics);
            }

            @Override
            public void onFail(int code, String message) {
                finishWithError(code, message);
                MyToastUtil.showTextMessage(message);
            }
        });
    }

    public void saveSchedules(List<ClinicBean> clinicBeans) {
        Map<String, Object> params = new HashMap<>();
        Map<String,Object> maps = new HashMap();
        // Example: rows [("1","0"),("0","0"),("1","1")] give
        // {"1":{"1":"1"},"3":{"1":"1","2":"1"}}. Days with no flag set are left out, and any value
        // other than "1" counts as off.
        for(int i=0;i<clinicBeans.size();i++){
            // Each day gets its own map. Both branches put it under the same day key, so the
            // morning and afternoon flags end up in one entry.
            Map<String,String> stringMap = new HashMap<>();
            ClinicBean clinicBean = clinicBeans.get(i);
            if("1".equals(clinicBean.getMorning())){
                stringMap.put("1","1");
                maps.put(String.valueOf(i+1), stringMap);
            }
            if("1".equals(clinicBean.getAfternoon())){
                stringMap.put("2","1");
                maps.put(String.valueOf(i+1), stringMap);
            }
        }
        params.put("scheduling", maps);
        startLoading();
        UserRequest.getUserInstance().saveScheduling(params).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                stopLoading();
                MyToastUtil.showResMessage(R.string.str_save_succeed);
                saveSuccess.setValue(true);
            }

            @Override
            public void onFail(int code, String message) {
                finishWithError(code, message);
                MyToastUtil.showTextMessage(message);
            }
        });
    }

    public MutableLiveData<List<ClinicBean>> getSchedules() {
        return schedules;
    }

    public MutableLiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }
}
