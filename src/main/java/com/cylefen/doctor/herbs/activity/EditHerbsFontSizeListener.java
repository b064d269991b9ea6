/*
 * Applies the size picked in SelectFontSizeDialog to the herb list by setting the adapter's size
 * mode and redrawing every row; nothing happens while the adapter is still null.
 */
package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;

import com.nornenix.commonlibrary.dialog.SelectFontSizeDialog;

class EditHerbsFontSizeListener implements SelectFontSizeDialog.OnTypeClickListener {

    final EditHerbsActivityNew activity;

        EditHerbsFontSizeListener(EditHerbsActivityNew activity) {
            this.activity = activity;
        }

        @SuppressLint({"NotifyDataSetChanged"})
        @Override
        public void onFontSizeClick(int size) {
            if (this.activity.herbsAdapter != null) {
                this.activity.herbsAdapter.setTextSizeMode(size);
                this.activity.herbsAdapter.notifyDataSetChanged();
            }
        }
    }
