/*
 * Hides the soft keyboard on the tab listener's activity whenever the multiple dialog closes,
 * whether it closes by confirm or by cancel, since typing into that dialog may have left the
 * keyboard open.
 */
package com.cylefen.doctor.herbs.activity;

import android.content.DialogInterface;

import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.OtherUtils;

class EditHerbsMultipleDismissListener implements BaseBindingDialogFragment.OnDismissListener {
    final EditHerbsTitleTabListener tabListener;

        EditHerbsMultipleDismissListener(EditHerbsTitleTabListener tabListener) {
            this.tabListener = tabListener;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            OtherUtils.hideSoftKeyboard(this.tabListener.activity);
        }
    }
