/*
 * Holds the data for browsing medicines. searchMedicines, loadTypeList and loadMedicineCarts each
 * subscribe to one request and publish the reply into searchResult, typeList or medicineCarts.
 * Every failure goes through the inherited finishWithError and a toast. The static access, dismiss
 * and report helpers let the anonymous BaseObserver instances reach the model's fields and
 * inherited methods. The three loads share no state with each other, so they can be called in any
 * order.
 */
package com.cylefen.doctor.herbs.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.herbs.bean.RecipeTypeListBean;
import com.cylefen.doctor.herbs.request.HerbsRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.List;

public class GoodsViewModel extends BaseViewModel {

    /**
     * Holds only the category list taken from the reply, not the whole RecipeTypeListBean, and is
     * set to null when loading fails.
     */
    public MutableLiveData<List<RecipeTypeListBean.TypeListBean>> typeList;
    public MutableLiveData<SearchMedicinesBeanV2> searchResult;
    public MutableLiveData<MedicineCartsBean> medicineCarts;

    public GoodsViewModel(){
        typeList = new MutableLiveData<>();
        searchResult = new MutableLiveData<>();
        medicineCarts = new MutableLiveData<>();
    }

    /**
     * 加载中药材
     */
    public void searchMedicines(int page, String keyword, int seedType, int warehouseId, int categoryId) {
        // Paging, the optional keyword and the -1 filters are handled by
        // HerbsRequest.searchMedicines with a fixed page size of 10. Success publishes the result
        // and then calls stopLoading; this method does not call startLoading itself.
        HerbsRequest.getHerbsInstance().searchMedicines(page,keyword,seedType,warehouseId,categoryId)
                .subscribe(new BaseObserver<SearchMedicinesBeanV2>() {
                    @Override
                    public void onSuccess(SearchMedicinesBeanV2 t) {
                        accessSearchResult(GoodsViewModel.this).setValue(t);
                        dismissGoodsLoading(GoodsViewModel.this);
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        reportSearchError(GoodsViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 结束加载loading
     */
    public static void dismissGoodsLoading(GoodsViewModel model) {
        model.stopLoading();
    }

    /**
     * 报告搜索错误
     */
    public static void reportSearchError(GoodsViewModel model, int code, String msg) {
        model.finishWithError(code,msg);
    }

    /**
     * 获取搜索数据
     */
    public MutableLiveData<SearchMedicinesBeanV2> getSearchResult() {
        return searchResult;
    }

    /**
     * 获取搜索结果
     */
    public static MutableLiveData<SearchMedicinesBeanV2> accessSearchResult(GoodsViewModel model) {
        return model.searchResult;
    }

    /**
     * 加载类别
     */
    public void loadTypeList() {
        HerbsRequest.getHerbsInstance().getMedicineCategories()
                .subscribe(new BaseObserver<RecipeTypeListBean>() {
                    @Override
                    public void onSuccess(RecipeTypeListBean t) {
                        // Only chinese_medicine_categories is kept from the reply, which is read
                        // as the same RecipeTypeListBean type that getRecipeTypeList returns.
                        List<RecipeTypeListBean.TypeListBean> typeList = t.chinese_medicine_categories;
                        accessTypeList(GoodsViewModel.this).setValue(typeList);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        reportTypeListError(GoodsViewModel.this, code, msg);
                        // After the error is reported, typeList is set to null, so observers get
                        // an update on failure too and must handle a null list.
                        accessTypeList(GoodsViewModel.this).setValue(null);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 获取类别结果
     */
    public static MutableLiveData<List<RecipeTypeListBean.TypeListBean>> accessTypeList(GoodsViewModel model) {
        return model.typeList;
    }

    /**
     * 报告类别错误
     */
    public static void reportTypeListError(GoodsViewModel model, int code, String msg) {
        model.finishWithError(code,msg);
    }

    public MutableLiveData<List<RecipeTypeListBean.TypeListBean>> getTypeList() {
        return typeList;
    }

    /**
     * 加载购物车
     */
    public void loadMedicineCarts(String keyword, int seedType, int page, int size, int warehouseId,int categoryId) {
        // Unlike searchMedicines, the caller chooses the page size here; all six arguments go
        // unchanged to CommonRequest.getMedicineCarts, and the loading state is not touched.
        CommonRequest.getCommonInstance().getMedicineCarts(keyword,seedType,page,size,warehouseId,categoryId)
                .subscribe(new BaseObserver<MedicineCartsBean>() {
                    @Override
                    public void onSuccess(MedicineCartsBean t) {
                        accessMedicineCarts(GoodsViewModel.this).setValue(t);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        reportCartError(GoodsViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 报告购物车错误
     */
    public static void reportCartError(GoodsViewModel model, int code, String msg) {
        model.finishWithError(code,msg);
    }

    public MutableLiveData<MedicineCartsBean> getMedicineCarts() {
        return medicineCarts;
    }

    /**
     * 获取购物车
     */
    public static MutableLiveData<MedicineCartsBean> accessMedicineCarts(GoodsViewModel model) {
        return model.medicineCarts;
    }
}
