package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;

import com.nornenix.commonlibrary.dialog.SelectFontSizeDialog;

class EditHerbsFontSizeListener implements SelectFontSizeDialog.OnTypeClickListener {

    final /* synthetic */ EditHerbsActivityNew this$0;

        EditHerbsFontSizeListener(EditHerbsActivityNew this$0) {
            this.this$0 = this$0;
        }

        /**
         * A font size change affects every row, so the whole list is redrawn. Nothing happens if
         * the adapter does not exist yet.
         */
        @SuppressLint({"NotifyDataSetChanged"})
        @Override
        public void onFontSizeClick(int size) {
            if (this.this$0.herbsAdapter != null) {
                this.this$0.herbsAdapter.setTextSizeMode(size);
                this.this$0.herbsAdapter.notifyDataSetChanged();
            }
        }
    }
