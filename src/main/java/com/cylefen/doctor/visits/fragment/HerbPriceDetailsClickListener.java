/*
 * Opens the recipe price details screen on a click that passes the double-click filter, but only
 * when the fragment has a recipe list and the view model holds a technology. It turns the recipe
 * list, technology and warehouse into JSON inside a HerbsEditStrEvent. It then navigates with the
 * herb weight text and display mode from the fragment.
 */
package com.cylefen.doctor.visits.fragment;

import android.view.View;

import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.event.HerbsEditStrEvent;

class HerbPriceDetailsClickListener extends NoDoubleClickListener {
    public final MedicationFragmentNew fragment;

    public HerbPriceDetailsClickListener(MedicationFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (fragment.recipeList != null) {
            WarehouseListBean.TechnologyV4Bean technology = ((MedicationViewModel) fragment.viewModel).getTechnologyLiveData().getValue();
            WarehouseListBean.WarehouseBean warehouse = ((MedicationViewModel) fragment.viewModel).getWarehouseLiveData().getValue();
            // A null technology stops the click here and leaves jumpCount unchanged. The warehouse
            // is not checked and is serialized even when it is null.
            if (technology != null) {
                // Counted before navigating, so each click that opens the screen adds one.
                fragment.jumpCount += 1;
                HerbsEditStrEvent bean = new HerbsEditStrEvent(GsonUtils.toJson(fragment.recipeList), GsonUtils.toJson(technology), GsonUtils.toJson(warehouse), "1", fragment.draftRestored, false, false);
                ARouter.getInstance().build("/herbs/RecipePriceDetailsActivtity").withParcelable("herbsEditStrEvent", bean).withString("weightTotle", fragment.herbWeightText).withInt("medicinal_display_mode", fragment.medicinalDisplayMode).navigation(fragment.getActivity());
            }
        }
    }
}
