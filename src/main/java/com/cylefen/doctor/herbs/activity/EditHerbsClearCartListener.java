package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

class EditHerbsClearCartListener implements ComViewModel.OnCartDataListener {

    final /* synthetic */ EditHerbsActivityNew this$0;

        EditHerbsClearCartListener(EditHerbsActivityNew this$0) {
            this.this$0 = this$0;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onLoaded(MedicineCartsBean bean) {
            // The cart has just been emptied, so the multiple goes back to "1". Later rescaling
            // divides by this value.
            this.this$0.defaultType = "1";
            if (this.this$0.cartRecipes != null) {
                this.this$0.cartRecipes.clear();
            }
            ((ActivityHerbsEditBinding) this.this$0.mBinding).rlConversionTips.setVisibility(View.GONE);
            // The adapter's list is cleared in place and redrawn before refreshAdapterState, so the
            // view sees zero herbs.
            this.this$0.herbsAdapter.getData().clear();
            this.this$0.herbsAdapter.notifyDataSetChanged();
            this.this$0.refreshAdapterState();
            ((ActivityHerbsEditBinding) this.this$0.mBinding).etSearch.requestFocus();
            ((ActivityHerbsEditBinding) this.this$0.mBinding).etSearch.setSelection(((ActivityHerbsEditBinding) this.this$0.mBinding).etSearch.getText().length());
            // Focus, then the caret at the end of the text, then the keyboard, so typing continues
            // where the search text ends.
            QMUIKeyboardHelper.showKeyboard(((ActivityHerbsEditBinding) this.this$0.mBinding).etSearch, 0);
            // The clear dialog and the adapter are used without null checks here, so both must
            // exist when this callback runs.
            this.this$0.commonDialog.dismiss();
            this.this$0.updateAmountTips(bean);
        }

        @Override
        public void onFail() {

        }
    }
