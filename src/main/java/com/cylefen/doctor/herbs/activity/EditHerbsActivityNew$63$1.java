package com.cylefen.doctor.herbs.activity;

import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

/**
 * Handles the cart update sent after a rescale. Only success replaces the list, but both paths end
 * in setAmountAndCount, so totals are recomputed either way. Log markers 8 and 9 tell the two
 * paths apart.
 */
class EditHerbsActivityNew$63$1 implements ComViewModel.OnCartDataListener {
    final /* synthetic */ EditHerbsActivityNew$63 this$1;

                EditHerbsActivityNew$63$1(EditHerbsActivityNew$63 this$1) {
                    this.this$1 = this$1;
                }

                @Override
                public void onLoaded(MedicineCartsBean bean) {
                    EditHerbsActivityNew.getHerbsAdapter(this.this$1.this$0).setNewData(bean.medicine_list);
                    EditHerbsActivityNew.refreshHerbsView(this.this$1.this$0);
                    LogUtil.log(EditHerbsActivityNew.getTagForCartLoaded(this.this$1.this$0), "setAmountAndCount=8");
                    EditHerbsActivityNew.setAmountAndCount(this.this$1.this$0);
                }

                @Override
                public void onFail() {

                    LogUtil.log(EditHerbsActivityNew.getTagForCartFailed(this.this$1.this$0), "setAmountAndCount=9");
                    EditHerbsActivityNew.setAmountAndCount(this.this$1.this$0);
                }
            }
