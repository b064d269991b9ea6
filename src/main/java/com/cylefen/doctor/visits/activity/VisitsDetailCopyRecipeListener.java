/*
 * Forwards a debounced tap to copyRecipe on the VisitsDetailActivity2170 instance given at
 * construction.
 */
package com.cylefen.doctor.visits.activity;

import android.view.View;

import com.nornenix.baselibrary.listener.NoDoubleClickListener;

/**
 * Hands a tap to the activity's copy-recipe action.
 */
class VisitsDetailCopyRecipeListener extends NoDoubleClickListener {
    /**
     * Set once in the constructor and used on every accepted tap.
     */
    private final VisitsDetailActivity2170 activity;

    public VisitsDetailCopyRecipeListener(VisitsDetailActivity2170 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.copyRecipe();
    }
}
