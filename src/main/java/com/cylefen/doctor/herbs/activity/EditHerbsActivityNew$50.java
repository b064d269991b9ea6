package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

class EditHerbsActivityNew$50 implements ComViewModel.OnCartDataListener {

    final /* synthetic */ EditHerbsActivityNew this$0;

        EditHerbsActivityNew$50(EditHerbsActivityNew this$0) {
            this.this$0 = this$0;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onLoaded(MedicineCartsBean bean) {
            // The cart has just been emptied, so the multiple goes back to "1". Later rescaling
            // divides by this value.
            EditHerbsActivityNew.setCurrentMultiple(this.this$0, "1");
            if (EditHerbsActivityNew.getConversionItems(this.this$0) != null) {
                EditHerbsActivityNew.getConversionItems(this.this$0).clear();
            }
            ((ActivityHerbsEditBinding) EditHerbsActivityNew.getBindingForTips(this.this$0)).rlConversionTips.setVisibility(View.GONE);
            // The adapter's list is cleared in place and redrawn before refreshHerbsView, so the
            // view sees zero herbs.
            EditHerbsActivityNew.getHerbsAdapter(this.this$0).getData().clear();
            EditHerbsActivityNew.getHerbsAdapter(this.this$0).notifyDataSetChanged();
            EditHerbsActivityNew.refreshHerbsView(this.this$0);
            ((ActivityHerbsEditBinding) EditHerbsActivityNew.getBindingForFocus(this.this$0)).etSearch.requestFocus();
            ((ActivityHerbsEditBinding) EditHerbsActivityNew.getBindingForSelection(this.this$0)).etSearch.setSelection(((ActivityHerbsEditBinding) EditHerbsActivityNew.getBindingForLength(this.this$0)).etSearch.getText().length());
            // Focus, then the caret at the end of the text, then the keyboard, so typing continues
            // where the search text ends.
            QMUIKeyboardHelper.showKeyboard(((ActivityHerbsEditBinding) EditHerbsActivityNew.getBindingForKeyboard(this.this$0)).etSearch, 0);
            // The clear dialog and the adapter are used without null checks here, so both must
            // exist when this callback runs.
            EditHerbsActivityNew.getClearDialog(this.this$0).dismiss();
            EditHerbsActivityNew.applyCartData(this.this$0, bean);
        }

        @Override
        public void onFail() {

        }
    }
