/*
 * Loads drugstore-related data for screens: warehouses that match a recipe, the home
 * customisation, and a WeChat detail link by id. uploadRecipe first turns edit-screen recipe rows
 * into request items with convertRecipeItems, which trims the weight strings, and then publishes
 * the returned list on drugstores. The other two loaders start loading, stop it on success before
 * publishing, and send failures to finishWithError and a toast.
 */
package com.nornenix.commonlibrary.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DrugstoreBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.HomeCustomizeBean;
import com.nornenix.commonlibrary.bean.PdetailWechatBean;
import com.nornenix.commonlibrary.bean.RecipeitemHttBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.ArrayList;
import java.util.List;

public class DrugstoreViewModel extends BaseViewModel {

    public MutableLiveData<List<DrugstoreBean>> drugstores;

    public MutableLiveData<HomeCustomizeBean> homeCustomize;

    public MutableLiveData<PdetailWechatBean> pdetailWechat;

    public DrugstoreViewModel() {
        loadingState = new MutableLiveData<>();
        drugstores = new MutableLiveData<>();
        homeCustomize = new MutableLiveData<>();
        pdetailWechat = new MutableLiveData<>();
    }

    public MutableLiveData<PdetailWechatBean> getPdetailWechat() {
        return pdetailWechat;
    }

    /**
     * id is passed unchanged to getPdetailWechatUrl.
     */
    public void loadPdetailWechat(int id) {
        startLoading();
        CommonRequest.getCommonInstance().getPdetailWechatUrl(id).subscribe(new BaseObserver<PdetailWechatBean>() {
            @Override
            public void onSuccess(PdetailWechatBean public_CodeBean) {
                stopLoading();
                pdetailWechat.setValue(public_CodeBean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    public MutableLiveData<HomeCustomizeBean> getHomeCustomize() {
        return homeCustomize;
    }

    public MutableLiveData<List<DrugstoreBean>> getDrugstores() {
        return drugstores;
    }

    /**
     * locationId and the converted items go to getNewWarehouseList. Only the inner list from the
     * response is published, and no loading state is started here.
     */
    public void uploadRecipe(int locationId, List<EditRecordBean.RecipeBean> recipeList) {
        // 计算dataList
        ArrayList<RecipeitemHttBean> baseBodyList = convertRecipeItems(recipeList);

        CommonRequest.getCommonInstance().getNewWarehouseList(locationId, baseBodyList).subscribe(new BaseObserver<BaseListBean<DrugstoreBean>>() {

            @Override
            public void onSuccess(BaseListBean<DrugstoreBean> public_CodeBean) {
                drugstores.setValue(public_CodeBean.getList());
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }

        });
    }

    /**
     * Builds a new list in input order, copying id, dosage and standard, plus the weight with
     * trailing decimal zeros removed. recipes and each weight must be non-null, because size() and
     * contains() are called on them.
     */
    public final ArrayList<RecipeitemHttBean> convertRecipeItems(List<EditRecordBean.RecipeBean> recipes) {
        ArrayList<RecipeitemHttBean> items = new ArrayList<>();
        items.clear();
        for (int index = 0; index < recipes.size(); index += 1) {
            // 去除多余的"0"
            EditRecordBean.RecipeBean recipeBean = recipes.get(index);
            String weight = recipeBean.getWeight();
            // Only weights that contain a dot are trimmed, so whole numbers such as "100" keep
            // their zeros.
            if (weight.contains(".")) {
                // Removes the run of zeros at the end. For example, "2.500" becomes "2.5", and
                // "3.0" becomes "3.", which the next line turns into "3".
                weight = weight.replaceAll("0+?$", "");
                weight = weight.replaceAll("[.]$", "");
            }

            RecipeitemHttBean item = new RecipeitemHttBean();
            item.id = recipeBean.getId();
            item.weight = weight;
            item.dosage = recipeBean.getDosage();
            item.standard = recipeBean.getStandard();
            items.add(item);
        }
        return items;
    }

    /**
     * Starts loading, then publishes the home customisation after stopLoading. Failure goes to
     * finishWithError and a toast.
     */
    public void loadHomeCustomize() {
        startLoading();
        CommonRequest.getCommonInstance().getHomeCustomize().subscribe(new BaseObserver<HomeCustomizeBean>() {
            @Override
            public void onSuccess(HomeCustomizeBean public_CodeBean) {
                stopLoading();
                homeCustomize.setValue(public_CodeBean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

}
