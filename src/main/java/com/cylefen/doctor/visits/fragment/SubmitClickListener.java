package com.cylefen.doctor.visits.fragment;

import android.view.View;

import com.nornenix.baselibrary.listener.NoDoubleClickListener;

class SubmitClickListener extends NoDoubleClickListener {
    public final MedicationFragmentNew fragment;

    public SubmitClickListener(MedicationFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The recipe is saved only when it can be saved and from is not -2, 5, 17 or 18.
        if (fragment.canSave) {
            if (fragment.from == -2||  fragment.from == 5
                    ||fragment.from==17||fragment.from==18) {
            } else {
                fragment.saveCommonPrescription();
            }
        }

    }
}
