package com.cylefen.doctor.herbs.activity;

import android.view.View;

import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;

import java.util.HashMap;

class EditHerbsActivityNew$28 extends NoDoubleClickListener {

    final /* synthetic */ EditHerbsActivityNew this$0;

        EditHerbsActivityNew$28(EditHerbsActivityNew this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onNoDoubleClick(View v) {
            // The current search box text is sent as "name", so the report page opens with it
            // filled in. The menu's report entry sends an empty name instead.
            String s = ((ActivityHerbsEditBinding) EditHerbsActivityNew.getBindingForReport(this.this$0)).etSearch.getText().toString();
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("warehouseId", EditHerbsActivityNew.getWarehouseId(this.this$0));
            hashMap.put("warehouseName", EditHerbsActivityNew.getWarehouseBean(this.this$0).warehouse_name);
            hashMap.put("seedType", EditHerbsActivityNew.getSeedBean(this.this$0).seed_type);
            hashMap.put("name", s);
            FlutterRouteUtil.openFlutterRoute("drugDeficiencyRecordPage", hashMap);
        }
    }
