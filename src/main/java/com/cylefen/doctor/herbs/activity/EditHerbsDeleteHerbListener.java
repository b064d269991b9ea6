package com.cylefen.doctor.herbs.activity;

import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

class EditHerbsDeleteHerbListener implements ComViewModel.OnCartDataListener {
    final /* synthetic */ EditHerbsActivityNew this$0;

        EditHerbsDeleteHerbListener(EditHerbsActivityNew this$0) {
            this.this$0 = this$0;
        }
        @Override
        public void onLoaded(MedicineCartsBean medicineCartsBean) {
            // The server's list replaces the adapter data as a whole, and only then are the views
            // refreshed and the cart data applied. The adapter must already exist.
            this.this$0.herbsAdapter.setNewData(medicineCartsBean.medicine_list);
            this.this$0.refreshAdapterState();
            this.this$0.updateAmountTips(medicineCartsBean);
        }

        @Override
        public void onFail() {

        }
    }
