/*
 * Applies a returned cart: the adapter's list is replaced with the cart's medicine_list, then
 * adapter-dependent state and the amount tips are refreshed from that same cart.
 */
package com.cylefen.doctor.herbs.activity;

import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

class EditHerbsDeleteHerbListener implements ComViewModel.OnCartDataListener {
    final EditHerbsActivityNew activity;

        EditHerbsDeleteHerbListener(EditHerbsActivityNew activity) {
            this.activity = activity;
        }
        @Override
        public void onLoaded(MedicineCartsBean medicineCartsBean) {
            this.activity.herbsAdapter.setNewData(medicineCartsBean.medicine_list);
            this.activity.refreshAdapterState();
            this.activity.updateAmountTips(medicineCartsBean);
        }

        @Override
        public void onFail() {

        }
    }
