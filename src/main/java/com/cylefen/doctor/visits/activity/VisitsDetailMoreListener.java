/*
 * On a debounced tap, opens the activity's more menu, passing the llMore view from its binding.
 */
package com.cylefen.doctor.visits.activity;

import android.view.View;

import com.nornenix.baselibrary.listener.NoDoubleClickListener;

class VisitsDetailMoreListener extends NoDoubleClickListener {
    private final VisitsDetailActivity2170 activity;

    public VisitsDetailMoreListener(VisitsDetailActivity2170 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The menu is anchored to llMore.
        activity.showMoreMenu(activity.mBinding.llMore);
    }
}
