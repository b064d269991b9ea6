package com.cylefen.doctor.herbs.activity;

import android.content.DialogInterface;

import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.utils.OtherUtils;

class EditHerbsMultipleDismissListener implements BaseBindingDialogFragment.OnDismissListener {
    final /* synthetic */ EditHerbsTitleTabListener this$1;

        EditHerbsMultipleDismissListener(EditHerbsTitleTabListener this$1) {
            this.this$1 = this$1;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Once the multiple dialog closes, however it closes, the soft keyboard opened for its
            // input is hidden.
            OtherUtils.hideSoftKeyboard(this.this$1.this$0);
        }
    }
