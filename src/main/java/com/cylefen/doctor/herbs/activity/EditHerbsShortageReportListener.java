/*
 * Opens the Flutter route drugDeficiencyRecordPage on a click, passing the warehouse id and name,
 * the seed type, and the current search box text as name, so the page starts from what was
 * searched.
 */
package com.cylefen.doctor.herbs.activity;

import android.view.View;

import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;

import java.util.HashMap;

class EditHerbsShortageReportListener extends NoDoubleClickListener {

    final EditHerbsActivityNew activity;

        EditHerbsShortageReportListener(EditHerbsActivityNew activity) {
            this.activity = activity;
        }

        @Override
        public void onNoDoubleClick(View v) {
            String searchText = this.activity.mBinding.etSearch.getText().toString();
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("warehouseId", this.activity.getWarehouseId());
            hashMap.put("warehouseName", this.activity.warehouseBean.warehouse_name);
            hashMap.put("seedType", this.activity.technology.seed_type);
            // The title menu's matching entry sends the same map with an empty name; here the
            // typed search text fills it.
            hashMap.put("name", searchText);
            FlutterRouteUtil.openFlutterRoute("drugDeficiencyRecordPage", hashMap);
        }
    }
