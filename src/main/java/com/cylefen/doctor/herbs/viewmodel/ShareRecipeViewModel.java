/*
 * Fetches one page of shared recipes through the herbs request layer and posts the returned list
 * object unchanged to shareRecipes. A failed request goes to finishWithError and a toast, and
 * shareRecipes keeps its previous page.
 */
package com.cylefen.doctor.herbs.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.herbs.bean.ShareRecipeListBean;
import com.cylefen.doctor.herbs.request.HerbsRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

public class ShareRecipeViewModel extends BaseViewModel {

  public MutableLiveData<BaseListBean<ShareRecipeListBean>> shareRecipes;

  {
    // Creates the inherited loadingState and the result holder as soon as the view model is
    // constructed.
    loadingState = new MutableLiveData<>();
    shareRecipes = new MutableLiveData<>();
  }

  public void loadShareRecipes(int page) {
    HerbsRequest.getHerbsInstance().getShareRecipeList(page)
        .subscribe(new BaseObserver<BaseListBean<ShareRecipeListBean>>() {
      @Override
      public void onSuccess(BaseListBean<ShareRecipeListBean> shareRecipeList) {
        stopLoading();
        shareRecipes.setValue(shareRecipeList);
      }

      @Override
      public void onFail(int code, String msg) {
        finishWithError(code, msg);
        MyToastUtil.show(msg);
      }
    });
  }

  public MutableLiveData<BaseListBean<ShareRecipeListBean>> getShareRecipes() {
    return shareRecipes;
  }
}
