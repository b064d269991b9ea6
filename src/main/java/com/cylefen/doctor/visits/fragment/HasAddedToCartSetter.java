/*
 * Sets the fragment's hasAddedToCart flag to true each time it runs.
 */
package com.cylefen.doctor.visits.fragment;

class HasAddedToCartSetter implements Runnable {
    public final MedicationFragmentNew fragment;

    public HasAddedToCartSetter(MedicationFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hasAddedToCart = true;
    }
}
