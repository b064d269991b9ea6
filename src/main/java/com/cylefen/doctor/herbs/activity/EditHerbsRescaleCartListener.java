package com.cylefen.doctor.herbs.activity;

import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

/**
 * Handles the cart update sent after a rescale. Only success replaces the list, but both paths end
 * in setAmountAndCount, so totals are recomputed either way. Log markers 8 and 9 tell the two
 * paths apart.
 */
class EditHerbsRescaleCartListener implements ComViewModel.OnCartDataListener {
    final /* synthetic */ EditHerbsTitleTabListener this$1;

                EditHerbsRescaleCartListener(EditHerbsTitleTabListener this$1) {
                    this.this$1 = this$1;
                }

                @Override
                public void onLoaded(MedicineCartsBean bean) {
                    this.this$1.this$0.herbsAdapter.setNewData(bean.medicine_list);
                    this.this$1.this$0.refreshAdapterState();
                    LogUtil.logLongError(this.this$1.this$0.TAG, "setAmountAndCount=8");
                    this.this$1.this$0.refreshSummary();
                }

                @Override
                public void onFail() {

                    LogUtil.logLongError(this.this$1.this$0.TAG, "setAmountAndCount=9");
                    this.this$1.this$0.refreshSummary();
                }
            }
