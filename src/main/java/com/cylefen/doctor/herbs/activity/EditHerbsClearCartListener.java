/*
 * Runs once the cart has been cleared: it resets the current multiple, empties cartRecipes and the
 * herb list, and hides the conversion tip. It then moves focus and the soft keyboard to the search
 * box, with the caret at the end of its text. Finally it closes commonDialog and refreshes the
 * amount tips from the returned cart.
 */
package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

class EditHerbsClearCartListener implements ComViewModel.OnCartDataListener {

    final EditHerbsActivityNew activity;

        EditHerbsClearCartListener(EditHerbsActivityNew activity) {
            this.activity = activity;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onLoaded(MedicineCartsBean bean) {
            // "1" is the divisor the next rescale in EditHerbsTitleTabListener uses, so an emptied
            // cart scales from 1.
            this.activity.defaultType = "1";
            if (this.activity.cartRecipes != null) {
                this.activity.cartRecipes.clear();
            }
            this.activity.mBinding.rlConversionTips.setVisibility(View.GONE);
            // The adapter's list is cleared in place and redrawn before refreshAdapterState, so the
            // view sees zero herbs.
            this.activity.herbsAdapter.getData().clear();
            this.activity.herbsAdapter.notifyDataSetChanged();
            this.activity.refreshAdapterState();
            this.activity.mBinding.etSearch.requestFocus();
            this.activity.mBinding.etSearch.setSelection(this.activity.mBinding.etSearch.getText().length());
            QMUIKeyboardHelper.showKeyboard(this.activity.mBinding.etSearch, 0);
            this.activity.commonDialog.dismiss();
            this.activity.updateAmountTips(bean);
        }

        @Override
        public void onFail() {

        }
    }
