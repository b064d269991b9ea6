/*
 * Holds the shared prescription delete and edit-load logic that the other recipe ViewModels
 * inherit. Each public method subscribes to a HerbsRequest call and reports the outcome through
 * its own LiveData field: deleteRecipe reports through deleteResult and loadRecipe reports through
 * editRecord. Failures go to finishWithError and also show a toast. The errorMsg LiveData is
 * handed to the detail parser so that parsing problems can reach observers without touching
 * editRecord.
 */
package com.cylefen.doctor.herbs.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.herbs.request.HerbsRequest;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.utils.JsonManualParsingUtil;

/**
 * 处方单
 */
public class RecipeDelAndEditViewModel extends BaseViewModel {

    /**
     * Set to true on success and false on failure, so an observer of a delete always gets an
     * answer.
     */
    public MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();

    public MutableLiveData<String> errorMsg = new MutableLiveData<>();//错误信息

    public MutableLiveData<EditRecordBean> editRecord = new MutableLiveData<>();

    /**
     * 删除处方
     */
    public void deleteRecipe(int recipeId) {
        LogUtil.logLongError("删除id", "id1=" + recipeId);
        HerbsRequest.getHerbsInstance().deleteRecipe(recipeId).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                deleteResult.setValue(true);
            }

            @Override
            public void onFail(int code, String msg) {
                // Runs finishWithError, then the toast, then publishes false, all in the same
                // failure callback.
                finishWithError(code, msg);
                MyToastUtil.showToast(msg);
                deleteResult.setValue(false);
            }
        });
    }


    /**
     * 拉取处方详情，用于编辑
     *
     * @param Id   处方Id
     * @param type 类型
     */
    public void loadRecipe(int Id, int type) {
        startLoading();
        HerbsRequest.getHerbsInstance().getRecipeDetail(Id, type).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                stopLoading();
                LogUtil.logLongError("详情编辑原始", "" + jsonObject.toJSONString());

                // 使用手动解析
                EditRecordBean record = JsonManualParsingUtil.parseRecordDetail(jsonObject, errorMsg);
                if (record == null) return;
                //如果未设置数量，则默认值为7
                if (TextUtils.isEmpty(record.getQuantity()) || "0".equals(record.getQuantity())) {
                    record.setQuantity("7");
                }
                LogUtil.logLongError("ViewModel:", "getRecipe=" + record.getRecipe().size());
                editRecord.setValue(record);

            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showToast(msg);
            }
        });
    }

    public MutableLiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<EditRecordBean> getEditRecord() {
        return editRecord;
    }

    public MutableLiveData<String> getErrorMsg() {
        return errorMsg;
    }


}
