package com.cylefen.doctor.herbs.activity;

import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

/**
 * Handles the cart update sent after a rescale. Only success replaces the list and makes the new
 * multiple the current one, but both paths end in setAmountAndCount, so totals are recomputed
 * either way. Log markers 8 and 9 tell the two paths apart.
 */
class EditHerbsRescaleCartListener implements ComViewModel.OnCartDataListener {
    final EditHerbsTitleTabListener tabListener;
    final String multiple;

                EditHerbsRescaleCartListener(EditHerbsTitleTabListener tabListener, String multiple) {
                    this.tabListener = tabListener;
                    this.multiple = multiple;
                }

                @Override
                public void onLoaded(MedicineCartsBean bean) {
                    this.tabListener.activity.defaultType = this.multiple;
                    this.tabListener.activity.herbsAdapter.setNewData(bean.medicine_list);
                    this.tabListener.activity.refreshAdapterState();
                    LogUtil.logLongError(this.tabListener.activity.TAG, "setAmountAndCount=8");
                    this.tabListener.activity.refreshSummary();
                }

                @Override
                public void onFail() {

                    LogUtil.logLongError(this.tabListener.activity.TAG, "setAmountAndCount=9");
                    this.tabListener.activity.refreshSummary();
                }
            }
