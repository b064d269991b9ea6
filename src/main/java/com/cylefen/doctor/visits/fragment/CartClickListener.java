package com.cylefen.doctor.visits.fragment;

import android.view.View;

import com.nornenix.baselibrary.listener.NoDoubleClickListener;

/**
 * Each click opens the herbs in the cart for editing, with no extra checks.
 */
class CartClickListener extends NoDoubleClickListener {
    public final MedicationFragmentNew fragment;

    public CartClickListener(MedicationFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        fragment.submitMedicineRecipe();
    }
}
