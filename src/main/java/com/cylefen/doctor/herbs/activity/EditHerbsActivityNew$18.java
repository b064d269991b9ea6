package com.cylefen.doctor.herbs.activity;

import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.nornenix.baselibrary.network.BaseObserver;

/**
 * Only a successful request changes state; a failure leaves the selection, the cart and the recipe
 * lists as they were.
 */
class EditHerbsActivityNew$18 extends BaseObserver<Object> {

    final /* synthetic */ EditHerbsActivityNew this$0;
    final /* synthetic */ int val$position;

        EditHerbsActivityNew$18(EditHerbsActivityNew this$0, int i) {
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
            EditHerbsActivityNew.setSelectedPosition(this.this$0, this.val$position);
            if (EditHerbsActivityNew.getHerbsAdapter(this.this$0) != null) {
                EditHerbsActivityNew.getHerbsAdapter(this.this$0).setSelectedPosition(EditHerbsActivityNew.getSelectedPosition(this.this$0));
            }
            ((EditHerbsViewModel) EditHerbsActivityNew.getViewModelForCarts(this.this$0)).loadMedicineCarts(EditHerbsActivityNew.getCartId(this.this$0), EditHerbsActivityNew.getSeedBean(this.this$0).seed_type, this.this$0.userId, EditHerbsActivityNew.getSeedBean(this.this$0).group_key, EditHerbsActivityNew.getCartType(this.this$0), EditHerbsActivityNew.getWarehouseId(this.this$0));
            // Checked and searched recipes are cleared before the detail reload, so picks made
            // under the previous selection are not carried over.
            EditHerbsActivityNew.getCheckedRecipes(this.this$0).clear();
            this.this$0.searchRecipes.clear();
            ((EditHerbsViewModel) EditHerbsActivityNew.getViewModelForDetail(this.this$0)).loadMedicineDetail(EditHerbsActivityNew.getSeedBean(this.this$0).seed_type, EditHerbsActivityNew.getWarehouseId(this.this$0));
        }
    }
