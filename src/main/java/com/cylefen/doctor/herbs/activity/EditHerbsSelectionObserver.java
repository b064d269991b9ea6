/*
 * Handles the server's reply to choosing the item at a position. Only on success does it record
 * the position as selectedIndex and mark it in the adapter. It then requests the cart again, drops
 * the cached recipe and search lists, and requests medicine detail for the current seed_type and
 * warehouse.
 */
package com.cylefen.doctor.herbs.activity;

import com.nornenix.baselibrary.network.BaseObserver;

class EditHerbsSelectionObserver extends BaseObserver<Object> {

    final EditHerbsActivityNew activity;
    final int position;

        EditHerbsSelectionObserver(EditHerbsActivityNew activity, int position) {
            this.activity = activity;
            this.position = position;
        }

        @Override
        public void onFail(int code, String msg) {
            
        }

        @Override
        public void onSuccess(Object o) {
            // The position is stored before the adapter check, so selectedIndex changes even when
            // there is no adapter.
            this.activity.selectedIndex = this.position;
            if (this.activity.herbsAdapter != null) {
                this.activity.herbsAdapter.setSelectedPosition(this.activity.selectedIndex);
            }
            this.activity.mViewModel.loadMedicineCarts(this.activity.getAppId(), this.activity.technology.seed_type, this.activity.userId, this.activity.technology.group_key, this.activity.getSTypeFrom(), this.activity.getWarehouseId());
            this.activity.recipeList2.clear();
            this.activity.searchRecipes.clear();
            this.activity.mViewModel.loadMedicineDetail(this.activity.technology.seed_type, this.activity.getWarehouseId());
        }
    }
