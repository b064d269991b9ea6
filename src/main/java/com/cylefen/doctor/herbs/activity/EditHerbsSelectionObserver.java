package com.cylefen.doctor.herbs.activity;

import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.nornenix.baselibrary.network.BaseObserver;

/**
 * Only a successful request changes state; a failure leaves the selection, the cart and the recipe
 * lists as they were.
 */
class EditHerbsSelectionObserver extends BaseObserver<Object> {

    final /* synthetic */ EditHerbsActivityNew this$0;
    final /* synthetic */ int val$position;

        EditHerbsSelectionObserver(EditHerbsActivityNew this$0, int i) {
            this.this$0 = this$0;
            this.val$position = i;
        }

        @Override
        public void onFail(int code, String msg) {
            
        }

        @Override
        public void onSuccess(Object o) {
            // The position is stored on the activity first, and the adapter is then given the
            // stored value, so both hold the same selection.
            this.this$0.selectedIndex = this.val$position;
            if (this.this$0.herbsAdapter != null) {
                this.this$0.herbsAdapter.setSelectedPosition(this.this$0.selectedIndex);
            }
            ((EditHerbsViewModel) this.this$0.mViewModel).loadMedicineCarts(this.this$0.getAppId(), this.this$0.technology.seed_type, this.this$0.userId, this.this$0.technology.group_key, this.this$0.getPendingCount2(), this.this$0.getWarehouseId());
            // Checked and searched recipes are cleared before the detail reload, so picks made
            // under the previous selection are not carried over.
            this.this$0.recipeList2.clear();
            this.this$0.searchRecipes.clear();
            ((EditHerbsViewModel) this.this$0.mViewModel).loadMedicineDetail(this.this$0.technology.seed_type, this.this$0.getWarehouseId());
        }
    }
