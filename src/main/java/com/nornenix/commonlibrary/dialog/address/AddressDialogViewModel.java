/*
 * Fetches area and hospital lists through CommonRequest and publishes them on two LiveData fields
 * that AddressDialog observes. Area lists of every level share one LiveData. Results are parsed
 * from JSON arrays into beans, and failures go to the base error handling plus a toast.
 */
package com.nornenix.commonlibrary.dialog.address;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.dialog.address.bean.HospitalsBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.ArrayList;
import java.util.List;

public class AddressDialogViewModel extends BaseViewModel {
    /**
     * Carries area lists of any level, not only provinces.
     */
    public MutableLiveData<List<AreasBean>> provincesLiveData;
    public MutableLiveData<List<HospitalsBean>> hospitalsLiveData;
    public AddressDialogViewModel() {
        // loadingState is a base-class field, created here together with the two data holders.
        loadingState = new MutableLiveData<>();
        provincesLiveData = new MutableLiveData<>();
        hospitalsLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<AreasBean>> getProvinceData() {
        return provincesLiveData;
    }
    public MutableLiveData<List<HospitalsBean>> getHospitalData() {
        return hospitalsLiveData;
    }

    /**
     * level and parentId pick the slice, as the dialog uses them: 0 with parent 0 for provinces, 1
     * with a province id for its cities, 2 with a city id for its districts; type is passed on as
     * given.
     */
    public void loadAreas(int level, int parentId, int type) {
        CommonRequest.getCommonInstance().getAreas(level, parentId, type).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONArray areas = result.getJSONArray("areas");
                // A missing or empty areas array posts nothing, so observers keep the last list
                // and get no callback.
                if (areas != null && areas.size() > 0) {
                    List<AreasBean> list = new ArrayList<>();
                    for (int i = 0; i < areas.size(); i++) {
                        // Each element is mapped to AreasBean by fastjson, keeping server order so
                        // row positions match list indices.
                        AreasBean bean = areas.getJSONObject(i).toJavaObject(AreasBean.class);
                        list.add(bean);
                    }
                    provincesLiveData.setValue(list);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showMessage(msg);
            }
        });
    }

    public void loadHospitals(int cityId) {
        CommonRequest.getCommonInstance().getHospitals(cityId).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // Same rule as for areas: a missing or empty hospitals array posts nothing.
                JSONArray hospitals = result.getJSONArray("hospitals");
                if (hospitals != null && hospitals.size() > 0) {
                    List<HospitalsBean> list = new ArrayList<>();
                    for (int i = 0; i < hospitals.size(); i++) {
                        HospitalsBean bean = hospitals.getJSONObject(i).toJavaObject(HospitalsBean.class);
                        list.add(bean);
                    }
                    hospitalsLiveData.setValue(list);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Reports the failure to the base class, then shows the server message.
                finishWithError(code, msg);
                MyToastUtil.showMessage(msg);
            }
        });
    }
}
